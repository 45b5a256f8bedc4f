package com.cylara.quatelin.ui.player.overlay;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a ChapterMarkersService from the client and Gson providers. get() makes a new service on
 * every call; the singleton scope's caching is the component's job.
 */
public final class ChapterMarkersService_Factory implements Factory<ChapterMarkersService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ChapterMarkersService_Factory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChapterMarkersService get() {
    return newInstance(clientProvider.get(), gsonProvider.get());
  }

  public static ChapterMarkersService_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ChapterMarkersService_Factory(clientProvider, gsonProvider);
  }

  public static ChapterMarkersService newInstance(OkHttpClient client, Gson gson) {
    return new ChapterMarkersService(client, gson);
  }
}
