/*
 * Fills a player card's view model in two steps. load() writes the player's identity fields at
 * once and empties every stats row, then starts three requests for the player's skater or goalie
 * stats, one per column; fill() turns each result into row strings through value(). setPlayer() is
 * the entry point for a new player and clears hasLoaded so that load() runs again. Results are
 * applied on the main thread, and only while the same player is still set.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import com.cylara.quatelin.content.models.overlay.nhl.BasePlayerStats;
import com.cylara.quatelin.content.models.overlay.nhl.GoalieStats;
import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.content.models.overlay.nhl.SkaterStats;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.SeasonStatsProvider;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills a player card: who he is, and each stats row's value in this game (the box score), this
 * regular season and this post-season (the season stats).
 */
public class PlayerCardItemPresenter extends OverlayBindingPresenter<PlayerCardItemView.ViewModel> {

    private final BoxscoreProvider boxscoreProvider;
    private final SeasonStatsProvider seasonStatsProvider;
    /**
     * Set by setPlayer(); load() does nothing while it is null.
     */
    private Player player;

    @Inject
    public PlayerCardItemPresenter(NhlEngine engine, IPlayerPresenter playerPresenter,
                                   BoxscoreProvider boxscoreProvider, SeasonStatsProvider seasonStatsProvider) {
        super(engine, playerPresenter);
        this.boxscoreProvider = boxscoreProvider;
        this.seasonStatsProvider = seasonStatsProvider;
    }

    public void setPlayer(Player player) {
        this.player = player;
        // Without this reset, load() would skip a second player because the first one already set
        // hasLoaded.
        hasLoaded = false;
        load();
    }

