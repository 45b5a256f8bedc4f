/*
 * Implements Dagger's Factory for TerritorialBreakdownProvider, holding providers for the engine,
 * the subscriber and the events timeline provider. get resolves all three on every call and passes
 * them to newInstance in constructor order. The static create wraps the three providers, and the
 * static newInstance builds the provider directly from ready instances.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerritorialBreakdownProvider_Factory
    implements Factory<TerritorialBreakdownProvider> {
  private final Provider<PremierLeagueEngine> engineProvider;

  private final Provider<TerritorialBreakdownProvider.TerritorialBreakdownSubscriber> subscriberProvider;

  private final Provider<EventsTimelineProvider> timelineProvider;

  public TerritorialBreakdownProvider_Factory(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<TerritorialBreakdownProvider.TerritorialBreakdownSubscriber> subscriberProvider,
      Provider<EventsTimelineProvider> timelineProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
    this.timelineProvider = timelineProvider;
  }

  @Override
  public TerritorialBreakdownProvider get() {
    // The arguments follow the constructor's order of engine, subscriber and timeline. Each call
    // asks every provider again, so whether the timeline provider is shared with other users
    // depends on its scoping.
    return newInstance(engineProvider.get(), subscriberProvider.get(), timelineProvider.get());
  }

  public static TerritorialBreakdownProvider_Factory create(
      Provider<PremierLeagueEngine> engineProvider,
      Provider<TerritorialBreakdownProvider.TerritorialBreakdownSubscriber> subscriberProvider,
      Provider<EventsTimelineProvider> timelineProvider) {
    return new TerritorialBreakdownProvider_Factory(
        engineProvider, subscriberProvider, timelineProvider);
  }

  public static TerritorialBreakdownProvider newInstance(
      PremierLeagueEngine engine,
      TerritorialBreakdownProvider.TerritorialBreakdownSubscriber subscriber,
      EventsTimelineProvider timelineProvider) {
    return new TerritorialBreakdownProvider(engine, subscriber, timelineProvider);
  }
}
