/*
 * Implements Dagger's Factory for the box-score subscriber, holding providers for the OkHttpClient
 * and Gson. get pulls one of each and passes them to newInstance, which calls the subscriber's
 * constructor. create builds the factory itself from the two providers.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TeamBoxScoreProvider_TeamBoxScoreSubscriber_Factory
    implements Factory<TeamBoxScoreProvider.TeamBoxScoreSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public TeamBoxScoreProvider_TeamBoxScoreSubscriber_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TeamBoxScoreProvider.TeamBoxScoreSubscriber get() {
    // The client and Gson are fetched fresh from their providers on each call, so sharing between
    // subscribers depends on the providers' scoping.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static TeamBoxScoreProvider_TeamBoxScoreSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new TeamBoxScoreProvider_TeamBoxScoreSubscriber_Factory(clientProvider, gsonProvider);
  }

  public static TeamBoxScoreProvider.TeamBoxScoreSubscriber newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new TeamBoxScoreProvider.TeamBoxScoreSubscriber(okHttpClient, gson);
  }
}
