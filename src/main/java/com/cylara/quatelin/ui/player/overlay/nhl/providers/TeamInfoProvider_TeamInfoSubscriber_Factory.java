/*
 * Dagger factory that builds a TeamInfoSubscriber from an OkHttpClient provider and a Gson
 * provider. get resolves both and hands them to newInstance, which calls the constructor directly,
 * so every get yields a new subscriber.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TeamInfoProvider_TeamInfoSubscriber_Factory implements Factory<TeamInfoProvider.TeamInfoSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * This field carries no qualifier. The caller of create must supply the provider for the
   * TitleCasePolicy binding that the subscriber's constructor asks for.
   */
  private final Provider<Gson> gsonProvider;

  public TeamInfoProvider_TeamInfoSubscriber_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TeamInfoProvider.TeamInfoSubscriber get() {
    // Resolves the client and Gson on every call, not once at construction.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static TeamInfoProvider_TeamInfoSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new TeamInfoProvider_TeamInfoSubscriber_Factory(clientProvider, gsonProvider);
  }

  public static TeamInfoProvider.TeamInfoSubscriber newInstance(OkHttpClient client, Gson gson) {
    return new TeamInfoProvider.TeamInfoSubscriber(client, gson);
  }
}
