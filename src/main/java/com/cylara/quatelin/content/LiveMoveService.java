package com.cylara.quatelin.content;

import android.text.TextUtils;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.core.scopes.MainScope;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Watches a live asset for a move: while initialized it reads the asset feed of the pid once a
 * minute, and when the feed answers with another pid (the event goes on in another stream) the
 * listener gets that asset, once, on the main thread. A failed read is skipped.
 */
@MainScope
public class LiveMoveService {
    private static final long POLL_SECONDS = 60;

    private final AssetService assetService;
    private Disposable disposable;

    @Inject
    public LiveMoveService(AssetService assetService) {
        this.assetService = assetService;
    }

    /**
     * Any watch already running is ended first, so one service watches one pid at a time.
     */
    public void initialize(final Listener listener, final String pid) {
        terminate();
        if (listener == null || TextUtils.isEmpty(pid)) {
            return;
        }

        disposable = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
                .concatMap(tick -> assetService.getLive(pid)
                        .onErrorResumeNext(Observable.<Asset>empty()))
                .filter(asset -> !TextUtils.isEmpty(asset.getPid()) && !pid.equals(asset.getPid()))
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNewAsset,
                        e -> Timber.d(e, "live move check failed"));
    }

    public void terminate() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    public interface Listener {
        void onNewAsset(Asset asset);
    }
}
