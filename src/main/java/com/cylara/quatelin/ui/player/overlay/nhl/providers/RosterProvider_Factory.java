/*
 * Builds RosterProvider instances for dependency injection. create() keeps providers for NhlEngine
 * and RosterSubscriber, get() resolves both at call time, and newInstance calls the constructor
 * with values that are already resolved.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RosterProvider_Factory implements Factory<RosterProvider> {
  private final Provider<NhlEngine> engineProvider;

  private final Provider<RosterProvider.RosterSubscriber> subscriberProvider;

  public RosterProvider_Factory(
      Provider<NhlEngine> engineProvider, Provider<RosterProvider.RosterSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  /**
   * Constructs a new provider on every call; this factory caches nothing, so any reuse of one
   * instance must come from whatever holds the factory.
   */
  @Override
  public RosterProvider get() {
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  public static RosterProvider_Factory create(
      Provider<NhlEngine> engineProvider, Provider<RosterProvider.RosterSubscriber> subscriberProvider) {
    return new RosterProvider_Factory(engineProvider, subscriberProvider);
  }

  public static RosterProvider newInstance(NhlEngine engine, RosterProvider.RosterSubscriber subscriber) {
    return new RosterProvider(engine, subscriber);
  }
}
