/*
 * Builds TveService from a Context, the RuntimeConfiguration and MvpdLookups, reading each
 * provider on every get and passing the values to the constructor through newInstance.
 */
package com.cylara.quatelin.authentication.tve;

import android.content.Context;

import com.cylara.quatelin.configuration.RuntimeConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for TveService, written in the generated style.
 */
public final class TveService_Factory implements Factory<TveService> {
  private final Provider<Context> contextProvider;

  private final Provider<RuntimeConfiguration> configurationProvider;

  private final Provider<MvpdLookups> lookupsProvider;

  public TveService_Factory(Provider<Context> contextProvider,
      Provider<RuntimeConfiguration> configurationProvider, Provider<MvpdLookups> lookupsProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.lookupsProvider = lookupsProvider;
  }

  @Override
  public TveService get() {
    // Returns a new TveService on each call. Its requestor lookups come from the MvpdLookups given
    // here, so setRequestor finds only the channels that object has loaded.
    return newInstance(contextProvider.get(), configurationProvider.get(), lookupsProvider.get());
  }

  public static TveService_Factory create(Provider<Context> contextProvider,
      Provider<RuntimeConfiguration> configurationProvider, Provider<MvpdLookups> lookupsProvider) {
    return new TveService_Factory(contextProvider, configurationProvider, lookupsProvider);
  }

  public static TveService newInstance(Context context, RuntimeConfiguration configuration,
      MvpdLookups lookups) {
    // For callers that already hold the three values.
    return new TveService(context, configuration, lookups);
  }
}
