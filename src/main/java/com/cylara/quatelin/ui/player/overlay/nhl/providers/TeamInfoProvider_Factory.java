/*
 * Dagger factory that builds a TeamInfoProvider from an NhlEngine provider and a
 * TeamInfoSubscriber provider. get resolves both and passes them to newInstance, which calls the
 * constructor directly. The factory keeps no instance, so each get builds a new provider.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamInfoProvider_Factory implements Factory<TeamInfoProvider> {
  private final Provider<NhlEngine> engineProvider;

  private final Provider<TeamInfoProvider.TeamInfoSubscriber> subscriberProvider;

  public TeamInfoProvider_Factory(Provider<NhlEngine> engineProvider,
      Provider<TeamInfoProvider.TeamInfoSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public TeamInfoProvider get() {
    // Both providers are asked again on every call, so dependencies are resolved at call time.
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static TeamInfoProvider_Factory create(Provider<NhlEngine> engineProvider,
      Provider<TeamInfoProvider.TeamInfoSubscriber> subscriberProvider) {
    return new TeamInfoProvider_Factory(engineProvider, subscriberProvider);
  }

  public static TeamInfoProvider newInstance(NhlEngine engine,
      TeamInfoProvider.TeamInfoSubscriber subscriber) {
    return new TeamInfoProvider(engine, subscriber);
  }
}
