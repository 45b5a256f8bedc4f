/*
 * Builds PlayByPlaySubscriber instances from an OkHttpClient provider and a Gson provider. Each
 * get call pulls one value from each and passes them to the subscriber constructor through
 * newInstance, and create only wraps the two providers. The Gson passed here fills the constructor
 * parameter marked with the TitleCasePolicy name.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlayByPlayFullProvider_PlayByPlaySubscriber_Factory implements Factory<PlayByPlayFullProvider.PlayByPlaySubscriber> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public PlayByPlayFullProvider_PlayByPlaySubscriber_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PlayByPlayFullProvider.PlayByPlaySubscriber get() {
    // The two providers decide whether the client and Gson are new or shared on each call.
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static PlayByPlayFullProvider_PlayByPlaySubscriber_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new PlayByPlayFullProvider_PlayByPlaySubscriber_Factory(clientProvider, gsonProvider);
  }

  public static PlayByPlayFullProvider.PlayByPlaySubscriber newInstance(
      OkHttpClient okHttpClient, Gson gsonTitleCasePolicy) {
    return new PlayByPlayFullProvider.PlayByPlaySubscriber(okHttpClient, gsonTitleCasePolicy);
  }
}
