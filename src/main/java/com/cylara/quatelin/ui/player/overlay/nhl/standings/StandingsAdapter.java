/*
 * Feeds standings rows to a RecyclerView. update swaps in a new list and redraws every row, each
 * row's binding is inflated against its parent, and binding hands the entry to the row view's
 * presenter and stripes the row's background.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.ui.player.overlay.BindingViewHolder;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

public class StandingsAdapter extends RecyclerView.Adapter<BindingViewHolder<StandingsItemBinding>> {

    private List<Standings> list = new ArrayList<>();
    private final LayoutInflater inflater;

    public StandingsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BindingViewHolder<StandingsItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(StandingsItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<StandingsItemBinding> holder, int position) {
        // Rows alternate: position 0 stays transparent, while position 3 (3 % 2 = 1) takes the
        // window background colour.
        int color = holder.itemView.getResources().getColor(position % 2 == 0 ? android.R.color.transparent : R.color.windowBackground);
        ((StandingsItemView)holder.itemView).presenter.setPlay(list.get(position));
        holder.itemView.setBackgroundColor(color);
    }

    @Override
    public int getItemCount() {
        // update can store null, which counts as no rows, so onBindViewHolder never reads a null
        // list.
        return list == null ? 0 : list.size();
    }

    public void update(List<Standings> list) {
        // Keeps the caller's list itself rather than a copy; notifyDataSetChanged then rebinds
        // every visible row.
        this.list = list;
        notifyDataSetChanged();
    }
}
