package com.cylara.quatelin.ui.player.overlay.premierleague;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The Premier League overlay graph, a child of the player graph: it sees every player binding plus
 * the engine it was built for.
 */
@Subcomponent
public interface PremierLeagueComponent {

    @Subcomponent.Factory
    interface Factory {
        PremierLeagueComponent create(@BindsInstance PremierLeagueEngine engine);
    }
}
