/*
 * Builds BoxscoreProvider.BoxscoreSubscriber instances for Dagger from two providers, one for the
 * OkHttpClient and one for the Gson. get() asks each provider for a value on every call and passes
 * both to newInstance, which calls the subscriber constructor directly. create() only wraps the
 * providers and builds nothing until get() runs.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BoxscoreProvider_BoxscoreSubscriber_Factory implements Factory<BoxscoreProvider.BoxscoreSubscriber> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public BoxscoreProvider_BoxscoreSubscriber_Factory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BoxscoreProvider.BoxscoreSubscriber get() {
        // The client is requested first, then the Gson, matching the constructor's parameter
        // order.
        return newInstance(clientProvider.get(), gsonProvider.get());
    }

    public static BoxscoreProvider_BoxscoreSubscriber_Factory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new BoxscoreProvider_BoxscoreSubscriber_Factory(clientProvider, gsonProvider);
    }

    public static BoxscoreProvider.BoxscoreSubscriber newInstance(OkHttpClient client, Gson gson) {
        return new BoxscoreProvider.BoxscoreSubscriber(client, gson);
    }
}
