/*
 * Declares what the Premier League overlay graph supplies: its engine, and field injection for the
 * summary, players and table views. It is built only through Factory, which takes the engine as a
 * bound instance, so anything in this graph that needs the engine gets that same object.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague;

import com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayHeaderView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableItemView;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The Premier League overlay graph, a child of the player graph: it sees every player binding plus
 * the engine it was built for.
 */
@Subcomponent
public interface PremierLeagueComponent {

    /**
     * Returns the engine that was passed to the factory.
     */
    PremierLeagueEngine engine();

    void inject(SummaryView summaryView);

    void inject(SummaryPlayHeaderView summaryPlayHeaderView);

    void inject(SummaryStatsView summaryStatsView);

    void inject(SummaryPlayView summaryPlayView);

    void inject(PlayersView playersView);

    void inject(TableView tableView);

    void inject(TableItemView tableItemView);

    @Subcomponent.Factory
    interface Factory {
        /**
         * PremierLeagueEngine calls this from its constructor with itself, so each engine gets a
         * new graph.
         */
        PremierLeagueComponent create(@BindsInstance PremierLeagueEngine engine);
    }
}
