/*
 * Implements Dagger's Factory for the team-info subscriber. It holds providers for the
 * OkHttpClient and Gson, and get pulls one of each into newInstance, which calls the subscriber's
 * constructor.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TeamInfoProvider_TeamInfoSubscriber_Factory
    implements Factory<TeamInfoProvider.TeamInfoSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public TeamInfoProvider_TeamInfoSubscriber_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TeamInfoProvider.TeamInfoSubscriber get() {
    // The client and Gson are resolved anew per call, so sharing depends on how their providers
    // are scoped.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static TeamInfoProvider_TeamInfoSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new TeamInfoProvider_TeamInfoSubscriber_Factory(clientProvider, gsonProvider);
  }

  public static TeamInfoProvider.TeamInfoSubscriber newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new TeamInfoProvider.TeamInfoSubscriber(okHttpClient, gson);
  }
}
