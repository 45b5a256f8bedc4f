/*
 * Shows a list of PlayByPlay items in a RecyclerView: update() replaces the adapter's own copy and
 * redraws, and each row is inflated from the summary play layout and bound by handing its play to
 * the row view.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.playbyplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The play-by-play blade's rows, each a play row as the summary shows it (nhl_summary_play_view).
 */
public class PlaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final List<PlayByPlay> plays = new ArrayList<>();

    public PlaysAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the row is not attached here
        // because RecyclerView adds it itself.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.nhl_summary_play_view, parent, false)) {
        };
    }

    /**
     * The cast holds only while the layout's root view is a SummaryPlayView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SummaryPlayView) holder.itemView).setPlay(plays.get(position));
    }

    @Override
    public int getItemCount() {
        return plays.size();
    }

    /** Null for a position outside the list. */
    public PlayByPlay getItem(int position) {
        return position < 0 || position >= plays.size() ? null : plays.get(position);
    }

    public void update(List<PlayByPlay> newPlays) {
        plays.clear();
        // A null list leaves the adapter empty; the items are copied, so changes to the caller's
        // list show only after the next update().
        if (newPlays != null) plays.addAll(newPlays);
        notifyDataSetChanged();
    }
}
