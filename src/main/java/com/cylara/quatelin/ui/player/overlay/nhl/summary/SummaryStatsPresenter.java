/*
 * Fills the stats block's view model from three feeds. load subscribes to the scoreboard, and for
 * each scoreboard replaces the team and hits subscriptions: team info gives each side's
 * abbreviation and colour, and the hits stream gives home and away counts. Separately it
 * subscribes to the box score once per side and sums that side's period rows. Values are written
 * as text on the main thread.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import androidx.databinding.ObservableField;

import com.cylara.quatelin.content.models.overlay.nhl.TeamStats;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the summary's stats: the teams of the scoreboard's game with their abbreviations and colours,
 * shots, faceoffs won and penalty minutes summed over the box score's periods, hits counted from the
 * plays.
 */
public class SummaryStatsPresenter extends OverlayBindingPresenter<SummaryStatsView.ViewModel> {

    private final ScoreboardProvider scoreboardProvider;
    private final TeamInfoProvider teamInfoProvider;
    private final BoxscoreProvider boxscoreProvider;
    private final PlayByPlayFullProvider playByPlayProvider;

    @Inject
    public SummaryStatsPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                                 ScoreboardProvider scoreboardProvider, TeamInfoProvider teamInfoProvider,
                                 BoxscoreProvider boxscoreProvider, PlayByPlayFullProvider playByPlayProvider) {
        super(engine, playerPresenter);
        this.scoreboardProvider = scoreboardProvider;
        this.teamInfoProvider = teamInfoProvider;
        this.boxscoreProvider = boxscoreProvider;
        this.playByPlayProvider = playByPlayProvider;
    }

    @Override
    public void load() {
        // hasLoaded is set before any reply, so only a scoreboard or hits failure clears it and
        // lets a later load retry; team and box score failures leave it set.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        // Captured so every reply writes into the model that load saw.
        final SummaryStatsView.ViewModel model = viewModel;
        addSubscription(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboard -> {
                    // Each new scoreboard drops the previous team and hits subscriptions before
                    // opening new ones, so only one set stays live.
                    clearUpdateSubscriptions();
                    loadTeam(scoreboard.getHomeTeamId(), model.homeTeamAbbr, model.homeColor);
                    loadTeam(scoreboard.getAwayTeamId(), model.awayTeamAbbr, model.awayColor);
                    // The pair's first value is the home count and its second the away count, in
                    // the order the team ids are passed.
                    addUpdateSubscription(playByPlayProvider.getHits(scoreboard.isPlayoff(),
                            scoreboard.getHomeTeamId(), scoreboard.getAwayTeamId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(hits -> {
                                model.homeHits.set(String.valueOf(hits.first));
                                model.awayHits.set(String.valueOf(hits.second));
                            }, e -> hasLoaded = false));
                }, e -> hasLoaded = false));
        // Both sides read the same box score stream. These strings are compared with equals, so
        // they must match getHomeOrAway exactly, case included.
        loadStats("Home", model.homeShots, model.homeFaceoffs, model.homePenaltyMinutes);
        loadStats("Away", model.awayShots, model.awayFaceoffs, model.awayPenaltyMinutes);
    }

    /**
     * Kept as an update subscription so the next scoreboard's clearUpdateSubscriptions cancels it.
     */
    private void loadTeam(int teamId, ObservableField<String> abbr, ObservableField<String> color) {
        addUpdateSubscription(teamInfoProvider.getTeamInfo(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    abbr.set(info.getTeamAbbr());
                    color.set(info.getTeamColor());
                }, e -> { }));
    }

    private void loadStats(String homeOrAway, ObservableField<String> shots, ObservableField<String> faceoffs,
                           ObservableField<String> penaltyMinutes) {
        // Kept as a plain subscription, so a new scoreboard does not restart it; each box score
        // emission recomputes this side's totals.
        addSubscription(boxscoreProvider.getObservable()
                .filter(boxscore -> boxscore != null && boxscore.getTeamStats() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(boxscore -> {
                    // Keeps only this side's rows: rows Home 10 shots, Away 8, Home 12 give 22
                    // home shots.
                    List<TeamStats> periods = new ArrayList<>();
                    for (TeamStats period : boxscore.getTeamStats()) {
                        if (homeOrAway.equals(period.getHomeOrAway())) periods.add(period);
                    }
                    shots.set(String.valueOf(sum(periods, 0)));
                    faceoffs.set(String.valueOf(sum(periods, 1)));
                    penaltyMinutes.set(String.valueOf(sum(periods, 2)));
                }, e -> { }));
    }

    /** Sums shots (0), faceoffs won (1) or penalty minutes (2) over a side's periods. */
    static int sum(List<TeamStats> periods, int stat) {
        // Any stat other than 0 or 1 falls to penalty minutes; an empty list gives 0.
        int total = 0;
        for (TeamStats period : periods) {
            // For stat 2, periods with 2, 0 and 4 penalty minutes give 6.
            total += stat == 0 ? period.getShots() : stat == 1 ? period.getFaceoffsWon() : period.getPenaltyMinutes();
        }
        return total;
    }
}
