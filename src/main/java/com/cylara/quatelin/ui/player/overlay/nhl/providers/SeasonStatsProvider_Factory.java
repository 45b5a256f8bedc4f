/*
 * Builds SeasonStatsProvider instances for dependency injection. create() keeps providers for
 * NhlEngine and SeasonStatsSubscriber, get() resolves both when called, and newInstance runs the
 * constructor directly on values that are already resolved.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonStatsProvider_Factory implements Factory<SeasonStatsProvider> {
  private final Provider<NhlEngine> engineProvider;

  private final Provider<SeasonStatsProvider.SeasonStatsSubscriber> subscriberProvider;

  public SeasonStatsProvider_Factory(
      Provider<NhlEngine> engineProvider,
      Provider<SeasonStatsProvider.SeasonStatsSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  /**
   * Constructs a new provider on every call; this factory holds no instance, so any
   * single-instance reuse has to come from whatever wraps it.
   */
  @Override
  public SeasonStatsProvider get() {
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  public static SeasonStatsProvider_Factory create(
      Provider<NhlEngine> engineProvider,
      Provider<SeasonStatsProvider.SeasonStatsSubscriber> subscriberProvider) {
    return new SeasonStatsProvider_Factory(engineProvider, subscriberProvider);
  }

  public static SeasonStatsProvider newInstance(
      NhlEngine engine, SeasonStatsProvider.SeasonStatsSubscriber subscriber) {
    return new SeasonStatsProvider(engine, subscriber);
  }
}
