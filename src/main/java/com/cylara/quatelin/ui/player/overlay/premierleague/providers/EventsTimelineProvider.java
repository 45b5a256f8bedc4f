package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import android.util.Pair;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;
import com.cylara.quatelin.content.models.overlay.premierleague.PremiereLeagueFeedName;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.core.PremierLeaguePollingProvider;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import rx.Observable;

/**
 * Polls the MajorEventsTimeline feed and tells the match time: the period and minute of the
 * latest event.
 */
@PlayerScope
public class EventsTimelineProvider extends PremierLeaguePollingProvider<MajorEventsTimeline> {

    @Inject
    public EventsTimelineProvider(PremierLeagueEngine engine, EventsTimelineSubscriber subscriber) {
        super(engine, subscriber, PremiereLeagueFeedName.MajorEventsTimeline);
    }

    /** The events in feed order; an empty list when the feed has none. */
    public Observable<List<MajorEventsTimeline.TimelineEvent>> getEvents() {
        return getObservable().map(timeline -> timeline.getEvents() == null
                ? Collections.<MajorEventsTimeline.TimelineEvent>emptyList() : timeline.getEvents());
    }

    /** (period, minute) of the latest event; (0, 0) before the first one. */
    public Observable<Pair<Integer, Integer>> getInterval() {
        return getEvents().map(events -> events.isEmpty() ? new Pair<>(0, 0)
                : new Pair<>(events.get(events.size() - 1).getPeriod(), events.get(events.size() - 1).getMinute()));
    }

    @Override
    public void showGoLive(boolean show) {

    }

    @PlayerScope
    public static class EventsTimelineSubscriber extends OverlayPollingSubscriber<MajorEventsTimeline> {

        @Inject
        public EventsTimelineSubscriber(OkHttpClient okHttpClient, Gson gson) {
            super(okHttpClient, gson, MajorEventsTimeline.class);
        }
    }
}
