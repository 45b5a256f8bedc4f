/*
 * Builds BoxscoreProvider instances for Dagger from a provider of NhlEngine and a provider of
 * BoxscoreSubscriber. get() pulls one value from each provider and hands them to newInstance,
 * which calls the BoxscoreProvider constructor. create() just stores the two providers for later
 * get() calls.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoxscoreProvider_Factory implements Factory<BoxscoreProvider> {
    private final Provider<NhlEngine> engineProvider;
    private final Provider<BoxscoreProvider.BoxscoreSubscriber> subscriberProvider;

    public BoxscoreProvider_Factory(Provider<NhlEngine> engineProvider, Provider<BoxscoreProvider.BoxscoreSubscriber> subscriberProvider) {
        this.engineProvider = engineProvider;
        this.subscriberProvider = subscriberProvider;
    }

    @Override
    public BoxscoreProvider get() {
        // The factory keeps no instance, so each get() constructs a new BoxscoreProvider and asks
        // both providers again.
        return newInstance(engineProvider.get(), subscriberProvider.get());
    }

    public static BoxscoreProvider_Factory create(Provider<NhlEngine> engineProvider, Provider<BoxscoreProvider.BoxscoreSubscriber> subscriberProvider) {
        return new BoxscoreProvider_Factory(engineProvider, subscriberProvider);
    }

    public static BoxscoreProvider newInstance(NhlEngine engine, BoxscoreProvider.BoxscoreSubscriber subscriber) {
        return new BoxscoreProvider(engine, subscriber);
    }
}
