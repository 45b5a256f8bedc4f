/*
 * Implements Dagger's Factory for TeamInfoProvider, holding providers for the engine and the
 * subscriber. get resolves both on every call and builds the provider through newInstance. create
 * wraps the two providers in a new factory.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamInfoProvider_Factory implements Factory<TeamInfoProvider> {
  private final Provider<PremierLeagueEngine> engineProvider;

  private final Provider<TeamInfoProvider.TeamInfoSubscriber> subscriberProvider;

  public TeamInfoProvider_Factory(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<TeamInfoProvider.TeamInfoSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public TeamInfoProvider get() {
    // Both dependencies are requested again on each call, so reuse depends on the providers' own
    // scoping.
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  public static TeamInfoProvider_Factory create(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<TeamInfoProvider.TeamInfoSubscriber> subscriberProvider) {
    return new TeamInfoProvider_Factory(engineProvider, subscriberProvider);
  }

  public static TeamInfoProvider newInstance(
      PremierLeagueEngine engine, TeamInfoProvider.TeamInfoSubscriber subscriber) {
    return new TeamInfoProvider(engine, subscriber);
  }
}
