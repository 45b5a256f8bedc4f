/*
 * Builds PlaymakerService for dependency injection from three providers, one for each constructor
 * argument. get() reads a value from each provider on every call and passes them in constructor
 * order to newInstance. create wraps the providers, and newInstance builds directly from values
 * already in hand. No instance is kept here, so each get() builds a new service.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;

import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.RuntimeConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaymakerService_Factory implements Factory<PlaymakerService> {
  private final Provider<TveService> tveServiceProvider;

  private final Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  private final Provider<Context> contextProvider;

  public PlaymakerService_Factory(
      Provider<TveService> tveServiceProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider,
      Provider<Context> contextProvider) {
    this.tveServiceProvider = tveServiceProvider;
    this.runtimeConfigurationProvider = runtimeConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlaymakerService get() {
    return newInstance(
        tveServiceProvider.get(), runtimeConfigurationProvider.get(), contextProvider.get());
  }

  public static PlaymakerService_Factory create(
      Provider<TveService> tveServiceProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider,
      Provider<Context> contextProvider) {
    return new PlaymakerService_Factory(
        tveServiceProvider, runtimeConfigurationProvider, contextProvider);
  }

  /**
   * Skips the providers for callers that already hold the arguments.
   */
  public static PlaymakerService newInstance(
      TveService tveService, RuntimeConfiguration runtimeConfiguration, Context context) {
    return new PlaymakerService(tveService, runtimeConfiguration, context);
  }
}
