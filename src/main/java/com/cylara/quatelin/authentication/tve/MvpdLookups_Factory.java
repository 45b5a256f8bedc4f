/*
 * Builds MvpdLookups from three providers: get reads an OkHttpClient, a Gson and a
 * RuntimeConfiguration each time and passes them to the constructor through newInstance. create
 * only wraps the constructor.
 */
package com.cylara.quatelin.authentication.tve;

import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger Factory for MvpdLookups, written in the generated style.
 */
public final class MvpdLookups_Factory implements Factory<MvpdLookups> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RuntimeConfiguration> configurationProvider;

  public MvpdLookups_Factory(Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<RuntimeConfiguration> configurationProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public MvpdLookups get() {
    // Each call makes a new MvpdLookups, and each new instance adds itself as a listener to the
    // configuration it is given.
    return newInstance(clientProvider.get(), gsonProvider.get(), configurationProvider.get());
  }

  public static MvpdLookups_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<RuntimeConfiguration> configurationProvider) {
    return new MvpdLookups_Factory(clientProvider, gsonProvider, configurationProvider);
  }

  public static MvpdLookups newInstance(OkHttpClient client, Gson gson,
      RuntimeConfiguration configuration) {
    // Lets a caller that already holds the three values build an instance without providers.
    return new MvpdLookups(client, gson, configuration);
  }
}
