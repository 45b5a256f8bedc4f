/*
 * Implements Dagger's Factory for TeamBoxScoreProvider, holding providers for the engine and the
 * subscriber. get resolves both providers on every call and hands the results to newInstance. The
 * static create wraps the providers, and the static newInstance builds the provider directly from
 * ready instances.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamBoxScoreProvider_Factory implements Factory<TeamBoxScoreProvider> {
  private final Provider<PremierLeagueEngine> engineProvider;

  private final Provider<TeamBoxScoreProvider.TeamBoxScoreSubscriber> subscriberProvider;

  public TeamBoxScoreProvider_Factory(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<TeamBoxScoreProvider.TeamBoxScoreSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public TeamBoxScoreProvider get() {
    // Both providers are asked again on each call, so whether instances are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  public static TeamBoxScoreProvider_Factory create(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<TeamBoxScoreProvider.TeamBoxScoreSubscriber> subscriberProvider) {
    return new TeamBoxScoreProvider_Factory(engineProvider, subscriberProvider);
  }

  public static TeamBoxScoreProvider newInstance(
      PremierLeagueEngine engine, TeamBoxScoreProvider.TeamBoxScoreSubscriber subscriber) {
    return new TeamBoxScoreProvider(engine, subscriber);
  }
}
