/*
 * Builds PlaymakerServiceNoPreflight for dependency injection from three providers, one for each
 * constructor argument. get() reads a value from each provider on every call and passes them in
 * constructor order to newInstance. create wraps the providers, and newInstance builds directly
 * from values the caller already holds. No instance is kept here, so each get() builds a new
 * service.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;

import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.RuntimeConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaymakerServiceNoPreflight_Factory implements Factory<PlaymakerServiceNoPreflight> {
  private final Provider<TveService> tveServiceProvider;

  private final Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  private final Provider<Context> contextProvider;

  public PlaymakerServiceNoPreflight_Factory(
      Provider<TveService> tveServiceProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider,
      Provider<Context> contextProvider) {
    this.tveServiceProvider = tveServiceProvider;
    this.runtimeConfigurationProvider = runtimeConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaymakerServiceNoPreflight get() {
    return newInstance(
        tveServiceProvider.get(), runtimeConfigurationProvider.get(), contextProvider.get());
  }

  public static PlaymakerServiceNoPreflight_Factory create(
      Provider<TveService> tveServiceProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider,
      Provider<Context> contextProvider) {
    return new PlaymakerServiceNoPreflight_Factory(
        tveServiceProvider, runtimeConfigurationProvider, contextProvider);
  }

  /**
   * Skips the providers for callers that already hold all three arguments.
   */
  public static PlaymakerServiceNoPreflight newInstance(
      TveService tveService, RuntimeConfiguration runtimeConfiguration, Context context) {
    return new PlaymakerServiceNoPreflight(tveService, runtimeConfiguration, context);
  }
}
