/*
 * Static setters, one for each injected BaseFragment field, that write a resolved value directly
 * into the protected field. The direct writes work because this class is in BaseFragment's
 * package.
 */
package com.cylara.quatelin.ui.core;

import com.cylara.quatelin.ads.AdManager;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.squareup.picasso.Picasso;

/**
 * BaseFragment is abstract, so only the static per-field setters are kept; subclasses' injectors
 * call them first.
 */
public final class BaseFragment_MembersInjector {
  /**
   * No instances are made; only the static setters are used.
   */
  private BaseFragment_MembersInjector() {
  }

  public static void injectAdobePassService(BaseFragment instance,
      AdobePassService adobePassService) {
    // This writes BaseFragment's own adobePassService. BaseContentFragment hides it with a field
    // of the same name, which has its own setter.
    instance.adobePassService = adobePassService;
  }

  public static void injectPlaymakerService(BaseFragment instance,
      PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectPicasso(BaseFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAdManager(BaseFragment instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectConfiguration(BaseFragment instance, Configuration configuration) {
    // BaseContentFragment's configuration field is separate from this one, so a content fragment
    // needs both setters to see one value everywhere.
    instance.configuration = configuration;
  }

  public static void injectTrackingHelper(BaseFragment instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectNavigationBarPresenter(BaseFragment instance,
      GlobalNavigationBarPresenter navigationBarPresenter) {
    instance.navigationBarPresenter = navigationBarPresenter;
  }

  public static void injectTveService(BaseFragment instance, TveService tveService) {
    instance.tveService = tveService;
  }
}
