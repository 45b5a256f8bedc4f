/*
 * Feeds stat rows to a RecyclerView: each row view is a PlayerCardStatBinding inflated from the
 * stat layout and given the StatsItemViewModel at its position. The adapter keeps its own
 * observable list, which update refills from a given list, and lets the card view register
 * callbacks on that list. Rows alternate between a transparent background and the window
 * background color.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.ui.player.overlay.BindingViewHolder;
import com.nbcuni.quatelin.gold.R;

public class PlayerCardStatsAdapter extends RecyclerView.Adapter<BindingViewHolder<PlayerCardStatBinding>> {

    //region Fields

    private final LayoutInflater inflater;
    /**
     * Callbacks added with addListener observe this list, not the list that is passed to update.
     */
    private ObservableList<PlayerCardItemView.StatsItemViewModel> stats = new ObservableArrayList<>();

    //endregion

    //region Lifecycle

    public PlayerCardStatsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    //endregion

    //region Data

    @Override
    public BindingViewHolder<PlayerCardStatBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(PlayerCardStatBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<PlayerCardStatBinding> holder, int position) {
        // When a recycled holder is rebound, its model is replaced, which moves the binding's
        // listeners to the new row.
        holder.getBinding().setViewModel(stats.get(position));
        // Even positions get transparent and odd ones windowBackground, so rows 0, 2 and 4 are
        // clear while rows 1, 3 and 5 are shaded.
        int color = holder.itemView.getResources().getColor((position % 2 == 0) ? android.R.color.transparent : R.color.windowBackground);
        holder.itemView.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }

    public void update(ObservableList<PlayerCardItemView.StatsItemViewModel> stats) {
        // Afterwards this list holds the same row objects as the source. Clearing and adding go
        // through the observable list, so registered callbacks are told of those changes as well
        // as the full refresh below.
        this.stats.clear();
        this.stats.addAll(stats);
        notifyDataSetChanged();
    }

    public void addListener(ObservableList.OnListChangedCallback<ObservableList<PlayerCardItemView.StatsItemViewModel>> listener) {
        stats.addOnListChangedCallback(listener);
    }
    public void removeListener(ObservableList.OnListChangedCallback<ObservableList<PlayerCardItemView.StatsItemViewModel>> listener) {
        stats.removeOnListChangedCallback(listener);
    }

    //endregion
}
