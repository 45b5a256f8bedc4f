/*
 * Each roster row owns one view model and binds it through data binding when the view is attached
 * to a window. It then hands the view model to an injected presenter, which fills it from a
 * Player. The constructor injects the presenter through the NHL component and makes every click
 * flip showDetails. Each attach binds and calls presenter.attach, and each detach calls
 * presenter.release. setPlayer first collapses the details and only then passes the player, the
 * post-season flag and the team colour to the presenter. The nested view models hold the bindable
 * skater and goalie numbers, one holder each for in-game and season stats.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * One roster row (nhl_player_stats_item): the player's picture, name, position and number with his
 * stats in this game; tapping the row opens his card below it (height and weight, age and country,
 * season stats) and tapping again closes it.
 */
public class PlayerStatsItemView extends LinearLayout {

    /**
     * Package-private so PlayerStatsItemView_MembersInjector can assign it during the
     * constructor's inject call.
     */
    @Inject
    PlayerStatsItemPresenter presenter;
    /**
     * Created once per view and kept across detach and reattach, so every binding and every
     * presenter attach gets this same instance.
     */
    private final ViewModel viewModel = new ViewModel();
    private PlayerStatsItemBinding binding;

    public PlayerStatsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In edit mode the constructor stops here, so neither injection nor the click handler runs
        // in layout previews.
        if (isInEditMode()) {
            return;
        }
        NhlEngine.component().inject(this);
        // Each tap inverts the flag: false becomes true, and a second tap makes it false again.
        setOnClickListener(view -> viewModel.showDetails.set(!viewModel.showDetails.get()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // A view inflated through PlayerStatsItemBinding.inflate already carries its binding, so
        // it is reused; otherwise the view is bound here on first attach.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // Runs on every attach, so a row that is detached and attached again is handed to the
        // presenter again.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the attach call above: each detach releases the presenter before the next
        // attach hands the view model back.
        presenter.release();
    }

    public void setPlayer(Player player, boolean isPostseason, String teamColor) {
        // Collapsing before the presenter call means a recycled row never opens on the previous
        // player's card.
        viewModel.showDetails.set(false);
        presenter.setPlayer(player, isPostseason, teamColor);
    }

    /**
     * Delegates to PlayerCardItemView.setPlayerPic, so rows and cards load pictures by the same
     * player id in the same way.
     */
    public static void setPlayerPic(ImageView imageView, int playerId) {
        PlayerCardItemView.setPlayerPic(imageView, playerId);
    }

    /**
     * The skater numbers are held as display strings, with toi and toi_long as two forms of time
     * on ice; only gamesPlayed is an int.
     */
    public static class SkaterStatsViewModel extends BaseObservable {
        @Bindable public final ObservableInt gamesPlayed = new ObservableInt();
        @Bindable public final ObservableField<String> goalsAndShots = new ObservableField<>();
        @Bindable public final ObservableField<String> assists = new ObservableField<>();
        @Bindable public final ObservableField<String> blocks = new ObservableField<>();
        @Bindable public final ObservableField<String> pim = new ObservableField<>();
        @Bindable public final ObservableField<String> plusMinus = new ObservableField<>();
        @Bindable public final ObservableField<String> toi = new ObservableField<>();
        @Bindable public final ObservableField<String> toi_long = new ObservableField<>();
    }

    /**
     * The goalie counterpart of the skater holder, with shots, saves and save percentage in place
     * of the skater columns.
     */
    public static class GoalieStatsViewModel extends BaseObservable {
        @Bindable public final ObservableInt gamesPlayed = new ObservableInt();
        @Bindable public final ObservableField<String> shots = new ObservableField<>();
        @Bindable public final ObservableField<String> saves = new ObservableField<>();
        @Bindable public final ObservableField<String> savePercentage = new ObservableField<>();
        @Bindable public final ObservableField<String> toi = new ObservableField<>();
        @Bindable public final ObservableField<String> toi_long = new ObservableField<>();
    }

    /**
     * All fields are final observables, so the presenter changes values in place and never
     * replaces a field the binding watches.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableInt playerId = new ObservableInt();
        @Bindable public final ObservableInt jersey = new ObservableInt();
        @Bindable public final ObservableInt age = new ObservableInt();
        @Bindable public final ObservableField<String> firstName = new ObservableField<>();
        @Bindable public final ObservableField<String> lastName = new ObservableField<>();
        @Bindable public final ObservableField<String> position = new ObservableField<>();
        @Bindable public final ObservableField<String> height = new ObservableField<>();
        @Bindable public final ObservableField<String> weight = new ObservableField<>();
        @Bindable public final ObservableField<String> country = new ObservableField<>();
        @Bindable public final ObservableField<String> teamColor = new ObservableField<>();
        @Bindable public final ObservableBoolean isGoalie = new ObservableBoolean();
        @Bindable public final ObservableBoolean isPostseason = new ObservableBoolean();
        /**
         * Set only by a click or by setPlayer, which resets it to false.
         */
        @Bindable public final ObservableBoolean showDetails = new ObservableBoolean();
        /**
         * All four stat holders start as empty models rather than null, so binding expressions
         * that read into them have an object from the start.
         */
        @Bindable public final ObservableField<SkaterStatsViewModel> inGameSkaterStats = new ObservableField<>(new SkaterStatsViewModel());
        @Bindable public final ObservableField<SkaterStatsViewModel> seasonSkaterStats = new ObservableField<>(new SkaterStatsViewModel());
        @Bindable public final ObservableField<GoalieStatsViewModel> inGameGoalieStats = new ObservableField<>(new GoalieStatsViewModel());
        @Bindable public final ObservableField<GoalieStatsViewModel> seasonGoalieStats = new ObservableField<>(new GoalieStatsViewModel());
    }
}
