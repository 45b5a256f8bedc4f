/*
 * Loads the stats blade in two stages. load subscribes once to the scoreboard and passes each
 * emission to loadGame, together with the view model captured when loading began. loadGame first
 * drops the update subscriptions of any earlier emission. It then opens four streams: the home and
 * away team info for colours, faceoff plays counted per rink circle, and goals zipped with hits
 * for the team stat lines. Only a scoreboard failure resets hasLoaded for a retry; errors in the
 * four update streams are swallowed and leave the last values on screen.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the stats blade: faceoffs won by each team in each of the rink's circles, the teams'
 * colours, and the game's shots, hits and faceoffs per team.
 */
public class StatsPresenter extends OverlayBindingPresenter<StatsView.ViewModel> {

    private final ScoreboardProvider scoreboardProvider;
    private final PlayByPlayFullProvider playByPlayProvider;
    private final TeamInfoProvider teamInfoProvider;

    @Inject
    public StatsPresenter(NhlEngine engine, IPlayerPresenter playerPresenter, ScoreboardProvider scoreboardProvider,
                          PlayByPlayFullProvider playByPlayProvider, TeamInfoProvider teamInfoProvider) {
        super(engine, playerPresenter);
        this.scoreboardProvider = scoreboardProvider;
        this.playByPlayProvider = playByPlayProvider;
        this.teamInfoProvider = teamInfoProvider;
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        // Captured in a local, so the callbacks keep writing to the view model attached when
        // loading began, even if the field later changes or is cleared.
        final StatsView.ViewModel model = viewModel;
        addSubscription(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboard -> loadGame(model, scoreboard), e -> hasLoaded = false));
    }

    private void loadGame(StatsView.ViewModel model, Scoreboard scoreboard) {
        int home = scoreboard.getHomeTeamId();
        int away = scoreboard.getAwayTeamId();
        // Each new scoreboard emission replaces the per-game subscriptions instead of adding to
        // them, so only the latest game's streams write to the model.
        clearUpdateSubscriptions();
        addUpdateSubscription(teamInfoProvider.getTeamInfo(home).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    model.homeColor.set(info.getTeamColor());
                    // Every circle gets the colour as well, because each FaceoffModel holds its
                    // own copy of both team colours.
                    for (StatsView.FaceoffModel faceoff : model.faceoffs.values()) faceoff.homeColor.set(info.getTeamColor());
                }, e -> { }));
        addUpdateSubscription(teamInfoProvider.getTeamInfo(away).observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    model.awayColor.set(info.getTeamColor());
                    for (StatsView.FaceoffModel faceoff : model.faceoffs.values()) faceoff.awayColor.set(info.getTeamColor());
                }, e -> { }));
        // Requests only plays of type "Faceoff", for regular season or playoffs as the scoreboard
        // reports.
        addUpdateSubscription(playByPlayProvider.getStats(scoreboard.isPlayoff(), "Faceoff")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceoffs -> {
                    List<FaceoffCount> counts = count(new FaceoffPlays(faceoffs, home, away));
                    for (FaceoffCount count : counts) {
                        int total = count.home + count.away;
                        // The sweep is the home share of 360 degrees by integer division: 3 home
                        // and 1 away gives 360*3/4 = 270, and a circle with no counted faceoffs
                        // gets -1. get never returns null here, because count and the ViewModel
                        // constructor both take their names from FaceoffLocation.ALL.
                        model.faceoffs.get(count.location).sweep.set(total == 0 ? -1 : 360 * count.home / total);
                    }
                    // The circles show whenever any faceoff play came back, even if none of them
                    // fell inside a circle or went to either team.
                    model.showFaceoffs.set(!faceoffs.isEmpty());
                    // The totals add only faceoffs counted in some circle. Circles at 2-1 and 0-3
                    // read "Faceoffs won 2 - 4", and a faceoff outside every circle is left out.
                    int homeWon = 0, awayWon = 0;
                    for (FaceoffCount count : counts) {
                        homeWon += count.home;
                        awayWon += count.away;
                    }
                    model.rinkStats.clear();
                    model.rinkStats.add("Faceoffs won " + homeWon + " - " + awayWon);
                }, e -> { }));
        // zipWith pairs the n-th goals result with the n-th hits result, so the lines are set only
        // once both streams have emitted.
        addUpdateSubscription(playByPlayProvider.getGoals(scoreboard.isPlayoff(), home, away)
                .zipWith(playByPlayProvider.getHits(scoreboard.isPlayoff(), home, away), (goals, hits) ->
                        Arrays.asList("Goals " + goals.first + " - " + goals.second,
                                "Hits " + hits.first + " - " + hits.second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lines -> {
                    model.teamStats.clear();
                    model.teamStats.addAll(lines);
                }, e -> { }));
    }

    /**
     * Faceoffs won by each team in each circle of the rink: a faceoff counts in the circle that holds
     * its coordinates, for the team that won it; one outside every circle counts nowhere.
     */
    static List<FaceoffCount> count(FaceoffPlays plays) {
        // One entry per location in FaceoffLocation.ALL order, including circles with zero
        // faceoffs, so the caller can set or reset every circle.
        List<FaceoffCount> counts = new ArrayList<>();
        for (FaceoffLocation location : FaceoffLocation.ALL) {
            int home = 0, away = 0;
            for (PlayByPlay play : plays.list) {
                // Each location scans the whole list, so a play whose coordinates fall inside two
                // locations would count in both.
                if (!location.contains(play.getXCoord(), play.getYCoord())) continue;
                // A play whose team id matches neither the home nor the away id is skipped.
                if (play.getTeamId() == plays.homeId) home++;
                else if (play.getTeamId() == plays.awayId) away++;
            }
            counts.add(new FaceoffCount(location.name, home, away));
        }
        return counts;
    }
}
