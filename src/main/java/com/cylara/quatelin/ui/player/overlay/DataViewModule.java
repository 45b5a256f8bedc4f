package com.cylara.quatelin.ui.player.overlay;

import androidx.annotation.Nullable;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlComponent;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueComponent;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import dagger.Module;
import dagger.Provides;

/**
 * Picks the data engine for the player's asset: the NHL engine when the NHL overlay is switched on
 * and the asset is an NHL game, else the Premier League engine for a league with an enabled
 * soccer overlay, else none (null), and the bare player wrapper drives playback.
 */
@Module(subcomponents = {NhlComponent.class, PremierLeagueComponent.class})
public class DataViewModule {

    @Provides
    @PlayerScope
    @Nullable
    DataEngine dataEngine(Configuration configuration, AssetViewModel viewModel, PlayerWrapper player,
                          NhlComponent.Factory nhlComponentFactory,
                          PremierLeagueComponent.Factory premierLeagueComponentFactory) {
        if (configuration.isNhlOverlay() && NhlEngine.handles(viewModel)) {
            return new NhlEngine(player, nhlComponentFactory, configuration.getNhlConfig());
        }
        if (PremierLeagueEngine.handles(viewModel, configuration)) {
            return new PremierLeagueEngine(player, premierLeagueComponentFactory,
                    PremierLeagueEngine.overlayConfig(viewModel, configuration));
        }
        return null;
    }
}
