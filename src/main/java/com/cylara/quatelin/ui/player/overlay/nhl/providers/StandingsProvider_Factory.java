/*
 * Dagger factory that builds a StandingsProvider from an NhlEngine provider and a
 * StandingsSubscriber provider. get resolves both through their providers and passes them to
 * newInstance, which calls the constructor directly. The factory keeps no instance of its own, so
 * each get builds a new provider.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsProvider_Factory implements Factory<StandingsProvider> {
  private final Provider<NhlEngine> engineProvider;

  private final Provider<StandingsProvider.StandingsSubscriber> subscriberProvider;

  public StandingsProvider_Factory(Provider<NhlEngine> engineProvider,
      Provider<StandingsProvider.StandingsSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public StandingsProvider get() {
    // Both providers are asked again on every call, so dependencies are resolved at call time, not
    // when the factory is created.
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static StandingsProvider_Factory create(Provider<NhlEngine> engineProvider,
      Provider<StandingsProvider.StandingsSubscriber> subscriberProvider) {
    return new StandingsProvider_Factory(engineProvider, subscriberProvider);
  }

  public static StandingsProvider newInstance(NhlEngine engine,
      StandingsProvider.StandingsSubscriber subscriber) {
    return new StandingsProvider(engine, subscriber);
  }
}
