/*
 * Sets CastHelper's five @Inject fields from Dagger providers. create() and the constructor only
 * store the providers; injectMembers asks each one for a value and assigns it through a static
 * setter per field. Because the setters write the fields directly from this package, those fields
 * in CastHelper must not be made private.
 */
package com.cylara.quatelin.cast;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.preferences.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CastHelper_MembersInjector implements MembersInjector<CastHelper> {
  private final Provider<Configuration> configProvider;

  private final Provider<LiveMoveService> liveMoveServiceProvider;

  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Providers are held, not resolved, so values are fetched only when injectMembers runs.
   */
  public CastHelper_MembersInjector(
      Provider<Configuration> configProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.configProvider = configProvider;
    this.liveMoveServiceProvider = liveMoveServiceProvider;
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<CastHelper> create(
      Provider<Configuration> configProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CastHelper_MembersInjector(
        configProvider,
        liveMoveServiceProvider,
        adobePassServiceProvider,
        playmakerServiceProvider,
        appPreferencesProvider);
  }

  /**
   * Calls get() on every provider for each instance injected, so the scope each provider is bound
   * with decides whether instances share a value.
   */
  @Override
  public void injectMembers(CastHelper instance) {
    injectConfig(instance, configProvider.get());
    injectLiveMoveService(instance, liveMoveServiceProvider.get());
    injectAdobePassService(instance, adobePassServiceProvider.get());
    injectPlaymakerService(instance, playmakerServiceProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  /**
   * Each static setter is a plain field assignment and can also be called alone to set one
   * dependency, for example in a test.
   */
  public static void injectConfig(CastHelper instance, Configuration config) {
    instance.config = config;
  }

  public static void injectLiveMoveService(CastHelper instance, LiveMoveService liveMoveService) {
    instance.liveMoveService = liveMoveService;
  }

  public static void injectAdobePassService(CastHelper instance, AdobePassService adobePassService) {
    instance.adobePassService = adobePassService;
  }

  public static void injectPlaymakerService(CastHelper instance, PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectAppPreferences(CastHelper instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
