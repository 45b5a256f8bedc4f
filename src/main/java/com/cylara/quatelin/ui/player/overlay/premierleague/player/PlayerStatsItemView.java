/*
 * Shows one squad member as a row that expands on a tap. The adapter calls setPlayer, which copies
 * the player, team colour and image URLs into a ViewModel of observable fields; once the view is
 * attached, that ViewModel and the view itself go to its binding, so later changes to the fields
 * reach the layout. Tapping the row flips showDetails, and each setPlayer collapses it again. For
 * every player both an outfield and a keeper stats model are built, for the match and for the
 * season, leaving the choice between them to whatever reads isKeeper.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.content.models.overlay.premierleague.Player;

/**
 * One squad member in the players list (pl_player_stats_item): name and number, and on a tap his
 * details with his match and season statistics, a keeper's or an outfield player's.
 */
public class PlayerStatsItemView extends LinearLayout {

    private PlayerStatsItemBinding binding;
    /**
     * Created once and kept for the view's life, so setPlayer can fill it before or after the
     * binding exists.
     */
    private final ViewModel viewModel = new ViewModel();

    public PlayerStatsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Toggles rather than sets, so a second tap hides the details again.
        setOnClickListener(v -> viewModel.showDetails.set(!viewModel.showDetails.get()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor the binding step is skipped.
        if (isInEditMode()) {
            return;
        }
        // Reuses a binding already made for this view, for example by
        // PlayerStatsItemBinding.inflate, and binds the view itself only when none exists.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
    }

    public void setPlayer(Player player, String teamColor, String teamImageUrl, String playerImageUrl) {
        viewModel.set(player, teamColor, teamImageUrl, playerImageUrl);
    }

    /**
     * Does nothing for a null or empty colour, and leaves the background unchanged when
     * Color.parseColor rejects the string, as with "#12"; "#FF0000" turns it red.
     */
    public static void setBackgroundColor(View view, String color) {
        if (TextUtils.isEmpty(color)) return;
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * Outfield numbers as display strings, one instance for the match and one for the season.
     */
    public static class PlayerStatsViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> goals = new ObservableField<>();
        @Bindable public final ObservableField<String> shots = new ObservableField<>();
        @Bindable public final ObservableField<String> assists = new ObservableField<>();
        @Bindable public final ObservableField<String> passAccuracy = new ObservableField<>();
        @Bindable public final ObservableField<String> duels = new ObservableField<>();
        @Bindable public final ObservableField<String> tackles = new ObservableField<>();
        @Bindable public final ObservableField<String> yellowCards = new ObservableField<>();
        @Bindable public final ObservableField<String> redCards = new ObservableField<>();

        /**
         * Null stats leave every field null rather than "0".
         */
        PlayerStatsViewModel(Player.Stats stats) {
            if (stats == null) return;
            goals.set(String.valueOf(stats.getGoals()));
            shots.set(String.valueOf(stats.getShots()));
            assists.set(String.valueOf(stats.getAssists()));
            // A percent sign is appended to the raw value, so 87 becomes "87%".
            passAccuracy.set(stats.getPassAccuracy() + "%");
            duels.set(String.valueOf(stats.getDuels()));
            tackles.set(String.valueOf(stats.getTackles()));
            yellowCards.set(String.valueOf(stats.getYellowCards()));
            redCards.set(String.valueOf(stats.getRedCards()));
        }
    }

    /**
     * Keeper numbers as display strings; goals and the two card counts repeat what the outfield
     * model holds.
     */
    public static class KeeperStatsViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> shotsFaced = new ObservableField<>();
        @Bindable public final ObservableField<String> saves = new ObservableField<>();
        @Bindable public final ObservableField<String> savePercentage = new ObservableField<>();
        @Bindable public final ObservableField<String> goals = new ObservableField<>();
        @Bindable public final ObservableField<String> cleanSheets = new ObservableField<>();
        @Bindable public final ObservableField<String> yellowCards = new ObservableField<>();
        @Bindable public final ObservableField<String> redCards = new ObservableField<>();

        KeeperStatsViewModel(Player.Stats stats) {
            if (stats == null) return;
            shotsFaced.set(String.valueOf(stats.getShotsFaced()));
            saves.set(String.valueOf(stats.getSaves()));
            // Same rule as passAccuracy: a save percentage of 75 gives "75%".
            savePercentage.set(stats.getSavePercentage() + "%");
            goals.set(String.valueOf(stats.getGoals()));
            cleanSheets.set(String.valueOf(stats.getCleanSheets()));
            yellowCards.set(String.valueOf(stats.getYellowCards()));
            redCards.set(String.valueOf(stats.getRedCards()));
        }
    }

    /**
     * Everything the row's layout reads, held as observable fields so each set call updates the
     * bound views.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> name = new ObservableField<>();
        @Bindable public final ObservableField<String> jersey = new ObservableField<>();
        @Bindable public final ObservableField<String> age = new ObservableField<>();
        @Bindable public final ObservableField<String> height = new ObservableField<>();
        @Bindable public final ObservableField<String> weight = new ObservableField<>();
        @Bindable public final ObservableField<String> country = new ObservableField<>();
        @Bindable public final ObservableField<String> appearances = new ObservableField<>();
        @Bindable public final ObservableField<String> teamColor = new ObservableField<>();
        @Bindable public final ObservableField<String> teamImageUrl = new ObservableField<>();
        @Bindable public final ObservableField<String> playerImageUrl = new ObservableField<>();
        @Bindable public final ObservableBoolean isKeeper = new ObservableBoolean();
        @Bindable public final ObservableBoolean isDefender = new ObservableBoolean();
        @Bindable public final ObservableBoolean showDetails = new ObservableBoolean();
        @Bindable public final ObservableField<PlayerStatsViewModel> inGamePlayerStats = new ObservableField<>();
        @Bindable public final ObservableField<PlayerStatsViewModel> seasonPlayerStats = new ObservableField<>();
        @Bindable public final ObservableField<KeeperStatsViewModel> inGameKeeperStats = new ObservableField<>();
        @Bindable public final ObservableField<KeeperStatsViewModel> seasonKeeperStats = new ObservableField<>();

        /**
         * The player must not be null; numbers are turned into strings, so jersey 7 gives "7".
         */
        void set(Player player, String teamColor, String teamImageUrl, String playerImageUrl) {
            name.set(player.getName());
            jersey.set(String.valueOf(player.getJersey()));
            age.set(String.valueOf(player.getAge()));
            height.set(player.getHeight());
            weight.set(player.getWeight());
            country.set(player.getCountry());
            appearances.set(String.valueOf(player.getAppearances()));
            this.teamColor.set(teamColor);
            this.teamImageUrl.set(teamImageUrl);
            this.playerImageUrl.set(playerImageUrl);
            isKeeper.set(player.isKeeper());
            isDefender.set(player.isDefender());
            // A recycled row that gets a new player starts collapsed instead of keeping the
            // previous player's open state.
            showDetails.set(false);
            // Both kinds of stats are built from the same game and season data, whatever isKeeper
            // says.
            inGamePlayerStats.set(new PlayerStatsViewModel(player.getGameStats()));
            seasonPlayerStats.set(new PlayerStatsViewModel(player.getSeasonStats()));
            inGameKeeperStats.set(new KeeperStatsViewModel(player.getGameStats()));
            seasonKeeperStats.set(new KeeperStatsViewModel(player.getSeasonStats()));
        }
    }
}
