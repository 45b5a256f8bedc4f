/*
 * Dagger members injector for TempPassDialogFragment that keeps one Provider for each injected
 * field, a Configuration and an AdobePassService. injectMembers takes a value from each provider
 * on every call and assigns it through the static injectConfig and injectAdobePassService helpers,
 * with config first. Each helper can also be called on its own to set just that one field.
 */
package com.cylara.quatelin.fragments;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.configuration.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempPassDialogFragment_MembersInjector implements MembersInjector<TempPassDialogFragment> {
  private final Provider<Configuration> configProvider;

  private final Provider<AdobePassService> adobePassServiceProvider;

  public TempPassDialogFragment_MembersInjector(Provider<Configuration> configProvider,
      Provider<AdobePassService> adobePassServiceProvider) {
    this.configProvider = configProvider;
    this.adobePassServiceProvider = adobePassServiceProvider;
  }

  public static MembersInjector<TempPassDialogFragment> create(
      Provider<Configuration> configProvider,
      Provider<AdobePassService> adobePassServiceProvider) {
    return new TempPassDialogFragment_MembersInjector(configProvider, adobePassServiceProvider);
  }

  @Override
  public void injectMembers(TempPassDialogFragment instance) {
    // Order matters only when a provider fails: an exception from the config provider leaves
    // adobePassService unassigned.
    injectConfig(instance, configProvider.get());
    injectAdobePassService(instance, adobePassServiceProvider.get());
  }

  public static void injectConfig(TempPassDialogFragment instance, Configuration config) {
    instance.config = config;
  }

  public static void injectAdobePassService(TempPassDialogFragment instance,
      AdobePassService adobePassService) {
    instance.adobePassService = adobePassService;
  }
}
