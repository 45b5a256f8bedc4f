/*
 * Implements Dagger's Factory for the territorial subscriber, holding providers for the
 * OkHttpClient and Gson. get takes one of each and builds the subscriber through newInstance.
 * create wraps the two providers in a new factory.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TerritorialBreakdownProvider_TerritorialBreakdownSubscriber_Factory
    implements Factory<TerritorialBreakdownProvider.TerritorialBreakdownSubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public TerritorialBreakdownProvider_TerritorialBreakdownSubscriber_Factory(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TerritorialBreakdownProvider.TerritorialBreakdownSubscriber get() {
    // Both dependencies are fetched again on every call, so sharing between subscribers depends on
    // how the client and Gson providers are scoped.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static TerritorialBreakdownProvider_TerritorialBreakdownSubscriber_Factory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new TerritorialBreakdownProvider_TerritorialBreakdownSubscriber_Factory(
        clientProvider, gsonProvider);
  }

  public static TerritorialBreakdownProvider.TerritorialBreakdownSubscriber newInstance(OkHttpClient okHttpClient, Gson gson) {
    return new TerritorialBreakdownProvider.TerritorialBreakdownSubscriber(okHttpClient, gson);
  }
}
