/*
 * Builds ScoreboardProvider instances for dependency injection. create() keeps providers for
 * NhlEngine and ScoreboardSubscriber, get() resolves both when called, and newInstance runs the
 * constructor directly on values that are already resolved.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreboardProvider_Factory implements Factory<ScoreboardProvider> {
  private final Provider<NhlEngine> engineProvider;

  private final Provider<ScoreboardProvider.ScoreboardSubscriber> subscriberProvider;

  public ScoreboardProvider_Factory(
      Provider<NhlEngine> engineProvider,
      Provider<ScoreboardProvider.ScoreboardSubscriber> subscriberProvider) {
    this.engineProvider = engineProvider;
    this.subscriberProvider = subscriberProvider;
  }

  /**
   * Constructs a new provider on every call; this factory holds no instance, so any
   * single-instance reuse has to come from whatever wraps it.
   */
  @Override
  public ScoreboardProvider get() {
    return newInstance(engineProvider.get(), subscriberProvider.get());
  }

  public static ScoreboardProvider_Factory create(
      Provider<NhlEngine> engineProvider,
      Provider<ScoreboardProvider.ScoreboardSubscriber> subscriberProvider) {
    return new ScoreboardProvider_Factory(engineProvider, subscriberProvider);
  }

  public static ScoreboardProvider newInstance(
      NhlEngine engine, ScoreboardProvider.ScoreboardSubscriber subscriber) {
    return new ScoreboardProvider(engine, subscriber);
  }
}
