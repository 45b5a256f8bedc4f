/*
 * Builds ScoreboardSubscriber instances for dependency injection. create() keeps providers for the
 * HTTP client and Gson, get() resolves both at call time, and newInstance runs the constructor on
 * values that are already resolved.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ScoreboardProvider_ScoreboardSubscriber_Factory
    implements Factory<ScoreboardProvider.ScoreboardSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ScoreboardProvider_ScoreboardSubscriber_Factory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves client and Gson again and returns a new subscriber on each call, with nothing cached
   * in the factory.
   */
  @Override
  public ScoreboardProvider.ScoreboardSubscriber get() {
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static ScoreboardProvider_ScoreboardSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ScoreboardProvider_ScoreboardSubscriber_Factory(clientProvider, gsonProvider);
  }

  public static ScoreboardProvider.ScoreboardSubscriber newInstance(OkHttpClient client, Gson gson) {
    return new ScoreboardProvider.ScoreboardSubscriber(client, gson);
  }
}
