/*
 * Static setters that each write one already-resolved dependency straight into a
 * BaseContentFragment field. No providers are kept here, and the direct assignments need the
 * fields to stay visible from this package.
 */
package com.cylara.quatelin.ui.core;

import com.google.gson.Gson;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.system.CCManager;

/**
 * BaseContentFragment is abstract, so only the static per-field setters are kept. They write
 * BaseContentFragment's own fields, which hide BaseFragment's fields of the same name.
 */
public final class BaseContentFragment_MembersInjector {
  /**
   * No instances are made; the class only holds the static setters.
   */
  private BaseContentFragment_MembersInjector() {
  }

  public static void injectGson(BaseContentFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCcManager(BaseContentFragment instance, CCManager ccManager) {
    instance.ccManager = ccManager;
  }

  public static void injectAdobePassService(BaseContentFragment instance,
      AdobePassService adobePassService) {
    // Because this field hides BaseFragment's field, code that reaches the fragment through a
    // BaseFragment reference still reads BaseFragment's adobePassService. Setting only this one
    // leaves that one untouched.
    instance.adobePassService = adobePassService;
  }

  public static void injectPlaymakerService(BaseContentFragment instance,
      PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectConfiguration(BaseContentFragment instance,
      Configuration configuration) {
    // The same hiding applies here: BaseFragment's configuration is a separate field, which
    // BaseFragment_MembersInjector fills on its own.
    instance.configuration = configuration;
  }

  public static void injectAssetService(BaseContentFragment instance, AssetService assetService) {
    instance.assetService = assetService;
  }

  public static void injectIapManager(BaseContentFragment instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }
}
