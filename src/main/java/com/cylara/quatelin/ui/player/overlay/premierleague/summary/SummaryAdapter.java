/*
 * Feeds a RecyclerView from a mixed list in which each element's runtime class decides the row
 * layout: a stats block, a plays header, or a play row. update() installs the list and redraws.
 * getItemViewType maps each element to one of three type codes, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder passes only play elements to the row's presenter. The same
 * list goes to the sticky-headers library through getAdapterData, which lets it pin header rows
 * while scrolling.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay.PlayViewModel;
import com.nbcuni.quatelin.gold.R;

import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter implements StickyHeaderHandler
{
    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; because they are final with constant values, they can serve as case
     * labels.
     */
    private final int SUMMARY = 0;
    private final int PLAYS_HEADER = 1;
    private final int PLAYS = 2;

    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied; it is null until the first update(), and getItemCount treats
     * null as an empty list.
     */
    private List<Object> items;

    public SummaryAdapter(Context context)
    {
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        // Type -1, returned for unrecognised elements, falls through to the default and gets the
        // play-row layout, just like PLAYS.
        switch (type)
        {
            case SUMMARY:
                return new SummaryViewHolder(inflater.inflate(R.layout.pl_summary_stats, parent, false));
            case PLAYS_HEADER:
                return new SummaryViewHolder(inflater.inflate(R.layout.pl_summary_header, parent, false));

            case PLAYS:
            default:
                return new SummaryViewHolder(inflater.inflate(R.layout.pl_summary_play_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        SummaryViewHolder h = (SummaryViewHolder) holder;

        // Only play rows are bound; stats and header rows keep whatever their layouts inflated.
        switch (h.getItemViewType())
        {
            case SUMMARY:
            case PLAYS_HEADER:
                break;
            default:
                // The play layout's root must be a SummaryPlayView for this cast; the presenter
                // receives the raw list element, which is a PlayViewModel, a MajorEventsTimeline,
                // or any object that mapped to -1.
                SummaryPlayView view = (SummaryPlayView) h.getView();
                view.presenter.setPlay(items.get(position));
                break;
        }
    }

    @Override
    public int getItemCount()
    {
        return this.items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Dispatch goes by class, not content: the list holds SummaryStatsView and
        // SummaryPlayHeaderView instances as markers beside play data, so [stats, header, play,
        // play] gives types 0, 1, 2, 2.
        if (items.get(position) instanceof SummaryStatsView)
        {
            return SUMMARY;
        }
        else if (items.get(position) instanceof SummaryPlayHeaderView)
        {
            return PLAYS_HEADER;
        }
        else if (items.get(position) instanceof PlayViewModel || items.get(position) instanceof MajorEventsTimeline)
        {
            return PLAYS;
        }

        return -1;
    }

    public void update(List<Object> items)
    {
        // Keeps the caller's list itself, so the caller's later mutations show only after another
        // notify; notifyDataSetChanged rebinds every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public Object getItem(int headerPosition)
    {
        // Returns null for the -1 "no position" value and for positions past the end instead of
        // throwing; items must already be set.
        if (headerPosition != -1 && headerPosition < items.size())
        {
            return items.get(headerPosition);
        }
        else
        {
            return null;
        }
    }

    @Override
    public List<?> getAdapterData()
    {
        // The sticky-headers library scans this list for elements implementing StickyHeader, such
        // as SummaryPlayHeaderView, to choose which rows stick.
        return items;
    }

    /**
     * Minimal holder that exposes the inflated root so onBindViewHolder can reach the row view.
     */
    private class SummaryViewHolder extends RecyclerView.ViewHolder
    {
        private View view;

        public SummaryViewHolder(View itemView)
        {
            super(itemView);

            this.view = itemView;
        }

        public View getView()
        {
            return view;
        }
    }
}
