package com.cylara.quatelin.ui.player.overlay.premierleague;

import android.text.TextUtils;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.SoccerOverlayConfig;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.overlay.DataEngine;
import com.cylara.quatelin.ui.player.overlay.PlayerWrapper;

/**
 * Data engine for Premier League matches. It builds the Premier League graph, bound to itself, on
 * creation; the overlay views inject themselves from component() while this engine is the current
 * one.
 */
public class PremierLeagueEngine extends DataEngine {

    private static PremierLeagueComponent component;

    public static PremierLeagueComponent component() {
        return component;
    }

    /**
     * Assets with an overlay id ("0" or empty means none) whose league has an enabled soccer
     * overlay in the configuration.
     */
    public static boolean handles(AssetViewModel viewModel, Configuration configuration) {
        if (viewModel == null || viewModel.getAsset() == null || configuration == null
                || configuration.getSoccerOverlays() == null) {
            return false;
        }
        String overlayId = viewModel.getAsset().getOverlayId();
        if (TextUtils.isEmpty(overlayId) || "0".equals(overlayId)) {
            return false;
        }
        for (SoccerOverlayConfig overlay : configuration.getSoccerOverlays()) {
            if (overlay.isEnabled() && overlay.getLeague() != null
                    && overlay.getLeague().equalsIgnoreCase(viewModel.getLeague())) {
                return true;
            }
        }
        return false;
    }

    public PremierLeagueEngine(PlayerWrapper player, PremierLeagueComponent.Factory componentFactory) {
        super(player);
        component = componentFactory.create(this);
    }
}
