package com.cylara.quatelin.ui.player.overlay.nhl;

import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsView;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The NHL overlay graph, a child of the player graph: it sees every player binding plus the
 * engine it was built for.
 */
@Subcomponent
public interface NhlComponent {

    void inject(StandingsView standingsView);

    void inject(StandingsItemView standingsItemView);

    void inject(StandingsPortraitItemView standingsPortraitItemView);

    void inject(StandingsPortraitView standingsPortraitView);

    @Subcomponent.Factory
    interface Factory {
        NhlComponent create(@BindsInstance NhlEngine engine);
    }
}
