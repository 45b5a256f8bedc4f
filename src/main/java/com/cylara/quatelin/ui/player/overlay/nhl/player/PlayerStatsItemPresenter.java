/*
 * Fills a reusable roster row's view model. setPlayer() stores the player, the season type and a
 * team color, then re-attaches the current model. load() writes the identity fields, swaps in
 * empty stats objects, and starts one box-score request and one season request for goalie or
 * skater stats; fill() copies the results into those objects on the main thread. Unlike the player
 * card, only one season column is fetched, chosen by the playoff flag.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.text.TextUtils;

import com.cylara.quatelin.content.models.overlay.nhl.GoalieStats;
import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.content.models.overlay.nhl.SkaterStats;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.SeasonStatsProvider;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills one roster row from its player: the in-game stats from the box score, the season's (regular
 * or, in the playoffs, post-season) from the season stats, for a skater or a goalie as his position
 * says.
 */
public class PlayerStatsItemPresenter extends OverlayBindingPresenter<PlayerStatsItemView.ViewModel> {

    private final BoxscoreProvider boxscoreProvider;
    private final SeasonStatsProvider seasonStatsProvider;
    /**
     * player, isPostseason and teamColor are kept so that load() can read them later; with no
     * model, setPlayer() only stores them.
     */
    private Player player;
    private boolean isPostseason;
    private String teamColor;

    @Inject
    public PlayerStatsItemPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                                    BoxscoreProvider boxscoreProvider, SeasonStatsProvider seasonStatsProvider) {
        super(engine, playerPresenter);
        this.boxscoreProvider = boxscoreProvider;
        this.seasonStatsProvider = seasonStatsProvider;
    }

    public void setPlayer(Player player, boolean isPostseason, String teamColor) {
        this.player = player;
        this.isPostseason = isPostseason;
        this.teamColor = teamColor;
        // A recycled row drops its previous player's feeds and loads this one's.
        PlayerStatsItemView.ViewModel model = viewModel;
        release();
        if (model != null) {
            attach(model);
        }
    }

    @Override
    public void load() {
        // Returns early with no model, after a load has already run, or with no player.
        if (!hasViewModel() || hasLoaded || player == null) return;
        hasLoaded = true;
        final PlayerStatsItemView.ViewModel model = viewModel;
        model.playerId.set(player.getPlayerId());
        model.jersey.set(player.getJersey());
        model.firstName.set(player.getFirstName());
        model.lastName.set(player.getLastName());
        model.position.set(player.getPosition());
        model.height.set(player.getHeight());
        model.weight.set(player.getWeight());
        model.country.set(player.getBirthCountry());
        // The age is worked out on each load from the birth date and today's date.
        model.age.set(age(player.getBirthDate(), LocalDate.now()));
        model.teamColor.set(teamColor);
        model.isGoalie.set(player.isGoalie());
        model.isPostseason.set(isPostseason);
        // A recycled row keeps none of its previous player's numbers: this player's fill them again.
        model.inGameSkaterStats.set(new PlayerStatsItemView.SkaterStatsViewModel());
        model.seasonSkaterStats.set(new PlayerStatsItemView.SkaterStatsViewModel());
        model.inGameGoalieStats.set(new PlayerStatsItemView.GoalieStatsViewModel());
        model.seasonGoalieStats.set(new PlayerStatsItemView.GoalieStatsViewModel());
        // Only the season that matches the playoff flag is requested, as a "Playoff" or "Regular"
        // game type.
        String gameType = isPostseason ? "Playoff" : "Regular";
        if (player.isGoalie()) {
            // Each handler reads the stats object from the model when its result arrives, so it
            // fills whichever object is set at that moment; errors are dropped and leave the fresh
            // object unfilled.
            addSubscription(boxscoreProvider.getGoalieStats(player.getPlayerId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> fill(model.inGameGoalieStats.get(), stats), e -> { }));
            addSubscription(seasonStatsProvider.getGoalieStats(player.getPlayerId(), gameType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> fill(model.seasonGoalieStats.get(), stats), e -> { }));
        } else {
            addSubscription(boxscoreProvider.getSkaterStats(player.getPlayerId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> fill(model.inGameSkaterStats.get(), stats), e -> { }));
            addSubscription(seasonStatsProvider.getSkaterStats(player.getPlayerId(), gameType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> fill(model.seasonSkaterStats.get(), stats), e -> { }));
        }
    }

    /** Whole years from a yyyy-MM-dd birth date; 0 when it is unknown. */
    static int age(String birthDate, LocalDate today) {
        // A date that is not in that form makes LocalDate.parse throw.
        if (TextUtils.isEmpty(birthDate)) return 0;
        // Counts completed years only: someone who turns 30 tomorrow is 29 today.
        return Years.yearsBetween(LocalDate.parse(birthDate), today).getYears();
    }

    static void fill(PlayerStatsItemView.SkaterStatsViewModel row, SkaterStats stats) {
        // A null result leaves the fields as they were.
        if (stats == null) return;
        row.gamesPlayed.set(stats.getGamesPlayed());
        // Goals over shots as one string, such as "3/12" for 3 goals on 12 shots.
        row.goalsAndShots.set(stats.getGoals() + "/" + stats.getShots());
        row.assists.set(String.valueOf(stats.getAssists()));
        row.blocks.set(String.valueOf(stats.getBlockedShots()));
        row.pim.set(String.valueOf(stats.getPenaltyMinutes()));
        row.plusMinus.set(String.valueOf(stats.getPlusMinus()));
        row.toi.set(stats.getToi());
        // Both time-on-ice fields receive the same string.
        row.toi_long.set(stats.getToi());
    }

    static void fill(PlayerStatsItemView.GoalieStatsViewModel row, GoalieStats stats) {
        if (stats == null) return;
        row.gamesPlayed.set(stats.getGamesPlayed());
        row.shots.set(String.valueOf(stats.getShotsAgainst()));
        row.saves.set(String.valueOf(stats.getSaves()));
        // Three decimals with a point as the mark, whatever the device locale: 0.915 gives
        // "0.915".
        row.savePercentage.set(String.format(Locale.US, "%.3f", stats.getSavePercentage()));
        row.toi.set(stats.getToi());
        row.toi_long.set(stats.getToi());
    }
}
