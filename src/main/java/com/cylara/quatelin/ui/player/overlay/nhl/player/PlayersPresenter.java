/*
 * Loading the roster panel first sets the post-season flag from the NHL config and subscribes to
 * the home and the away roster. It also subscribes to the scoreboard, whose team ids drive lookups
 * of each team's abbreviation and colour. Every result is observed on the Android main thread and
 * written into the PlayersView view model's observable fields and lists. Roster and scoreboard
 * streams are kept with addSubscription, while team lookups are kept with addUpdateSubscription
 * and cleared on each scoreboard emission. An error in a roster or scoreboard stream resets
 * hasLoaded, so a later load call can subscribe again.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the rosters: each side's players from the roster feed, the teams' abbreviations and colours
 * from the scoreboard's game; in the playoffs the rows show post-season stats.
 */
public class PlayersPresenter extends OverlayBindingPresenter<PlayersView.ViewModel> {

    private final RosterProvider rosterProvider;
    private final ScoreboardProvider scoreboardProvider;
    private final TeamInfoProvider teamInfoProvider;

    @Inject
    public PlayersPresenter(NhlEngine engine, IPlayerPresenter playerPresenter, RosterProvider rosterProvider,
                            ScoreboardProvider scoreboardProvider, TeamInfoProvider teamInfoProvider) {
        super(engine, playerPresenter);
        this.rosterProvider = rosterProvider;
        this.scoreboardProvider = scoreboardProvider;
        this.teamInfoProvider = teamInfoProvider;
    }

    @Override
    public void load() {
        // Returns until a view model is attached, and returns on repeat calls once loading has
        // started.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        // Captured in a final local so every callback below writes into the view model that was
        // attached when load ran.
        final PlayersView.ViewModel model = viewModel;
        // The engine is taken to be an NhlEngine here, and the playoffs flag is read once per
        // load.
        model.isPostseason.set(((NhlEngine) engine).getNhlConfig().isPlayoffs());
        // The strings "Home" and "Away" are passed as given to RosterProvider.getPlayers.
        loadRoster("Home", model.homeRoster);
        loadRoster("Away", model.awayRoster);
        addSubscription(scoreboardProvider.getScoreboard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboard -> {
                    // Cleared before the two new lookups are added, so each scoreboard emission is
                    // followed by lookups for its own team ids.
                    clearUpdateSubscriptions();
                    loadTeam(scoreboard.getHomeTeamId(), model.homeAbbr, model.homeColor);
                    loadTeam(scoreboard.getAwayTeamId(), model.awayAbbr, model.awayColor);
                }, e -> hasLoaded = false));
    }

    private void loadRoster(String homeOrAway, ObservableArrayList<Player> roster) {
        addSubscription(rosterProvider.getPlayers(homeOrAway)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(players -> {
                    // The list is a final field bound in the layout, so its contents are replaced
                    // in place rather than the list being swapped; clear followed by addAll fires
                    // the list's change callbacks.
                    roster.clear();
                    roster.addAll(players);
                }, e -> hasLoaded = false));
    }

    private void loadTeam(int teamId, ObservableField<String> abbr, ObservableField<String> color) {
        addUpdateSubscription(teamInfoProvider.getTeamInfo(teamId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    abbr.set(info.getTeamAbbr());
                    color.set(info.getTeamColor());
                }, e -> { }));
    }
}
