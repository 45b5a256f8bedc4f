/*
 * Dagger factory that builds a StandingsSubscriber from an OkHttpClient provider and a Gson
 * provider. get resolves both and hands them to newInstance, which calls the constructor directly,
 * so each get yields a new subscriber.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StandingsProvider_StandingsSubscriber_Factory implements Factory<StandingsProvider.StandingsSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * This field carries no qualifier. Whoever calls create must pass the provider for the
   * TitleCasePolicy binding that the subscriber's constructor asks for.
   */
  private final Provider<Gson> gsonProvider;

  public StandingsProvider_StandingsSubscriber_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StandingsProvider.StandingsSubscriber get() {
    // Resolves the client and Gson on every call, not once at construction.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static StandingsProvider_StandingsSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new StandingsProvider_StandingsSubscriber_Factory(clientProvider, gsonProvider);
  }

  public static StandingsProvider.StandingsSubscriber newInstance(OkHttpClient client, Gson gson) {
    return new StandingsProvider.StandingsSubscriber(client, gson);
  }
}
