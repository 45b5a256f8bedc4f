package com.cylara.quatelin.ui.player.overlay.premierleague.core;

import com.cylara.quatelin.content.models.overlay.premierleague.PremiereLeagueFeedName;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * One feed of the soccer overlay for the engine's match. Its observable fetches the feed on
 * subscription, fetches again every REFRESH_SECONDS while the stream is live, and replays the
 * latest value to each new subscriber.
 */
public abstract class PremierLeaguePollingProvider<T> {

    public static final int REFRESH_SECONDS = 30;

    protected final PremierLeagueEngine engine;
    private final OverlayPollingSubscriber<T> subscriber;
    private final PremiereLeagueFeedName feedName;
    private Observable<T> observable;

    protected PremierLeaguePollingProvider(PremierLeagueEngine engine, OverlayPollingSubscriber<T> subscriber,
                                           PremiereLeagueFeedName feedName) {
        this.engine = engine;
        this.subscriber = subscriber;
        this.feedName = feedName;
    }

    public synchronized Observable<T> getObservable() {
        if (observable == null) {
            subscriber.setUrl(engine.getFeedUrl(feedName));
            Observable<T> polls = Observable.interval(REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS)
                    .filter(tick -> engine.getPlayer().isLive())
                    .doOnNext(tick -> subscriber.kick())
                    .ignoreElements()
                    .map(tick -> (T) null);
            observable = subscriber.getObservable().mergeWith(polls).replay(1).refCount();
        }
        return observable;
    }

    /** Fetches the feed again now. */
    public void refresh() {
        subscriber.kick();
    }

    /** Whether the overlay offers a way back to the live edge. */
    public abstract void showGoLive(boolean show);
}
