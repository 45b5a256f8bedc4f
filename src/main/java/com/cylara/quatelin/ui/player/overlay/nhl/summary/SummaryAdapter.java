/*
 * Shows a RecyclerView list that mixes a stats block, a plays header and play-by-play entries.
 * Each element's view type comes from its runtime class, and that type picks the layout to
 * inflate. Only play rows get per-position data: the PlayByPlay goes to the presenter of the row's
 * SummaryPlayView. update swaps in the whole list, and getAdapterData hands that same list to the
 * sticky-header library.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.nbcuni.quatelin.gold.R;

import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter implements StickyHeaderHandler {

    /**
     * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder. An
     * unmatched element gets -1, which both switches send to their default play branch.
     */
    private final int SUMMARY = 0;
    private final int PLAYS_HEADER = 1;
    private final int PLAYS = 2;

    private final LayoutInflater inflater;

    private List<Object> items;

    public SummaryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case SUMMARY:
                return new SummaryViewHolder(
                        inflater.inflate(R.layout.nhl_summary_stats, parent, false)
                );
            case PLAYS_HEADER:
                return new SummaryViewHolder(
                        inflater.inflate(R.layout.nhl_summary_header, parent, false)
                );
            case PLAYS:
            default:
                return new SummaryViewHolder(
                        inflater.inflate(R.layout.nhl_summary_play_view, parent, false)
                );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every branch of onCreateViewHolder builds a SummaryViewHolder, so this cast holds.
        final SummaryViewHolder summaryViewHolder = (SummaryViewHolder) holder;

        switch (holder.getItemViewType()) {
            // Stats and header rows are plain inflated layouts with nothing to fill in per
            // position.
            case SUMMARY:
            case PLAYS_HEADER:
                break;
            case PLAYS:
            default:
                // Relies on the root of nhl_summary_play_view being a SummaryPlayView. The play is
                // handed to its presenter rather than bound here.
                final SummaryPlayView summaryPlayView = (SummaryPlayView) summaryViewHolder.getView();
                summaryPlayView.presenter.setPlay((PlayByPlay) items.get(position));

                break;

        }
    }

    @Override
    public int getItemCount() {
        // Before the first update the list is null and counts as empty, so RecyclerView never asks
        // for a type from it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = -1;
        // Checked in this order against each element's runtime class.
        if (items.get(position) instanceof SummaryStatsView) {
            type = SUMMARY;
        } else if (items.get(position) instanceof SummaryPlayHeaderView) {
            type = PLAYS_HEADER;
        } else if (items.get(position) instanceof PlayByPlay) {
            type = PLAYS;
        }
        return type;
    }

    /**
     * Keeps the caller's list by reference and redraws every row. Later edits to that list appear
     * only after another notify.
     */
    public void update(List<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        // Gives null for -1 (RecyclerView's NO_POSITION) and for any index past the end. For
        // example, position 5 in a 5-item list gives null.
        return position == -1 || position >= items.size() ? null : items.get(position);
    }

    @Override
    public List<?> getAdapterData() {
        return items;
    }

    private class SummaryViewHolder extends RecyclerView.ViewHolder {

        private View view;

        public SummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public View getView() {
            return view;
        }
    }
}
