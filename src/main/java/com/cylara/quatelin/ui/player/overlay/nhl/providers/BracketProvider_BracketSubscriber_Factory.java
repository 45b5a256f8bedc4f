/*
 * Builds BracketProvider.BracketSubscriber instances for Dagger from one provider for the
 * OkHttpClient and one for the Gson. Each get() call requests a fresh value from both providers
 * and passes them to newInstance, which invokes the subscriber constructor. The static create()
 * only stores the two providers.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BracketProvider_BracketSubscriber_Factory implements Factory<BracketProvider.BracketSubscriber> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public BracketProvider_BracketSubscriber_Factory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public BracketProvider.BracketSubscriber get() {
        // Nothing is kept between calls, so each get() returns a new subscriber.
        return newInstance(clientProvider.get(), gsonProvider.get());
    }

    public static BracketProvider_BracketSubscriber_Factory create(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new BracketProvider_BracketSubscriber_Factory(clientProvider, gsonProvider);
    }

    public static BracketProvider.BracketSubscriber newInstance(OkHttpClient client, Gson gson) {
        return new BracketProvider.BracketSubscriber(client, gson);
    }
}
