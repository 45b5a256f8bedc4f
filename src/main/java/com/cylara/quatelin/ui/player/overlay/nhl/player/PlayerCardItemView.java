/*
 * Shows one hockey player's card: a header bound to a ViewModel of observable fields, and a
 * RecyclerView of stat rows fed by PlayerCardStatsAdapter. The constructor injects the presenter
 * and builds the ViewModel with its fixed goalie and skater rows. Attaching binds the layout,
 * installs the list and hands the ViewModel to the presenter, and detaching undoes these steps.
 * setPlayer copies either the goalie or the skater rows into the adapter, then passes the player
 * on to the presenter. The static helpers load the player photo and team images by numeric id
 * through the application's Picasso instance.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.nbcuni.quatelin.gold.R;

import java.util.Arrays;

import javax.inject.Inject;

public class PlayerCardItemView extends RelativeLayout {

    //region Fields

    @Inject PlayerCardItemPresenter presenter;

    /**
     * Null until the first attach, so nothing that reads it, such as setupRecyclerView, may run
     * before onAttachedToWindow.
     */
    private PlayerCardItemBinding binding;
    private ViewModel viewModel;
    /**
     * Created lazily by getAdapter, which can first happen in setPlayer before the view is
     * attached.
     */
    private PlayerCardStatsAdapter adapter;

    //endregion

    //region Lifecycle

    public PlayerCardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout editor preview has no injection graph, so the view stops here and leaves
        // presenter and viewModel null; the lifecycle methods below check the same flag.
        if (isInEditMode()) return;
        NhlEngine.component().inject(this);
        // Built in the constructor rather than on attach, so the goalie and skater row lists
        // already exist whenever setPlayer is called.
        viewModel = new ViewModel();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) return;
        // Each attach binds here, and the matching unbind happens on detach.
        binding = (PlayerCardItemBinding) DataBindingUtil.bind(this);
        // data binding variable ids for the view model and the view
        binding.setVariable(188, viewModel);
        binding.setVariable(122, this);
        // Must come after bind, because it reaches the RecyclerView through the binding.
        setupRecyclerView();
        // Runs after the binding variables are set, so the ViewModel handed to the presenter is
        // already wired to the layout.
        presenter.attach(viewModel);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Runs before the edit-mode check, so in the preview it also runs; there the adapter stays
        // null unless setPlayer created one.
        if (adapter != null) adapter.removeListener(getStatsListener());
        if (isInEditMode()) return;
        // Reverses the attach order: the presenter is released first, then unbind drops the
        // binding's listeners.
        presenter.detach();
        binding.unbind();
    }

    //endregion

    //region Image Loading

    public static void setPlayerPic(ImageView imageView, int playerId) {
        // An id of 0 makes no request and leaves whatever image the view already shows; any other
        // id is formatted in as the file name, so id 42 loads 42.png.
        if (playerId == 0) return;
        // Only the player photo sets a fallback drawable for failed loads; the two team images
        // below set none.
        QuateLinApplication.component()
                .picasso()
                .load(String.format("http://media.example/static/img/nhl/mobile/players/%s.png", playerId))
                .error(R.drawable.player_noimage)
                .into(imageView);
    }

    /**
     * Follows the same pattern as setPlayerPic for a team backdrop image; a team id of 0 skips
     * loading.
     */
    public static void setTeamBackdrop(ImageView imageView, int teamId) {
        if (teamId == 0) return;
        QuateLinApplication.component()
                .picasso()
                .load(String.format("http://media.example/static/img/nhl/mobile/playercardbkgd/%s.png", teamId))
                .into(imageView);
    }

    /**
     * Loads the team logo by id; 0 skips loading, and no error drawable is set.
     */
    public static void setTeamLogo(ImageView imageView, int teamId) {
        if (teamId == 0) return;
        QuateLinApplication.component()
                .picasso()
                .load(String.format("http://media.example/static/img/nhl/mobile/playercardlogos/%s.png", teamId))
                .into(imageView);
    }


    //endregion

    //region Data

    public void setPlayer(Player player) {
        // Goalies get the six goalie rows and everyone else gets the ten skater rows. The adapter
        // copies the row objects themselves, so later changes to their fields show in the bound
        // rows without another update.
        getAdapter().update((player.isGoalie()) ? viewModel.goalieStats : viewModel.skaterStats);
        // The presenter gets the player only after the adapter already holds the matching rows.
        presenter.setPlayer(player);
    }

    //endregion

    //region RecyclerView

    private ObservableList.OnListChangedCallback<ObservableList<StatsItemViewModel>> getStatsListener() {
        // Returns the same instance on every call, so the callback removed on detach is the one
        // that getAdapter added.
        return statsListener;
    }

    /**
     * Turns changes to the adapter's observable list into RecyclerView notifications; getAdapter
     * registers it on that list.
     */
    private ObservableList.OnListChangedCallback<ObservableList<StatsItemViewModel>> statsListener
        = new ObservableList.OnListChangedCallback<ObservableList<StatsItemViewModel>>() {

        @Override
        public void onChanged(ObservableList<StatsItemViewModel> sender) {
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<StatsItemViewModel> sender, int positionStart, int itemCount) {
            if (adapter == null) return;
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<StatsItemViewModel> sender, int positionStart, int itemCount) {
            if (adapter == null) return;
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        // A move is reported as a full refresh rather than as a ranged move notification.
        @Override
        public void onItemRangeMoved(ObservableList<StatsItemViewModel> sender, int fromPosition, int toPosition, int itemCount) {
            if (adapter == null) return;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<StatsItemViewModel> sender, int positionStart, int itemCount) {
            if (adapter == null) return;
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    /**
     * Installs a vertical LinearLayoutManager and the shared adapter only where the RecyclerView
     * has none, so a re-attach keeps the ones set on the first attach.
     */
    public void setupRecyclerView() {
        if (binding.nhlStatsList.getLayoutManager() == null)
            binding.nhlStatsList.setLayoutManager(new LinearLayoutManager(getContext()));

        if ((PlayerCardStatsAdapter) binding.nhlStatsList.getAdapter() == null)
            binding.nhlStatsList.setAdapter(getAdapter());
    }

    public PlayerCardStatsAdapter getAdapter() {
        // Lazy creation also registers statsListener, once, at the moment the adapter is made.
        if (adapter == null) {
            adapter = new PlayerCardStatsAdapter(getContext());
            adapter.addListener(getStatsListener());
        }

        return adapter;
    }

    //endregion

    //region View Model Classes

    public static class StatsItemViewModel extends BaseObservable {
        /**
         * Holds one stat row. name is fixed by the constructor and shown as the row header, while
         * inGame and season fill the other two headers, post holds the value, and isPostseason
         * decides whether that value is shown.
         */
        @Bindable public final ObservableField<String> name = new ObservableField<>();
        @Bindable public final ObservableField<String> inGame = new ObservableField<>();
        @Bindable public final ObservableField<String> season = new ObservableField<>();
        @Bindable public final ObservableField<String> post = new ObservableField<>();
        @Bindable public final ObservableBoolean isPostseason = new ObservableBoolean();

        public StatsItemViewModel(String name) {
            this.name.set(name);
        }
    }

    /**
     * Holds the header values for one player card plus the two row lists that setPlayer chooses
     * between.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableInt playerId = new ObservableInt();
        @Bindable public final ObservableField<String> height = new ObservableField<>();
        @Bindable public final ObservableField<String> weight = new ObservableField<>();
        @Bindable public final ObservableInt jersey = new ObservableInt();
        @Bindable public final ObservableField<String> firstName = new ObservableField<>();
        @Bindable public final ObservableField<String> lastName = new ObservableField<>();
        @Bindable public final ObservableField<String> position = new ObservableField<>();
        @Bindable public final ObservableField<String> country = new ObservableField<>();
        @Bindable public final ObservableField<String> dateOfBirth = new ObservableField<>();

        @Bindable public final ObservableBoolean isGoalie = new ObservableBoolean();
        @Bindable public final ObservableBoolean isCaptain = new ObservableBoolean();

        @Bindable public final ObservableInt teamId = new ObservableInt();

        /**
         * Both lists are final and filled in the constructor, and setPlayer picks one of them by
         * Player.isGoalie.
         */
        @Bindable public final ObservableList<StatsItemViewModel> skaterStats = new ObservableArrayList<>();
        @Bindable public final ObservableList<StatsItemViewModel> goalieStats = new ObservableArrayList<>();

        @Bindable public final ObservableBoolean isPostseason = new ObservableBoolean();

        /**
         * These labels become the row names; GAMES_PLAYED starts both lists, and each list has its
         * own row object for it.
         */
        public static final String GAMES_PLAYED = "GP";
        public static final String GOALS = "Goals";
        public static final String ASSISTS = "Assists";
        public static final String PENALTY_MINUTES = "PIM";
        public static final String PLUS_MINUS = "+/-";
        public static final String BLOCKS = "Blocks";
        public static final String SHOOTING_PCT = "Shooting %";
        public static final String TAKEAWAY_GIVEAWAY = "TO +/-";
        public static final String TOTAL_TIME_ON_ICE = "Total TOI";
        public static final String FACE_OFF_PCT = "Face Off %";
        public static final String WIN_LOSS = "Win/Loss";
        public static final String GOALS_AGAINST_AVERAGE = "GAA";
        public static final String SAVE_PCT = "Save %";
        public static final String TOTAL_SHOTS_AGAINST = "TSA";
        public static final String TOTAL_GOALS_AGAINST = "TGA";

        public ViewModel() {
            // Holds six goalie rows in display order.
            goalieStats.addAll(Arrays.asList(
                    new StatsItemViewModel(GAMES_PLAYED),
                    new StatsItemViewModel(WIN_LOSS),
                    new StatsItemViewModel(GOALS_AGAINST_AVERAGE),
                    new StatsItemViewModel(SAVE_PCT),
                    new StatsItemViewModel(TOTAL_SHOTS_AGAINST),
                    new StatsItemViewModel(TOTAL_GOALS_AGAINST)
            ));

            // Holds ten skater rows in display order; the adapter stripes them, so rows at odd
            // positions get the window background.
            skaterStats.addAll(Arrays.asList(
                    new StatsItemViewModel(GAMES_PLAYED),
                    new StatsItemViewModel(GOALS),
                    new StatsItemViewModel(ASSISTS),
                    new StatsItemViewModel(PENALTY_MINUTES),
                    new StatsItemViewModel(PLUS_MINUS),
                    new StatsItemViewModel(BLOCKS),
                    new StatsItemViewModel(SHOOTING_PCT),
                    new StatsItemViewModel(TAKEAWAY_GIVEAWAY),
                    new StatsItemViewModel(TOTAL_TIME_ON_ICE),
                    new StatsItemViewModel(FACE_OFF_PCT)
            ));
        }
    }

    //endregion
}
