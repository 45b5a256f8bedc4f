/*
 * Sets SelectProviderFragment's adobePassService field by direct assignment, reading the provider
 * once per injectMembers call. The static injectAdobePassService lets callers assign a value they
 * already hold.
 */
package com.cylara.quatelin.authentication.tve;

import com.cylara.quatelin.authentication.AdobePassService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for SelectProviderFragment, written in the generated style.
 */
public final class SelectProviderFragment_MembersInjector implements MembersInjector<SelectProviderFragment> {
  private final Provider<AdobePassService> adobePassServiceProvider;

  public SelectProviderFragment_MembersInjector(
      Provider<AdobePassService> adobePassServiceProvider) {
    this.adobePassServiceProvider = adobePassServiceProvider;
  }

  public static MembersInjector<SelectProviderFragment> create(
      Provider<AdobePassService> adobePassServiceProvider) {
    return new SelectProviderFragment_MembersInjector(adobePassServiceProvider);
  }

  @Override
  public void injectMembers(SelectProviderFragment instance) {
    // A new get on each injection, so each fragment instance takes whatever the provider returns
    // at that moment.
    injectAdobePassService(instance, adobePassServiceProvider.get());
  }

  public static void injectAdobePassService(SelectProviderFragment instance,
      AdobePassService adobePassService) {
    instance.adobePassService = adobePassService;
  }
}
