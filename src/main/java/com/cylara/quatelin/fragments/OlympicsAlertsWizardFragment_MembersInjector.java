/*
 * Dagger members injector that fills the OkHttpClient field of an OlympicsAlertsWizardFragment.
 * The constructor, or create, keeps the Provider, and each injectMembers call asks it for a client
 * and passes the result to injectMClient, which writes the field directly.
 */
package com.cylara.quatelin.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OlympicsAlertsWizardFragment_MembersInjector implements MembersInjector<OlympicsAlertsWizardFragment> {
  private final Provider<OkHttpClient> mClientProvider;

  public OlympicsAlertsWizardFragment_MembersInjector(Provider<OkHttpClient> mClientProvider) {
    this.mClientProvider = mClientProvider;
  }

  public static MembersInjector<OlympicsAlertsWizardFragment> create(
      Provider<OkHttpClient> mClientProvider) {
    return new OlympicsAlertsWizardFragment_MembersInjector(mClientProvider);
  }

  @Override
  public void injectMembers(OlympicsAlertsWizardFragment instance) {
    injectMClient(instance, mClientProvider.get());
  }

  public static void injectMClient(OlympicsAlertsWizardFragment instance, OkHttpClient mClient) {
    instance.mClient = mClient;
  }
}
