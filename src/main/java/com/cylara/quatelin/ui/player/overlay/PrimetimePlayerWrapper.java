/*
 * Adapts the Primetime MediaPlayer and the asset's view model to PlayerWrapper. The live state and
 * the game id are read from the view model on each call. The playhead and seeking convert between
 * game time and player time through the start time given to setGameStartTime.
 */
package com.cylara.quatelin.ui.player.overlay;

import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerStatus;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * The PlayerWrapper of the Primetime player, for one asset.
 */
@PlayerScope
public class PrimetimePlayerWrapper implements PlayerWrapper {
    private final MediaPlayer player;
    private final AssetViewModel viewModel;
    private boolean running;
    private DateTime gameStartTime;

    @Inject
    public PrimetimePlayerWrapper(MediaPlayer player, AssetViewModel viewModel) {
        this.player = player;
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isLive() {
        return viewModel.isLive();
    }

    @Override
    public String getGameId() {
        // The asset's overlay id serves as the game id, the same value that NhlEngine.handles()
        // requires to be non-empty and not "0".
        return viewModel.getAsset().getOverlayId();
    }

    @Override
    public void setGameStartTime(DateTime gameStartTime) {
        this.gameStartTime = gameStartTime;
    }

    @Override
    public DateTime getPlayHead() {
        if (gameStartTime == null || player == null || player.getStatus() == MediaPlayerStatus.RELEASED) {
            return null;
        }
        // For example, a 19:00:00 start and a current time of 90000 ms give 19:01:30.
        return gameStartTime.plus(player.getCurrentTime());
    }

    @Override
    public void seekTo(DateTime moment) {
        if (gameStartTime == null || moment == null || player == null || player.getStatus() == MediaPlayerStatus.RELEASED) {
            return;
        }
        // For example, a moment of 19:01:30 with a 19:00:00 start seeks to 90000 ms; a moment
        // before the start is clamped to 0.
        player.seek(Math.max(0, moment.getMillis() - gameStartTime.getMillis()));
    }
}
