/*
 * Builds RosterSubscriber instances for dependency injection. create() keeps providers for the
 * HTTP client and Gson, get() resolves them at call time, and newInstance calls the constructor
 * with values that are already resolved.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RosterProvider_RosterSubscriber_Factory
    implements Factory<RosterProvider.RosterSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public RosterProvider_RosterSubscriber_Factory(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves both dependencies again and constructs a new subscriber on each call; no instance is
   * kept here.
   */
  @Override
  public RosterProvider.RosterSubscriber get() {
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static RosterProvider_RosterSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new RosterProvider_RosterSubscriber_Factory(clientProvider, gsonProvider);
  }

  public static RosterProvider.RosterSubscriber newInstance(OkHttpClient client, Gson gson) {
    return new RosterProvider.RosterSubscriber(client, gson);
  }
}
