/*
 * Builds IAPManager instances for Dagger from five dependencies, from the Android Context to the
 * TrackingHelper. create wraps the five providers in a factory, get resolves each provider and
 * passes the values to newInstance, and newInstance calls the IAPManager constructor directly.
 * Code that already holds the five objects can therefore call newInstance and skip the providers.
 */
package com.cylara.quatelin.iap;

import android.content.Context;

import com.cylara.quatelin.analytics.KochavaAnalytic;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.metrics.TrackingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each call to get builds a new IAPManager unless the binding is scoped
 * wherever this factory is used.
 */
public final class IAPManager_Factory implements Factory<IAPManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<KochavaAnalytic> kochavaAnalyticProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  public IAPManager_Factory(Provider<Context> contextProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<KochavaAnalytic> kochavaAnalyticProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    this.contextProvider = contextProvider;
    this.runtimeConfigurationProvider = runtimeConfigurationProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.kochavaAnalyticProvider = kochavaAnalyticProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public IAPManager get() {
    // The providers are called in constructor order, so a provider that throws stops construction
    // before IAPManager is created.
    return newInstance(contextProvider.get(), runtimeConfigurationProvider.get(), playmakerServiceProvider.get(), kochavaAnalyticProvider.get(), trackingHelperProvider.get());
  }

  public static IAPManager_Factory create(Provider<Context> contextProvider,
      Provider<RuntimeConfiguration> runtimeConfigurationProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<KochavaAnalytic> kochavaAnalyticProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new IAPManager_Factory(contextProvider, runtimeConfigurationProvider, playmakerServiceProvider, kochavaAnalyticProvider, trackingHelperProvider);
  }

  public static IAPManager newInstance(Context context, RuntimeConfiguration runtimeConfiguration,
      PlaymakerService playmakerService, KochavaAnalytic kochavaAnalytic,
      TrackingHelper trackingHelper) {
    return new IAPManager(context, runtimeConfiguration, playmakerService, kochavaAnalytic, trackingHelper);
  }
}
