/*
 * Builds BracketProvider instances for Dagger from a provider of NhlEngine and a provider of
 * BracketSubscriber. get() takes one value from each provider and passes them to newInstance,
 * which calls the BracketProvider constructor. create() only captures the providers for later
 * get() calls.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BracketProvider_Factory implements Factory<BracketProvider> {
    private final Provider<NhlEngine> engineProvider;
    private final Provider<BracketProvider.BracketSubscriber> subscriberProvider;

    public BracketProvider_Factory(Provider<NhlEngine> engineProvider, Provider<BracketProvider.BracketSubscriber> subscriberProvider) {
        this.engineProvider = engineProvider;
        this.subscriberProvider = subscriberProvider;
    }

    @Override
    public BracketProvider get() {
        // No instance is cached here, so every get() yields a new BracketProvider.
        return newInstance(engineProvider.get(), subscriberProvider.get());
    }

    public static BracketProvider_Factory create(Provider<NhlEngine> engineProvider, Provider<BracketProvider.BracketSubscriber> subscriberProvider) {
        return new BracketProvider_Factory(engineProvider, subscriberProvider);
    }

    public static BracketProvider newInstance(NhlEngine engine, BracketProvider.BracketSubscriber subscriber) {
        return new BracketProvider(engine, subscriber);
    }
}
