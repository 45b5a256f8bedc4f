/*
 * Builds PlayByPlayFullProvider instances from two injected providers, one for the NhlEngine and
 * one for the PlayByPlaySubscriber. Each get call pulls a value from both providers and passes
 * them to the constructor through newInstance, which can also be called directly with ready-made
 * arguments. create only wraps the two providers in a new factory.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayByPlayFullProvider_Factory implements Factory<PlayByPlayFullProvider> {
  private final Provider<NhlEngine> engineProvider;

  private final Provider<PlayByPlayFullProvider.PlayByPlaySubscriber> subscriberProvider;

  public PlayByPlayFullProvider_Factory(Provider<NhlEngine> engineProvider,
      Provider<PlayByPlayFullProvider.PlayByPlaySubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public PlayByPlayFullProvider get() {
    // The supplied providers decide whether the engine and subscriber are new or reused on each
    // call.
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  public static PlayByPlayFullProvider_Factory create(Provider<NhlEngine> engineProvider,
      Provider<PlayByPlayFullProvider.PlayByPlaySubscriber> subscriberProvider) {
    return new PlayByPlayFullProvider_Factory(engineProvider, subscriberProvider);
  }

  public static PlayByPlayFullProvider newInstance(NhlEngine nhlEngine,
      PlayByPlayFullProvider.PlayByPlaySubscriber subscriber) {
    return new PlayByPlayFullProvider(nhlEngine, subscriber);
  }
}
