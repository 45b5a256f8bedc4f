package com.cylara.quatelin.content;

import com.cylara.quatelin.api.models.Asset;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

/**
 * The end card's videos and its countdown clock: the served end card of an asset (the main video
 * first, then the others), and one tick a second, from one second after subscription.
 */
public class EndCardService {

    private final LEAP.API leapAPI;

    @Inject
    public EndCardService(LEAP.API leapAPI) {
        this.leapAPI = leapAPI;
    }

    public io.reactivex.Observable<List<Asset>> getPlaylist(String pid) {
        return leapAPI.endCard(pid, "QuateLin", "android", "v1");
    }

    public Observable<Long> getClock() {
        return Observable.interval(1, TimeUnit.SECONDS);
    }
}
