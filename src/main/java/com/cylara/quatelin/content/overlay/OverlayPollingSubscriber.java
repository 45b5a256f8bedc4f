package com.cylara.quatelin.content.overlay;

import com.cylara.quatelin.core.PollingSubscriber;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.OkHttpClient;

/**
 * A polling subscriber for an overlay feed, parsed into the given model type.
 */
public class OverlayPollingSubscriber<T> extends PollingSubscriber<T> {

    public OverlayPollingSubscriber(OkHttpClient client, Gson gson, Type type) {
        super(client, gson, type);
    }
}
