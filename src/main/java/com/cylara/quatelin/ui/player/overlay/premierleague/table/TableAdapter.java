/*
 * Feeds a list of table rows to a RecyclerView, inflating a table item layout per row and, on each
 * bind, passing the row to that item view's own presenter and asking it to load.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.ui.player.overlay.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<BindingViewHolder<TableItemViewBinding>> {

    private List<TableViewModel> list = new ArrayList<>();
    private final LayoutInflater inflater;

    public TableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BindingViewHolder<TableItemViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        TableItemViewBinding binding = TableItemViewBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<TableItemViewBinding> holder, int position) {
        // The layout's root must be a TableItemView, or this cast throws.
        TableItemView view = (TableItemView) holder.itemView;
        // setItem only stores the row; its values reach the view model when the presenter's load()
        // runs, so it runs again here for rows that stay attached.
        view.presenter.setItem(list.get(position));
        view.presenter.load();
    }

    @Override
    public int getItemCount() {
        // A null list passed to update shows as zero rows.
        return list == null ? 0 : list.size();
    }

    public void update(List<TableViewModel> list) {
        // The caller's list is kept by reference, and every row is rebound after the change.
        this.list = list;
        notifyDataSetChanged();
    }
}
