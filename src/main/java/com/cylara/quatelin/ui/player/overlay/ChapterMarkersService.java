package com.cylara.quatelin.ui.player.overlay;

import android.text.TextUtils;

import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.ChapterMarkers;
import com.cylara.quatelin.core.PollingSubscriber;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Watches the brand's chapter-marker timeline for an asset. When the brand has chapter markers
 * enabled, the timeline endpoint ("{pid}" standing for the asset's pid) is fetched at once and
 * every POLL_SECONDS after; the first timeline that holds markers stops the polling and tells the
 * listener, on the polling thread.
 */
@Singleton
public class ChapterMarkersService {

    public interface Listener {
        void onChapterMarkersEnabled();

        /**
         * A chapter picked on the chapter-markers page: its start, in milliseconds into the stream.
         */
        void onChapterSelected(long startTime);
    }

    static final long POLL_SECONDS = 30;

    private final OkHttpClient client;
    private final Gson gson;
    private CompositeSubscription subscriptions;

    @Inject
    public ChapterMarkersService(OkHttpClient client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    /**
     * Replaces any earlier check. Nothing is polled when the brand has chapter markers disabled
     * or no timeline endpoint.
     */
    public synchronized void checkForMarkers(AssetViewModel viewModel, BrandConfiguration brand, Listener listener) {
        stopPolling();
        ChapterMarkers chapterMarkers = brand != null ? brand.getChapterMarkers() : null;
        if (chapterMarkers == null || !chapterMarkers.isEnabled()
                || TextUtils.isEmpty(chapterMarkers.getTimelineEndpoint())
                || viewModel == null || viewModel.getAsset() == null) {
            return;
        }

        final PollingSubscriber<JsonElement> timeline = new PollingSubscriber<>(client, gson, JsonElement.class);
        timeline.setUrl(chapterMarkers.getTimelineEndpoint().replace("{pid}", viewModel.getAsset().getPid()));

        final CompositeSubscription polling = new CompositeSubscription();
        subscriptions = polling;
        polling.add(timeline.getObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(json -> {
                    if (hasMarkers(json)) {
                        polling.unsubscribe();
                        listener.onChapterMarkersEnabled();
                    }
                }, e -> Timber.e(e, "Chapter markers timeline failed")));
        Subscription kicks = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> timeline.kick(), e -> Timber.e(e, "Chapter markers polling failed"));
        polling.add(kicks);
    }

    public synchronized void stopPolling() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    /**
     * A timeline holds markers when it is a non-empty array, or an object with a non-empty array
     * among its members.
     */
    static boolean hasMarkers(JsonElement json) {
        if (json == null) {
            return false;
        }
        if (json.isJsonArray()) {
            return json.getAsJsonArray().size() > 0;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> member : object.entrySet()) {
                if (member.getValue().isJsonArray() && member.getValue().getAsJsonArray().size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
