/*
 * A schedule row's presenter keeps one Scoreboard. setItem stores the new game and, when a view
 * model is attached, releases and reattaches it so the row is filled again. load does nothing
 * until a view model and an item are both present. It then writes the score and clock fields or
 * the date and time fields in one pass on the calling thread. The two team abbreviations are set
 * later, on the main thread, as each lookup arrives.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.schedule;

import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills one schedule row from its scoreboard: the teams' abbreviations, then the goals and the
 * period clock of a game under way (game state above 1), or the date and time of one to come.
 */
public class ScheduleItemPresenter extends OverlayBindingPresenter<ScheduleItemView.ViewModel> {

    private final TeamInfoProvider teamInfoProvider;
    /**
     * Null until setItem is called; load returns early while it is null.
     */
    private Scoreboard item;

    @Inject
    public ScheduleItemPresenter(NhlEngine engine, IPlayerPresenter playerPresenter, TeamInfoProvider teamInfoProvider) {
        super(engine, playerPresenter);
        this.teamInfoProvider = teamInfoProvider;
    }

    public void setItem(Scoreboard item) {
        this.item = item;
        // Saved before release so the same view model can be handed back to attach.
        ScheduleItemView.ViewModel model = viewModel;
        release();
        // With no view attached, nothing is reloaded now; the stored item is used on the next
        // attach.
        if (model != null) {
            attach(model);
        }
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded || item == null) return;
        hasLoaded = true;
        final ScheduleItemView.ViewModel model = viewModel;
        // A state above 1 counts as started. For example, state 2 shows the scores and "period
        // clock", while states 0 and 1 show the date ("MMM d") and the start time ("h:mm a").
        boolean started = item.getGameState() > 1;
        model.awayScore.set(started ? String.valueOf(item.getAwayScore()) : null);
        model.homeScore.set(started ? String.valueOf(item.getHomeScore()) : null);
        model.gameClock.set(started ? HighlightItemPresenter.periodName(item.getPeriod(), item.isPlayoff()) + " " + item.getGameClock() : null);
        // A missing game time leaves both date and start time empty even for a game that has not
        // started.
        model.gameDate.set(started || item.getGameDateTime() == null ? null : item.getGameDateTime().toString("MMM d"));
        model.startTime.set(started || item.getGameDateTime() == null ? null : item.getGameDateTime().toString("h:mm a"));
        // Both names are cleared first so a reused row does not show the previous game's teams
        // while the lookups run.
        model.awayTeam.set(null);
        model.homeTeam.set(null);
        // Lookup errors are ignored and leave the name null.
        addSubscription(teamInfoProvider.getTeamInfo(item.getAwayTeamId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> model.awayTeam.set(info.getTeamAbbr()), e -> { }));
        addSubscription(teamInfoProvider.getTeamInfo(item.getHomeTeamId()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> model.homeTeam.set(info.getTeamAbbr()), e -> { }));
    }
}
