package com.cylara.quatelin.ui.player.overlay.nhl.core;

import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * One feed of the NHL overlay for the engine's game. Its observable fetches the feed on
 * subscription, fetches again every REFRESH_SECONDS while the stream is live, and replays the
 * latest value to each new subscriber.
 */
public abstract class NhlPollingProvider<T> {

    public static final int REFRESH_SECONDS = 30;

    protected final NhlEngine engine;
    private final OverlayPollingSubscriber<T> subscriber;
    private final String feedName;
    private Observable<T> observable;

    protected NhlPollingProvider(NhlEngine engine, OverlayPollingSubscriber<T> subscriber, String feedName) {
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

    /** Whether the overlay offers a way back to the live edge; feeds that do not care ignore it. */
    public void showGoLive(boolean goLive) {
    }
}
