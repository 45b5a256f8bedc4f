/*
 * Hosts the highlights strip and the prematch item, binds their shared view model and passes taps
 * to HighlightsPresenter, which fills that model. Each attach binds the layout, sets this view as
 * listener and attaches the presenter, and each detach releases it. The static initHighlights
 * takes the bound list and feeds a private adapter that inflates one HighlightItemView per play
 * and hands that view its play.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.databinding.nhl.highlights.HighlightsBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.nbcuni.quatelin.gold.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The game's highlights (nhl_highlights), across the bottom panel: goals, penalties, power plays and
 * period starts, newest first; before the first of them, a prematch item that takes the player to
 * the game's start. A live stream offers a way back to the live edge.
 */
public class HighlightsView extends RelativeLayout {

    @Inject
    HighlightsPresenter presenter;
    private final ViewModel viewModel = new ViewModel();
    private HighlightsBinding binding;

    public HighlightsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        NhlEngine.component().inject(this);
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
        // The view model is a field of this view and outlives attach and detach, so a reattached
        // view keeps its last list.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    /** The prematch item: to the game's start. */
    public void onClick(View view) {
        presenter.seekToStart();
    }

    public void onGoLive(View view) {
        presenter.goLive();
    }

    public static void initHighlights(RecyclerView view, ObservableList<PlayByPlay> highlights) {
        // The adapter and its layout manager are set up on the first call only; later calls reuse
        // them and just replace the data.
        HighlightsAdapter adapter = (HighlightsAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new HighlightsAdapter(view.getContext());
            // reverseLayout true places item 0 at the row's end edge, on the right in a
            // left-to-right layout, with later items toward the left.
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, true));
            view.setAdapter(adapter);
        }
        adapter.update(highlights);
    }

    /**
     * Keeps its own copy of the plays, so a change to the bound list reaches the rows only through
     * another update call.
     */
    private static class HighlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final LayoutInflater inflater;
        private final List<PlayByPlay> highlights = new ArrayList<>();

        HighlightsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        void update(List<PlayByPlay> highlights) {
            this.highlights.clear();
            // A null list shows an empty strip instead of failing.
            if (highlights != null) this.highlights.addAll(highlights);
            // The whole list is replaced, so every row is redrawn.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is enough; the inflated root
            // must be a HighlightItemView for the cast in onBindViewHolder.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.nhl_highlight_item_view, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((HighlightItemView) holder.itemView).setHighlight(highlights.get(position));
        }

        @Override
        public int getItemCount() {
            return highlights.size();
        }
    }

    /**
     * HighlightsPresenter writes the prematch item's event and seek flag, and sets showGoLive from
     * whether the player is live when it loads.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableList<PlayByPlay> highlights = new ObservableArrayList<>();
        @Bindable public final HighlightItemView.ViewModel prematch = new HighlightItemView.ViewModel();
        @Bindable public final ObservableBoolean showGoLive = new ObservableBoolean();
    }
}
