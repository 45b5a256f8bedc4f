/*
 * Fills SelectProviderActivity's three injected fields, AdobePassService, PlaymakerService and
 * Configuration, by assigning them directly. That is why those fields are package-visible and this
 * class sits in the same package. injectMembers reads each provider once per call and assigns
 * through the static inject methods, which other code can also call with values it already holds.
 */
package com.cylara.quatelin.authentication.tve;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SelectProviderActivity, written in the generated style: it fills
 * the activity's package-visible fields.
 */
public final class SelectProviderActivity_MembersInjector implements MembersInjector<SelectProviderActivity> {
  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<Configuration> configurationProvider;

  public SelectProviderActivity_MembersInjector(Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<Configuration> configurationProvider) {
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<SelectProviderActivity> create(
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<Configuration> configurationProvider) {
    return new SelectProviderActivity_MembersInjector(adobePassServiceProvider, playmakerServiceProvider, configurationProvider);
  }

  @Override
  public void injectMembers(SelectProviderActivity instance) {
    // Fields are filled in declaration order; each get may yield a new object or a shared one, as
    // that provider decides.
    injectAdobePassService(instance, adobePassServiceProvider.get());
    injectPlaymakerService(instance, playmakerServiceProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  public static void injectAdobePassService(SelectProviderActivity instance,
      AdobePassService adobePassService) {
    // A plain assignment: a null value is stored as is and replaces whatever the field held.
    instance.adobePassService = adobePassService;
  }

  public static void injectPlaymakerService(SelectProviderActivity instance,
      PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectConfiguration(SelectProviderActivity instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }
}
