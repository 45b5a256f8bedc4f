/*
 * Fills twelve fields of a MainActivity, ranging from configuration and tracking settings to an
 * HTTP client and a deep-link use case. The constructor or the static create factory stores one
 * Provider per field. injectMembers then calls each provider's get once, in a fixed order, and
 * passes each result to a matching static setter that writes the activity field directly. The
 * setters are public and static, so a caller can set a single field without building an injector.
 */
package com.cylara.quatelin.activities;

import com.cylara.quatelin.activities.models.DeepLinkIntoPidUseCase;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.metrics.Settings;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.urbanairship.AirTrafficController;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call, so whether repeated injections share an object depends on the provider.
   */
  private final Provider<Configuration> configProvider;

  /**
   * Supplies the Settings object stored in the activity's trackingHelperSettings field. It is
   * separate from the TrackingHelper provider below.
   */
  private final Provider<Settings> trackingHelperSettingsProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<AirTrafficController> airTrafficControllerProvider;

  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<AssetService> assetServiceProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<LiveMoveService> liveMoveServiceProvider;

  private final Provider<DeepLinkIntoPidUseCase> deepLinkIntoPidProvider;

  /**
   * The constructor only stores the providers and calls get on none of them, so no dependency is
   * built until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<Configuration> configProvider,
      Provider<Settings> trackingHelperSettingsProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AirTrafficController> airTrafficControllerProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AssetService> assetServiceProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<DeepLinkIntoPidUseCase> deepLinkIntoPidProvider) {
    this.configProvider = configProvider;
    // Only the provider references are copied; none is wrapped, checked or invoked here.
    this.trackingHelperSettingsProvider = trackingHelperSettingsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.airTrafficControllerProvider = airTrafficControllerProvider;
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.assetServiceProvider = assetServiceProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.clientProvider = clientProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.liveMoveServiceProvider = liveMoveServiceProvider;
    this.deepLinkIntoPidProvider = deepLinkIntoPidProvider;
  }

  /**
   * The factory forwards its twelve providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Configuration> configProvider,
      Provider<Settings> trackingHelperSettingsProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<AirTrafficController> airTrafficControllerProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AssetService> assetServiceProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<IAPManager> iapManagerProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<DeepLinkIntoPidUseCase> deepLinkIntoPidProvider) {
    return new MainActivity_MembersInjector(
        configProvider,
        trackingHelperSettingsProvider,
        trackingHelperProvider,
        airTrafficControllerProvider,
        adobePassServiceProvider,
        playmakerServiceProvider,
        assetServiceProvider,
        oneTrustManagerProvider,
        clientProvider,
        iapManagerProvider,
        liveMoveServiceProvider,
        deepLinkIntoPidProvider);
  }

  /**
   * The instance must be non-null because every setter dereferences it. Fields are filled in
   * declaration order, config first and deepLinkIntoPid last. If a provider's get throws, the
   * fields before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectConfig(instance, configProvider.get());
    injectTrackingHelperSettings(instance, trackingHelperSettingsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
    injectAirTrafficController(instance, airTrafficControllerProvider.get());
    injectAdobePassService(instance, adobePassServiceProvider.get());
    injectPlaymakerService(instance, playmakerServiceProvider.get());
    injectAssetService(instance, assetServiceProvider.get());
    injectOneTrustManager(instance, oneTrustManagerProvider.get());
    injectClient(instance, clientProvider.get());
    injectIapManager(instance, iapManagerProvider.get());
    injectLiveMoveService(instance, liveMoveServiceProvider.get());
    injectDeepLinkIntoPid(instance, deepLinkIntoPidProvider.get());
  }

  /**
   * Each setter assigns the given value as is, so a direct caller is responsible for passing a
   * ready object. Because the setters write fields directly, the matching MainActivity fields
   * cannot be private.
   */
  public static void injectConfig(MainActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectTrackingHelperSettings(
      MainActivity instance, Settings trackingHelperSettings) {
    instance.trackingHelperSettings = trackingHelperSettings;
  }

  /**
   * Settings and TrackingHelper come from separate providers, so calling this setter alone leaves
   * trackingHelperSettings untouched.
   */
  public static void injectTrackingHelper(MainActivity instance, TrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }

  public static void injectAirTrafficController(
      MainActivity instance, AirTrafficController airTrafficController) {
    instance.airTrafficController = airTrafficController;
  }

  public static void injectAdobePassService(
      MainActivity instance, AdobePassService adobePassService) {
    instance.adobePassService = adobePassService;
  }

  public static void injectPlaymakerService(MainActivity instance,
      PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectAssetService(MainActivity instance, AssetService assetService) {
    instance.assetService = assetService;
  }

  public static void injectOneTrustManager(MainActivity instance, OneTrustManager oneTrustManager) {
    instance.oneTrustManager = oneTrustManager;
  }

  public static void injectClient(MainActivity instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectIapManager(MainActivity instance, IAPManager iapManager) {
    instance.iapManager = iapManager;
  }

  public static void injectLiveMoveService(MainActivity instance,
      LiveMoveService liveMoveService) {
    instance.liveMoveService = liveMoveService;
  }

  /**
   * This is the last field injectMembers fills, so it is the first one left unset if any earlier
   * provider fails.
   */
  public static void injectDeepLinkIntoPid(MainActivity instance,
      DeepLinkIntoPidUseCase deepLinkIntoPid) {
    instance.deepLinkIntoPid = deepLinkIntoPid;
  }
}
