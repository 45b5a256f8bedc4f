/*
 * RecyclerView adapter that shows Scoreboard entries as schedule rows. Each row is inflated
 * through ScheduleItemBinding, and binding a position hands that position's Scoreboard to the row
 * view's presenter. update swaps in a new list and redraws every row. getItem gives bounds-checked
 * access for callers that track a position.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.ui.player.overlay.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<BindingViewHolder<ScheduleItemBinding>> {
    /**
     * Starts empty so counts and lookups work before the first update.
     */
    private List<Scoreboard> list = new ArrayList<>();
    private final LayoutInflater inflater;

    public ScheduleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BindingViewHolder<ScheduleItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ScheduleItemBinding binding = ScheduleItemBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ScheduleItemBinding> holder, int position) {
        // The layout's root view must be a ScheduleItemView, or this cast throws
        // ClassCastException.
        ScheduleItemView scheduleItemView = (ScheduleItemView) holder.itemView;
        Scoreboard scoreboard = list.get(position);
        scheduleItemView.presenter.setItem(scoreboard);
    }

    @Override
    public int getItemCount() {
        // After update(null) the list is null, which counts as zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list by reference and registers no change callback, so later edits to it
     * show up only after another update or notify call.
     */
    public void update(ObservableList<Scoreboard> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public Scoreboard getItem(int curPosition) {
        // A position of -1, or one at or past the end, gives null instead of throwing.
        if (curPosition == -1 || curPosition >= list.size())
            return null;
        return list.get(curPosition);
    }
}
