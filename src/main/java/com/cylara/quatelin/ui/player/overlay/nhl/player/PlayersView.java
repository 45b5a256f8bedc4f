/*
 * The roster panel view owns a view model with both teams' abbreviations, colours and rosters plus
 * a home/away switch. It binds that view model when attached and hands it to an injected
 * PlayersPresenter, which fills it. clickHome and clickAway only flip isHomeTeam, so both teams'
 * data stays loaded. bindPlayerList feeds a RecyclerView, creating a PlayerAdapter and a vertical
 * LinearLayoutManager on first use and replacing the adapter's data on every later call. Each row
 * is a PlayerStatsItemView that receives one Player together with the shared post-season flag and
 * team colour.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.databinding.nhl.PlayersBinding;
import com.cylara.quatelin.ui.player.overlay.BindingViewHolder;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The rosters (nhl_players_view): a home and an away tab, each over its team's players; a player's
 * row opens his card.
 */
public class PlayersView extends LinearLayout {

    /**
     * Package-private so PlayersView_MembersInjector can assign it directly.
     */
    @Inject
    PlayersPresenter presenter;
    private final ViewModel viewModel = new ViewModel();
    private PlayersBinding binding;

    public PlayersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        // Skipped in edit mode by the check above, so layout previews never reach the NHL
        // component.
        NhlEngine.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Reuses the binding that inflation attached to this view if there is one; otherwise it
        // binds the view on first attach.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // The presenter's load is driven from here, and each detach releases it again.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    /**
     * Only switches which tab is selected; neither roster is reloaded.
     */
    public void clickHome(View view) {
        viewModel.isHomeTeam.set(true);
    }

    public void clickAway(View view) {
        viewModel.isHomeTeam.set(false);
    }

    /**
     * Shows a team's players in the list, in the team's colour, with post-season or regular-season
     * stats.
     */
    public static void bindPlayerList(RecyclerView recyclerView, ObservableArrayList<Player> players,
                                      boolean isPostseason, String teamColor) {
        // The RecyclerView must have either no adapter or a PlayerAdapter, because any other
        // adapter type fails this cast.
        PlayerAdapter adapter = (PlayerAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            // The adapter and layout manager are created only on the first call; later calls reuse
            // them and pass in the new data.
            adapter = new PlayerAdapter(recyclerView.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.update(players, isPostseason, teamColor);
    }

    private static class PlayerAdapter extends RecyclerView.Adapter<BindingViewHolder<PlayerStatsItemBinding>> {
        private final LayoutInflater inflater;
        private final List<Player> players = new ArrayList<>();
        private boolean isPostseason;
        private String teamColor;

        PlayerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Copies the items into the adapter's own list, so later changes to the observable roster
         * reach the rows only through another bindPlayerList call; a null list leaves zero rows.
         */
        void update(List<Player> players, boolean isPostseason, String teamColor) {
            this.players.clear();
            if (players != null) this.players.addAll(players);
            this.isPostseason = isPostseason;
            this.teamColor = teamColor;
            // Rebinds every row, because the colour and playoff flag apply to all players, not
            // just to the changed ones.
            notifyDataSetChanged();
        }

        @Override
        public BindingViewHolder<PlayerStatsItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached to it; the RecyclerView adds the row
            // itself.
            return new BindingViewHolder<>(PlayerStatsItemBinding.inflate(inflater, parent, false));
        }

        /**
         * The item layout's root must be a PlayerStatsItemView; its setPlayer collapses the
         * details, so a recycled holder shows the new player closed.
         */
        @Override
        public void onBindViewHolder(BindingViewHolder<PlayerStatsItemBinding> holder, int position) {
            ((PlayerStatsItemView) holder.itemView).setPlayer(players.get(position), isPostseason, teamColor);
        }

        @Override
        public int getItemCount() {
            return players.size();
        }
    }

    public static class ViewModel extends BaseObservable {
        /**
         * Starts true, so the home tab is selected until clickAway runs.
         */
        @Bindable public final ObservableBoolean isHomeTeam = new ObservableBoolean(true);
        @Bindable public final ObservableBoolean isPostseason = new ObservableBoolean();
        @Bindable public final ObservableField<String> homeAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> awayAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> homeColor = new ObservableField<>();
        @Bindable public final ObservableField<String> awayColor = new ObservableField<>();
        /**
         * Both rosters are filled in place by PlayersPresenter and handed to bindPlayerList with
         * the matching colour.
         */
        @Bindable public final ObservableArrayList<Player> homeRoster = new ObservableArrayList<>();
        @Bindable public final ObservableArrayList<Player> awayRoster = new ObservableArrayList<>();
    }
}
