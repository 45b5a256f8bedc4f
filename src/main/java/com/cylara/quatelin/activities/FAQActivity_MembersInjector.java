/*
 * Sets the TrackingHelper field of an FAQActivity. The constructor or the create factory stores
 * one Provider, and each injectMembers call asks it for a value and passes that value to the
 * static setter.
 */
package com.cylara.quatelin.activities;

import com.cylara.quatelin.metrics.TrackingHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQActivity_MembersInjector implements MembersInjector<FAQActivity> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public FAQActivity_MembersInjector(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<FAQActivity> create(Provider<TrackingHelper> trackingHelperProvider) {
    return new FAQActivity_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(FAQActivity instance) {
    // The provider is queried on every call, so whether two activities share one TrackingHelper
    // depends on the provider.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  public static void injectTrackingHelper(FAQActivity instance, TrackingHelper trackingHelper) {
    // Writing the field directly means FAQActivity's trackingHelper cannot be private.
    instance.trackingHelper = trackingHelper;
  }
}
