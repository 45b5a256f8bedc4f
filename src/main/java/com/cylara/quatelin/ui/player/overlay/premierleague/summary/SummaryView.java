/*
 * Shows a scrolling summary whose first two list items are a stats view and a play header view,
 * followed by timeline events or plays as the view model's isEvents flag selects. Attaching to a
 * window binds the layout to the view model, hands that model to the presenter and adds a scroll
 * listener; detaching detaches the presenter and removes the listener. While the list scrolls, the
 * period of the first visible data item goes to the presenter. The static setItems sets up the
 * adapter and sticky layout manager on first use and pushes new items into the adapter.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay.PlayViewModel;

import javax.inject.Inject;

/**
 * The view that presents summary data, such as events, stats and plays.
 */
public class SummaryView extends RelativeLayout {

    @Inject
    SummaryPresenter presenter;
    /**
     * Created in the constructor and shared with the binding and the presenter; it stays null in
     * edit mode.
     */
    private ViewModel viewModel;
    private SummaryBinding binding;
    private SummaryPlayHeaderView summaryPlayHeaderView;

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In layout preview the view skips injection and list setup, so every lifecycle method
        // below repeats this check before using the presenter or binding.
        if (isInEditMode()) {
            return;
        }

        PremierLeagueEngine.component().inject(this);
        viewModel = new ViewModel();

        summaryPlayHeaderView = new SummaryPlayHeaderView(context, attrs);

        // These two views take positions 0 and 1 of items, which the scroll listener's index
        // offset depends on.
        viewModel.items.add(new SummaryStatsView(context, attrs));
        viewModel.items.add(summaryPlayHeaderView);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // The binding is made here, not in the constructor, and onDetachedFromWindow needs it to
        // remove the scroll listener.
        binding = DataBindingUtil.bind(this);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        presenter.attach(viewModel);

        binding.summaryItems.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        presenter.detach();
        binding.summaryItems.removeOnScrollListener(scrollListener);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            StickyLayoutManager layoutManager = (StickyLayoutManager) recyclerView.getLayoutManager();
            SummaryAdapter adapter = (SummaryAdapter) recyclerView.getAdapter();

            int index = layoutManager.findFirstVisibleItemPosition();

            // offset the header views
            if (index == 0) {
                // Example: with the stats view at the top, index 0 becomes 2, the first data item;
                // index 1 also becomes 2.
                index += 2;
            } else if (index == 1) {
                index += 1;
            }

            int period = 0;
            // isEvents decides which item type the adapter holds past the headers, so the casts
            // below must match it or they throw ClassCastException.
            if (viewModel.isEvents.get()) {
                MajorEventsTimeline.TimelineEvent event = (MajorEventsTimeline.TimelineEvent) adapter.getItem(index);
                if (event != null) {
                    period = event.getPeriod();
                }
            } else {
                PlayViewModel event = (PlayViewModel) adapter.getItem(index);
                if (event != null) {
                    period = event.getPeriod();
                }
            }

            // The period stays 0 when no item is found, and only positive values reach the
            // presenter, so the last period set is kept.
            if (period > 0) {
                presenter.setPeriod(period);
            }

        }
    };

    public static class ViewModel extends BaseObservable {
        @Bindable
        public final ObservableBoolean isEvents = new ObservableBoolean(true);
        @Bindable
        public final ObservableList<Object> items = new ObservableArrayList<>();
        @Bindable
        public final ObservableList<PlayViewModel> plays = new ObservableArrayList<>();
        @Bindable
        public final ObservableList<MajorEventsTimeline.TimelineEvent> events = new ObservableArrayList<>();
        @Bindable
        public final ObservableInt currentPeriod = new ObservableInt();
        @Bindable
        public final ObservableInt period = new ObservableInt();
    }

    /**
     * Sets the items on this {@link RecyclerView} for the adapter to bind.  Creates the adapter and the
     * {@link StickyLayoutManager} if none was set before.
     *
     * @param recyclerView the RecyclerView to apply items to
     * @param items the data set to apply
     */
    public static void setItems(RecyclerView recyclerView, ObservableList<Object> items) {
        // Any adapter or layout manager already on the RecyclerView must be a SummaryAdapter and
        // StickyLayoutManager, or these casts throw.
        SummaryAdapter adapter = (SummaryAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new SummaryAdapter(recyclerView.getContext());
            recyclerView.setAdapter(adapter);
        }

        StickyLayoutManager layoutManager = (StickyLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager == null) {
            // The layout manager takes the adapter, which is why the adapter is set up first.
            layoutManager = new StickyLayoutManager(recyclerView.getContext(), adapter);
            recyclerView.setLayoutManager(layoutManager);
        }

        // Halts any running scroll before the adapter's data is replaced.
        recyclerView.stopScroll();
        adapter.update(items);
    }
}
