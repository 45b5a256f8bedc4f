/*
 * Loads both teams' squads once per view model and writes them into the PlayersView.ViewModel.
 * load subscribes to the TeamInfo feed off the main thread and applies each result on the main
 * thread, where setTeam copies the abbreviation, colour, id and player list into the home or away
 * fields. A failed request clears hasLoaded, so a later load call tries again.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.player;

import com.cylara.quatelin.content.models.overlay.premierleague.TeamInfo;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamInfoProvider;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylara.quatelin.content.models.overlay.premierleague.Player;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fills both squads from the TeamInfo feed.
 */
public class PlayersPresenter extends OverlayBindingPresenter<PlayersView.ViewModel> {

    private final TeamInfoProvider teamInfoProvider;

    @Inject
    public PlayersPresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter,
                            TeamInfoProvider teamInfoProvider) {
        super(engine, playerPresenter);
        this.teamInfoProvider = teamInfoProvider;
    }

    @Override
    public void load() {
        // hasLoaded is set before the request starts, so repeated load calls while it is pending
        // start no second subscription.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        addSubscription(teamInfoProvider.getTeamInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(teamInfo -> {
                    // Skips the update when no view model is held by the time a result arrives.
                    if (viewModel == null) return;
                    setTeam(teamInfo.getTeamHome(), viewModel.homeAbbr, viewModel.homeColor, viewModel.homeTeamId, viewModel.homeRoster);
                    setTeam(teamInfo.getTeamAway(), viewModel.awayAbbr, viewModel.awayColor, viewModel.awayTeamId, viewModel.awayRoster);
                }, e -> hasLoaded = false));
    }

    private static void setTeam(TeamInfo.Team team, ObservableField<String> abbr, ObservableField<String> color,
                                ObservableInt teamId, ObservableArrayList<Player> roster) {
        // A missing team leaves that side's earlier values in place.
        if (team == null) return;
        abbr.set(team.getTeamAbbr());
        color.set(team.getTeamColor());
        teamId.set(team.getTeamId());
        // Cleared first so a new feed result replaces the squad instead of adding to it; null
        // players leave it empty.
        roster.clear();
        if (team.getPlayers() != null) roster.addAll(team.getPlayers());
    }
}
