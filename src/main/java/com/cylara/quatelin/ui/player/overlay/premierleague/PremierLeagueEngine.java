package com.cylara.quatelin.ui.player.overlay.premierleague;

import android.text.TextUtils;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.SoccerOverlayConfig;
import com.cylara.quatelin.content.models.overlay.premierleague.PremiereLeagueFeedName;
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
        return overlayConfig(viewModel, configuration) != null;
    }

    /**
     * The enabled soccer overlay of the asset's league, or null.
     */
    public static SoccerOverlayConfig overlayConfig(AssetViewModel viewModel, Configuration configuration) {
        for (SoccerOverlayConfig overlay : configuration.getSoccerOverlays()) {
            if (overlay.isEnabled() && overlay.getLeague() != null
                    && overlay.getLeague().equalsIgnoreCase(viewModel.getLeague())) {
                return overlay;
            }
        }
        return null;
    }

    private final SoccerOverlayConfig overlayConfig;

    public PremierLeagueEngine(PlayerWrapper player, PremierLeagueComponent.Factory componentFactory,
                               SoccerOverlayConfig overlayConfig) {
        super(player);
        this.overlayConfig = overlayConfig;
        component = componentFactory.create(this);
    }

    public SoccerOverlayConfig getOverlayConfig() {
        return overlayConfig;
    }

    /**
     * A feed of the current match: the overlay's url, the game id, then the feed's name.
     */
    public String getFeedUrl(PremiereLeagueFeedName feedName) {
        return overlayConfig.getUrl() + "/" + player.getGameId() + "/" + feedName.name() + ".json";
    }
}