    @Override
    public void load() {
        if (!hasViewModel() || hasLoaded || player == null) return;
        hasLoaded = true;
        final PlayerCardItemView.ViewModel model = viewModel;
        model.playerId.set(player.getPlayerId());
        model.teamId.set(player.getTeamId());
        model.jersey.set(player.getJersey());
        model.firstName.set(player.getFirstName());
        model.lastName.set(player.getLastName());
        model.position.set(player.getPosition());
        model.height.set(player.getHeight());
        model.weight.set(player.getWeight());
        model.country.set(player.getBirthCountry());
        model.dateOfBirth.set(player.getBirthDate());
        model.isGoalie.set(player.isGoalie());
        model.isCaptain.set(player.isCaptain());
        // The playoff flag comes from the engine's config, not from the player, and is copied onto
        // every row below.
        boolean isPostseason = ((NhlEngine) engine).getNhlConfig().isPlayoffs();
        model.isPostseason.set(isPostseason);
        // Both row lists are cleared whatever the position, so no column keeps a previous player's
        // values while the new requests are pending.
        for (PlayerCardItemView.StatsItemViewModel row : model.skaterStats) clearRow(row, isPostseason);
        for (PlayerCardItemView.StatsItemViewModel row : model.goalieStats) clearRow(row, isPostseason);
        // Each result handler compares this snapshot with the player field, so a reply for a
        // player since replaced by setPlayer() is ignored; errors are dropped and leave that
        // column null.
        final Player current = player;
        int playerId = player.getPlayerId();
        if (player.isGoalie()) {
            addSubscription(boxscoreProvider.getGoalieStats(playerId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> { if (current == player) fill(model.goalieStats, stats, 0); }, e -> { }));
            // The season source is asked twice, once per game type string, and each answer feeds
            // its own column.
            addSubscription(seasonStatsProvider.getGoalieStats(playerId, "Regular").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> { if (current == player) fill(model.goalieStats, stats, 1); }, e -> { }));
            addSubscription(seasonStatsProvider.getGoalieStats(playerId, "Playoff").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> { if (current == player) fill(model.goalieStats, stats, 2); }, e -> { }));
        } else {
            addSubscription(boxscoreProvider.getSkaterStats(playerId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> { if (current == player) fill(model.skaterStats, stats, 0); }, e -> { }));
            addSubscription(seasonStatsProvider.getSkaterStats(playerId, "Regular").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> { if (current == player) fill(model.skaterStats, stats, 1); }, e -> { }));
            addSubscription(seasonStatsProvider.getSkaterStats(playerId, "Playoff").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stats -> { if (current == player) fill(model.skaterStats, stats, 2); }, e -> { }));
        }
    }

    private static void clearRow(PlayerCardItemView.StatsItemViewModel row, boolean isPostseason) {
        row.isPostseason.set(isPostseason);
        row.inGame.set(null);
        row.season.set(null);
        row.post.set(null);
    }

    /**
     * Writes each row's value of the stats into column 0 (in game), 1 (season) or 2 (post-season).
     */
    static void fill(List<PlayerCardItemView.StatsItemViewModel> rows, BasePlayerStats stats, int column) {
        // A null result leaves the column as clearRow() left it, null.
        if (stats == null) return;
        for (PlayerCardItemView.StatsItemViewModel row : rows) {
            // Any column number other than 0 or 1 writes to the post-season value.
            String value = value(row.name.get(), stats);
            (column == 0 ? row.inGame : column == 1 ? row.season : row.post).set(value);
        }
    }

    /** A row's value; null for a row the stats do not hold. */
    static String value(String row, BasePlayerStats stats) {
        // A switch on a String throws NullPointerException for null, so every row needs a name.
        // Shared rows are matched first, then the skater-only or goalie-only rows by the stats'
        // runtime type.
        switch (row) {
            case PlayerCardItemView.ViewModel.GAMES_PLAYED: return String.valueOf(stats.getGamesPlayed());
            case PlayerCardItemView.ViewModel.GOALS: return String.valueOf(stats.getGoals());
            case PlayerCardItemView.ViewModel.ASSISTS: return String.valueOf(stats.getAssists());
            case PlayerCardItemView.ViewModel.PENALTY_MINUTES: return String.valueOf(stats.getPenaltyMinutes());
            case PlayerCardItemView.ViewModel.TOTAL_TIME_ON_ICE: return stats.getToi();
        }
        // A skater row asked of goalie stats, or the reverse, matches no case here.
        if (stats instanceof SkaterStats) {
            SkaterStats skater = (SkaterStats) stats;
            switch (row) {
                case PlayerCardItemView.ViewModel.PLUS_MINUS: return String.valueOf(skater.getPlusMinus());
                case PlayerCardItemView.ViewModel.BLOCKS: return String.valueOf(skater.getBlockedShots());
                case PlayerCardItemView.ViewModel.SHOOTING_PCT:
                    return percent(skater.getGoals(), skater.getShots());
                case PlayerCardItemView.ViewModel.TAKEAWAY_GIVEAWAY:
                    // Net figure: 5 takeaways and 2 giveaways give "3", and more giveaways than
                    // takeaways give a negative number.
                    return String.valueOf(skater.getTakeaways() - skater.getGiveaways());
                case PlayerCardItemView.ViewModel.FACE_OFF_PCT:
                    // Won over all draws: 7 won and 3 lost give "70.0".
                    return percent(skater.getFaceoffsWon(), skater.getFaceoffsWon() + skater.getFaceoffsLost());
            }
        } else if (stats instanceof GoalieStats) {
            GoalieStats goalie = (GoalieStats) stats;
            switch (row) {
                case PlayerCardItemView.ViewModel.SAVE_PCT:
                    // Locale.US keeps a point as the decimal mark whatever the device's locale;
                    // with three places, 0.915 stays "0.915".
                    return String.format(Locale.US, "%.3f", goalie.getSavePercentage());
                case PlayerCardItemView.ViewModel.TOTAL_SHOTS_AGAINST: return String.valueOf(goalie.getShotsAgainst());
                case PlayerCardItemView.ViewModel.TOTAL_GOALS_AGAINST: return String.valueOf(goalie.getGoalsAgainst());
                case PlayerCardItemView.ViewModel.GOALS_AGAINST_AVERAGE:
                    // Goals against per game played: 9 over 4 games gives "2.25"; with no games
                    // the result is null rather than a division by zero.
                    return goalie.getGamesPlayed() == 0 ? null
                            : String.format(Locale.US, "%.2f", (float) goalie.getGoalsAgainst() / goalie.getGamesPlayed());
            }
        }
        return null;
    }

    private static String percent(int part, int whole) {
        // 3 goals on 12 shots give 100 * 3 / 12 = 25, shown as "25.0"; a zero whole gives "0.0"
        // instead of dividing.
        return whole == 0 ? "0.0" : String.format(Locale.US, "%.1f", 100f * part / whole);
    }
}
