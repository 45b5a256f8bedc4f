/*
 * Sets the OneTrustManager field of a GDPRActivity. The constructor or the create factory keeps
 * one Provider, and injectMembers asks it for a value and hands that value to the public static
 * setter.
 */
package com.cylara.quatelin.activities;

import com.cylara.quatelin.privacy.GDPR.OneTrustManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDPRActivity_MembersInjector implements MembersInjector<GDPRActivity> {
  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public GDPRActivity_MembersInjector(Provider<OneTrustManager> oneTrustManagerProvider) {
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  public static MembersInjector<GDPRActivity> create(
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new GDPRActivity_MembersInjector(oneTrustManagerProvider);
  }

  @Override
  public void injectMembers(GDPRActivity instance) {
    // A new get call is made on each injection, and the result is passed on without a null check.
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
  }

  /**
   * The static setter lets a caller set the field without building an injector; the activity field
   * must not be private.
   */
  public static void injectOneTrustManager(GDPRActivity instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }
}
