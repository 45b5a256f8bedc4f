/*
 * Exposes the polled post-season bracket as an Rx stream of PostSeason.Collection values without
 * reshaping them. The constructor gives the polling base the feed name held in FEED_NAME and a
 * BracketSubscriber. That subscriber passes an OkHttpClient, the "TitleCasePolicy" Gson and the
 * PostSeason.Collection class token to OverlayPollingSubscriber.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.overlay.nhl.PostSeason;
import com.cylara.quatelin.content.overlay.OverlayPollingSubscriber;
import com.cylara.quatelin.core.scopes.PlayerScope;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.core.NhlPollingProvider;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

import rx.Observable;

public class BracketProvider extends NhlPollingProvider<PostSeason.Collection> {

    /**
     * A static constant, so the feed name can be read without an instance.
     */
    public static final String FEED_NAME = "PostSeason";

    @Inject
    public BracketProvider(NhlEngine engine, BracketSubscriber subscriber) {
        super(engine, subscriber, FEED_NAME);
    }

    /**
     * Returns the base stream unchanged, so callers receive each polled collection directly.
     */
    public Observable<PostSeason.Collection> getPostSeasonBracket() {
        return getObservable();
    }

    @PlayerScope
    public static class BracketSubscriber extends OverlayPollingSubscriber<PostSeason.Collection> {

        @Inject
        public BracketSubscriber(OkHttpClient okHttpClient, @Named("TitleCasePolicy") Gson defaultGson) {
            super(okHttpClient, defaultGson, PostSeason.Collection.class);
        }
    }
}
