package com.cylara.quatelin.content;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * The end card's countdown clock: one tick a second, from one second after subscription.
 */
public class EndCardService {

    @Inject
    public EndCardService() {
    }

    public Observable<Long> getClock() {
        return Observable.interval(1, TimeUnit.SECONDS);
    }
}
