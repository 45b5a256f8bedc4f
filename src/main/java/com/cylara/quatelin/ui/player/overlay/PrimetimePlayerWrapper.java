package com.cylara.quatelin.ui.player.overlay;

import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerStatus;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import javax.inject.Inject;

/**
 * The PlayerWrapper of the Primetime player, for one asset.
 */
@PlayerScope
public class PrimetimePlayerWrapper implements PlayerWrapper {
    private final MediaPlayer player;
    private final AssetViewModel viewModel;
    private boolean running;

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
    public boolean isRunning() {
        return running;
    }

    public AssetViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public long getCurrentTime() {
        try {
            if (player == null || player.getStatus() == MediaPlayerStatus.RELEASED) {
                return 0;
            }
            return player.getCurrentTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
