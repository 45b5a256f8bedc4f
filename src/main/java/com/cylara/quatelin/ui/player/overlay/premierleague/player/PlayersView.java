/*
 * Holds the squads screen: a home and an away tab over one player list. The constructor injects a
 * PlayersPresenter. On attach the view binds its layout, hands the ViewModel and itself to the
 * binding, and attaches the presenter, which fills both rosters; on detach the presenter is
 * released. The tab clicks only flip isHomeTeam. bindPlayerList pushes a roster, a colour and a
 * team id into a PlayerAdapter, which builds one PlayerStatsItemView row per player.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.configuration.SoccerOverlayConfig;
import com.cylara.quatelin.content.models.overlay.premierleague.Player;
import com.cylara.quatelin.databinding.premierleague.PlayersBinding;
import com.cylara.quatelin.ui.player.overlay.BindingViewHolder;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The squads (pl_players_view): a home and an away tab, each over its team's players.
 */
public class PlayersView extends LinearLayout {

    @Inject
    PlayersPresenter presenter;
    /**
     * One instance for the view's life, so re-attaching reuses the same fields the presenter
     * filled.
     */
    private final ViewModel viewModel = new ViewModel();
    private PlayersBinding binding;

    public PlayersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        // Must run before onAttachedToWindow, which calls presenter.attach.
        PremierLeagueEngine.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // Attach comes after the binding has the view model, so values the presenter writes are
        // already observed.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    public void clickHome(View view) {
        viewModel.isHomeTeam.set(true);
    }

    public void clickAway(View view) {
        viewModel.isHomeTeam.set(false);
    }

    /**
     * Shows a team's players in the list, in the team's colour.
     */
    public static void bindPlayerList(RecyclerView recyclerView, ObservableArrayList<Player> players,
                                      String teamColor, int teamId) {
        // The first call creates the adapter and the layout manager; later calls reuse them and
        // only swap the data.
        PlayerAdapter adapter = (PlayerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new PlayerAdapter(recyclerView.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.update(players, teamColor, teamId);
    }

    private static class PlayerAdapter extends RecyclerView.Adapter<BindingViewHolder<PlayerStatsItemBinding>> {
        private final LayoutInflater inflater;
        private final List<Player> players = new ArrayList<>();
        private String teamColor;
        private int teamId;

        PlayerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Copies the list, so later changes to the roster reach the rows only through the next
         * update, and a null list empties it. notifyDataSetChanged rebinds every row, which is
         * also how a new colour or team id reaches them.
         */
        void update(List<Player> players, String teamColor, int teamId) {
            this.players.clear();
            if (players != null) this.players.addAll(players);
            this.teamColor = teamColor;
            this.teamId = teamId;
            notifyDataSetChanged();
        }

        @Override
        public BindingViewHolder<PlayerStatsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated unattached; the parent is passed only for layout parameters.
            return new BindingViewHolder<>(PlayerStatsItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(BindingViewHolder<PlayerStatsItemBinding> holder, int position) {
            Player player = players.get(position);
            // The config is read on every bind, so the image bases follow the current overlay
            // configuration.
            SoccerOverlayConfig config = PremierLeagueEngine.component().engine().getOverlayConfig();
            // The URL is the base followed by the id and ".png": a base B with teamId 14 gives B +
            // "14.png", and a null base gives a null URL.
            String teamImageUrl = config.getTeamImagesUrl() == null ? null : config.getTeamImagesUrl() + teamId + ".png";
            // Same rule for each player, keyed by the player's id instead of the team's.
            String playerImageUrl = config.getPlayerImagesUrl() == null ? null
                    : config.getPlayerImagesUrl() + player.getPlayerId() + ".png";
            ((PlayerStatsItemView) holder.itemView).setPlayer(player, teamColor, teamImageUrl, playerImageUrl);
        }

        @Override
        public int getItemCount() {
            return players.size();
        }
    }

    public static class ViewModel extends BaseObservable {
        /**
         * Starts true, so the home side is selected until clickAway runs.
         */
        @Bindable public final ObservableBoolean isHomeTeam = new ObservableBoolean(true);
        @Bindable public final ObservableField<String> homeAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> awayAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> homeColor = new ObservableField<>();
        @Bindable public final ObservableField<String> awayColor = new ObservableField<>();
        @Bindable public final ObservableInt homeTeamId = new ObservableInt();
        @Bindable public final ObservableInt awayTeamId = new ObservableInt();
        /**
         * Filled in place by PlayersPresenter.setTeam, which clears and refills it.
         */
        @Bindable public final ObservableArrayList<Player> homeRoster = new ObservableArrayList<>();
        @Bindable public final ObservableArrayList<Player> awayRoster = new ObservableArrayList<>();
    }
}
