/*
 * Names each NHL overlay view that takes its fields from this graph. NhlEngine's constructor
 * builds the graph with Factory.create(this) and keeps it in a static field, so the views inject
 * from NhlEngine.component(). A newer engine replaces the graph for views made after it. The
 * player graph can supply NhlComponent.Factory because DataViewModule lists this subcomponent.
 */
package com.cylara.quatelin.ui.player.overlay.nhl;

import com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketPortraitView;
import com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketView;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightsView;
import com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom;
import com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide;
import com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop;
import com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView;
import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView;
import com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsView;
import com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView;
import com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView;
import com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView;
import com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The NHL overlay graph, a child of the player graph: it sees every player binding plus the
 * engine it was built for.
 */
@Subcomponent
public interface NhlComponent {

    /**
     * Dagger injects by the declared parameter type, so each view class needs its own method here;
     * a subclass passed to its parent's method gets only the parent's fields.
     */
    void inject(StandingsView standingsView);

    void inject(StandingsItemView standingsItemView);

    void inject(StandingsPortraitItemView standingsPortraitItemView);

    void inject(StandingsPortraitView standingsPortraitView);

    /**
     * These are the nhl.panels classes, not the overlay package's PanelTop, PanelSide and
     * PanelBottom, which inject from the player component.
     */
    void inject(PanelTop panelTop);

    void inject(PanelSide panelSide);

    void inject(PanelBottom panelBottom);

    void inject(SummaryView summaryView);

    void inject(SummaryStatsView summaryStatsView);

    void inject(SummaryPlayView summaryPlayView);

    void inject(PlaysView playsView);

    void inject(PlayersView playersView);

    void inject(PlayerStatsItemView playerStatsItemView);

    void inject(PlayerCardItemView playerCardItemView);

    void inject(HighlightsView highlightsView);

    void inject(HighlightItemView highlightItemView);

    void inject(StatsView statsView);

    void inject(ScheduleItemView scheduleItemView);

    void inject(BracketView bracketView);

    void inject(BracketPortraitView bracketPortraitView);

    @Subcomponent.Factory
    interface Factory {
        NhlComponent create(@BindsInstance NhlEngine engine);
    }
}
