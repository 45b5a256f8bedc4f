/*
 * Starts three independent subscriptions in one load: team info, the box score and the timeline's
 * interval stream. Each is read off the main thread and applied on it. Each result writes only its
 * own fields of the shared view model, so the three may arrive in any order. An error in any one
 * of them clears hasLoaded, which lets the next load call subscribe again.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import com.cylara.quatelin.content.models.overlay.premierleague.TeamBoxScore;
import com.cylara.quatelin.content.models.overlay.premierleague.TeamInfo;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.EventsTimelineProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamBoxScoreProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamInfoProvider;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fills the summary's stats row: the sides' names and colours from TeamInfo, their numbers from
 * the box score ("H" home, "A" away) and the clock from the timeline's latest event.
 */
public class SummaryStatsPresenter extends OverlayBindingPresenter<SummaryStatsView.ViewModel> {

    private final TeamBoxScoreProvider boxScoreProvider;
    private final TeamInfoProvider teamInfoProvider;
    private final EventsTimelineProvider timelineProvider;

    @Inject
    public SummaryStatsPresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter,
                                 TeamBoxScoreProvider boxScoreProvider, TeamInfoProvider teamInfoProvider,
                                 EventsTimelineProvider timelineProvider) {
        super(engine, playerPresenter);
        this.boxScoreProvider = boxScoreProvider;
        this.teamInfoProvider = teamInfoProvider;
        this.timelineProvider = timelineProvider;
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        addSubscription(teamInfoProvider.getTeamInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setTeams, e -> hasLoaded = false));
        addSubscription(boxScoreProvider.getTeamBoxScore()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setScores, e -> hasLoaded = false));
        addSubscription(timelineProvider.getInterval()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Shows the clock only for a positive value, with an apostrophe appended; e.g.
                    // 37 gives "37'". Zero or less leaves the previous clock in place.
                    if (viewModel != null && time.second > 0) viewModel.clock.set(time.second + "'");
                }, e -> hasLoaded = false));
    }

    private void setTeams(TeamInfo teamInfo) {
        if (viewModel == null) return;
        setTeam(viewModel.homeTeam, teamInfo.getTeamHome());
        setTeam(viewModel.awayTeam, teamInfo.getTeamAway());
    }

    private static void setTeam(SummaryStatsView.TeamInfo side, TeamInfo.Team team) {
        // A missing team leaves that side's name and colour unchanged.
        if (team == null) return;
        side.teamAbbr.set(team.getTeamAbbr());
        side.color.set(team.getTeamColor());
    }

    private void setScores(List<TeamBoxScore.Score> scores) {
        // A null score list or a released view model is ignored.
        if (viewModel == null || scores == null) return;
        for (TeamBoxScore.Score score : scores) {
            // Any ha value other than "H", including null, writes the away side. A later entry for
            // the same side overwrites the earlier one.
            SummaryStatsView.TeamInfo side = "H".equals(score.getHa()) ? viewModel.homeTeam : viewModel.awayTeam;
            side.goals.set(String.valueOf(score.getGoals()));
            // Shootout goals show only when positive, e.g. 4 gives "(4)"; otherwise an empty
            // string clears any earlier value.
            side.shootoutGoals.set(score.getShootoutGoals() > 0 ? "(" + score.getShootoutGoals() + ")" : "");
            // Possession gets a percent sign, e.g. 58 gives "58%".
            side.ballPossession.set(score.getPossession() + "%");
            side.corners.set(String.valueOf(score.getCorners()));
            side.shotsOnGoal.set(String.valueOf(score.getShotsOnGoal()));
            side.offsides.set(String.valueOf(score.getOffsides()));
        }
    }
}
