/*
 * Fills GlobalNavigationBarPresenter's trackingPixel field from a Provider. injectMembers takes
 * one value from the provider per call and writes it through the static helper.
 */
package com.cylara.quatelin.ui.navbar;

import com.cylara.quatelin.analytics.TrackingPixel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalNavigationBarPresenter_MembersInjector implements MembersInjector<GlobalNavigationBarPresenter> {
  private final Provider<TrackingPixel> trackingPixelProvider;

  public GlobalNavigationBarPresenter_MembersInjector(Provider<TrackingPixel> trackingPixelProvider) {
    this.trackingPixelProvider = trackingPixelProvider;
  }

  public static MembersInjector<GlobalNavigationBarPresenter> create(
      Provider<TrackingPixel> trackingPixelProvider) {
    return new GlobalNavigationBarPresenter_MembersInjector(trackingPixelProvider);
  }

  @Override
  public void injectMembers(GlobalNavigationBarPresenter instance) {
    // Each injection asks the provider again, so each presenter gets whatever instance it
    // supplies.
    injectTrackingPixel(instance, trackingPixelProvider.get());
  }

  public static void injectTrackingPixel(GlobalNavigationBarPresenter instance,
      TrackingPixel trackingPixel) {
    // Assigns the field directly, which works only because the field is package-private.
    instance.trackingPixel = trackingPixel;
  }
}
