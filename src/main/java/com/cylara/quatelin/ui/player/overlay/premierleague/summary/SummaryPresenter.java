/*
 * Loads the events timeline once per attached view model on a background thread, then handles the
 * result on the main thread. It splits the timeline into key events and play models and rebuilds
 * the list's rows below the leading rows. updateItems switches the list between the two sets and
 * remembers the choice, so a later timeline is shown the same way. setPeriod keeps a separately
 * selected period, pushes it to the view model and notifies registered listeners, ignoring
 * repeated values.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay.PlayViewModel;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.EventsTimelineProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fills the summary list from the events timeline: the stats row, the plays header, then either
 * the key events (Key plays) or every event (All plays). It keeps the period that the list shows
 * for the header's period indicators.
 */
@PlayerScope
public class SummaryPresenter extends OverlayBindingPresenter<SummaryView.ViewModel> {

    /**
     * Notified only through setPeriod; a period taken from an incoming timeline into currentPeriod
     * does not reach listeners.
     */
    public interface Listener {
        void onPeriodUpdated(int period);
    }

    /** The stats row and the plays header lead the list. */
    static final int HEADER_ROWS = 2;

    private final EventsTimelineProvider timelineProvider;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Starts on key events and survives reloads, because setEvents reapplies whatever the last
     * choice was.
     */
    private boolean isHighlights = true;
    /**
     * The selected period, kept apart from viewModel.currentPeriod, which follows the latest event
     * instead.
     */
    private int period = 1;

    @Inject
    public SummaryPresenter(PremierLeagueEngine engine, IPlayerPresenter playerPresenter,
                            EventsTimelineProvider timelineProvider) {
        super(engine, playerPresenter);
        this.timelineProvider = timelineProvider;
    }

    @Override
    public void load() {
        // Skips subscribing when no view model is attached or a load has already started; the
        // error handler clears hasLoaded so a later load call can retry.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        addSubscription(timelineProvider.getEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setEvents, e -> hasLoaded = false));
    }

    void setEvents(List<MajorEventsTimeline.TimelineEvent> timeline) {
        // A timeline that arrives after the view model is gone is dropped.
        if (viewModel == null) return;
        List<MajorEventsTimeline.TimelineEvent> events = new ArrayList<>();
        List<PlayViewModel> plays = new ArrayList<>();
        for (MajorEventsTimeline.TimelineEvent event : timeline) {
            // Every event becomes a play, and key events also go into events, so a key event
            // appears in both lists.
            if (event.isKey()) events.add(event);
            plays.add(new PlayViewModel(event));
        }
        viewModel.events.clear();
        viewModel.events.addAll(events);
        viewModel.plays.clear();
        viewModel.plays.addAll(plays);
        // Takes the period of the last event in the list; an empty timeline leaves the previous
        // currentPeriod as it was.
        if (!timeline.isEmpty()) {
            viewModel.currentPeriod.set(timeline.get(timeline.size() - 1).getPeriod());
        }
        updateItems(isHighlights);
    }

    /**
     * True shows the key events, false every play, after the two leading rows.
     */
    public void updateItems(boolean isHighlights) {
        this.isHighlights = isHighlights;
        if (viewModel == null) return;
        viewModel.isEvents.set(isHighlights);
        // Copies up to two existing leading rows before clearing, because subList is only a view
        // of items; e.g. with 2 leading rows and 5 plays, switching to 3 key events leaves 5 rows.
        List<Object> rows = new ArrayList<>(viewModel.items.subList(0, Math.min(HEADER_ROWS, viewModel.items.size())));
        rows.addAll(isHighlights ? viewModel.events : viewModel.plays);
        viewModel.items.clear();
        viewModel.items.addAll(rows);
    }

    public boolean getIsHighlights() {
        return isHighlights;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        // Setting the same period again changes nothing and notifies no one.
        if (this.period == period) return;
        this.period = period;
        if (viewModel != null) viewModel.period.set(period);
        // Iterates over a copy, so a listener that registers another listener during the callback
        // does not disturb the loop.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPeriodUpdated(period);
        }
    }

    public void addListener(Listener listener) {
        // A listener already present, by equals, is not added a second time.
        if (!listeners.contains(listener)) listeners.add(listener);
    }
}
