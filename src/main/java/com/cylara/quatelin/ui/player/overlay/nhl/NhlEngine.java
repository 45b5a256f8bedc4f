package com.cylara.quatelin.ui.player.overlay.nhl;

import android.text.TextUtils;

import com.cylara.quatelin.configuration.NhlConfig;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.overlay.DataEngine;
import com.cylara.quatelin.ui.player.overlay.PlayerWrapper;

/**
 * Data engine for NHL games. It builds the NHL graph, bound to itself, on creation; the overlay
 * views inject themselves from component() while this engine is the current one.
 */
public class NhlEngine extends DataEngine {

    private static NhlComponent component;

    public static NhlComponent component() {
        return component;
    }

    /**
     * NHL assets whose overlay id names a game ("0" or empty means none).
     */
    public static boolean handles(AssetViewModel viewModel) {
        if (viewModel == null || viewModel.getAsset() == null) {
            return false;
        }
        String overlayId = viewModel.getAsset().getOverlayId();
        return "nhl".equalsIgnoreCase(viewModel.getLeague())
                && !TextUtils.isEmpty(overlayId) && !"0".equals(overlayId);
    }

    private final NhlConfig nhlConfig;

    public NhlEngine(PlayerWrapper player, NhlComponent.Factory componentFactory, NhlConfig nhlConfig) {
        super(player);
        this.nhlConfig = nhlConfig;
        component = componentFactory.create(this);
    }

    public NhlConfig getNhlConfig() {
        return nhlConfig;
    }

    /**
     * A feed of the current game: the NHL configuration's overlay address, the game id, then the
     * feed's name.
     */
    public String getFeedUrl(String feedName) {
        return nhlConfig.getOverlayConfigURL() + "/" + player.getGameId() + "/" + feedName + ".json";
    }
}
