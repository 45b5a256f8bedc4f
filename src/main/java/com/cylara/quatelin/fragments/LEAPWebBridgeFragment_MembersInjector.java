/*
 * Fills the dependency fields of a LEAPWebBridgeFragment from eighteen javax.inject Providers
 * passed in through create or the constructor. injectMembers calls get() on each provider in turn
 * and hands the result to a setter. The BaseFragment setters run first, then the
 * BaseContentFragment setters, and last the three static setters below, which assign the
 * fragment's own playmakerService, googleAnalytics and mutableLEAPWebBridgeEventStream fields. The
 * providers are kept for the injector's lifetime, so one injector can fill any number of
 * fragments, and each fill asks every provider again.
 */
package com.cylara.quatelin.fragments;

import com.google.gson.Gson;
import com.cylara.quatelin.ads.AdManager;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.fragments.leapwebbridge.models.MutableLEAPWebBridgeEventStream;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.metrics.google_analytics.GoogleAnalyticsInterface;
import com.cylara.quatelin.system.CCManager;
import com.cylara.quatelin.ui.core.BaseContentFragment_MembersInjector;
import com.cylara.quatelin.ui.core.BaseFragment_MembersInjector;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LEAPWebBridgeFragment_MembersInjector implements MembersInjector<LEAPWebBridgeFragment> {
  /**
   * Providers are grouped by the class level whose setter they feed. These eight feed
   * BaseFragment, the next seven (from assetServiceProvider to gsonProvider) feed
   * BaseContentFragment, and the last three feed this fragment's own fields.
   */
  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider;

  private final Provider<TveService> tveServiceProvider;

  private final Provider<AssetService> assetServiceProvider;

  private final Provider<IAPManager> iapManagerProvider;

  private final Provider<CCManager> ccManagerProvider;

  /**
   * The numbered suffixes mark a type that is requested again for a later level. AdobePassService
   * and Configuration are fetched once for BaseFragment and once for BaseContentFragment.
   * PlaymakerService is fetched a third time for this fragment, so each level gets its own get()
   * call.
   */
  private final Provider<AdobePassService> adobePassServiceProvider2;

  private final Provider<PlaymakerService> playmakerServiceProvider2;

  private final Provider<Configuration> configurationProvider2;

  private final Provider<Gson> gsonProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider3;

  private final Provider<GoogleAnalyticsInterface> googleAnalyticsProvider;

  private final Provider<MutableLEAPWebBridgeEventStream> mutableLEAPWebBridgeEventStreamProvider;

  /**
   * Parameters come in the same order as the fields. Several share a type: three PlaymakerService,
   * two AdobePassService and two Configuration. Swapping two of the same type still compiles but
   * sends a value to the wrong class level.
   */
  public LEAPWebBridgeFragment_MembersInjector(Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider, Provider<Picasso> picassoProvider,
      Provider<AdManager> adManagerProvider, Provider<Configuration> configurationProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider,
      Provider<TveService> tveServiceProvider, Provider<AssetService> assetServiceProvider,
      Provider<IAPManager> iapManagerProvider, Provider<CCManager> ccManagerProvider,
      Provider<AdobePassService> adobePassServiceProvider2,
      Provider<PlaymakerService> playmakerServiceProvider2,
      Provider<Configuration> configurationProvider2, Provider<Gson> gsonProvider,
      Provider<PlaymakerService> playmakerServiceProvider3,
      Provider<GoogleAnalyticsInterface> googleAnalyticsProvider,
      Provider<MutableLEAPWebBridgeEventStream> mutableLEAPWebBridgeEventStreamProvider) {
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.picassoProvider = picassoProvider;
    this.adManagerProvider = adManagerProvider;
    this.configurationProvider = configurationProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.navigationBarPresenterProvider = navigationBarPresenterProvider;
    this.tveServiceProvider = tveServiceProvider;
    this.assetServiceProvider = assetServiceProvider;
    this.iapManagerProvider = iapManagerProvider;
    this.ccManagerProvider = ccManagerProvider;
    this.adobePassServiceProvider2 = adobePassServiceProvider2;
    this.playmakerServiceProvider2 = playmakerServiceProvider2;
    this.configurationProvider2 = configurationProvider2;
    this.gsonProvider = gsonProvider;
    this.playmakerServiceProvider3 = playmakerServiceProvider3;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
    this.mutableLEAPWebBridgeEventStreamProvider = mutableLEAPWebBridgeEventStreamProvider;
  }

  /**
   * Only forwards to the constructor, so the argument order described there applies unchanged.
   */
  public static MembersInjector<LEAPWebBridgeFragment> create(
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<PlaymakerService> playmakerServiceProvider, Provider<Picasso> picassoProvider,
      Provider<AdManager> adManagerProvider, Provider<Configuration> configurationProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider,
      Provider<TveService> tveServiceProvider, Provider<AssetService> assetServiceProvider,
      Provider<IAPManager> iapManagerProvider, Provider<CCManager> ccManagerProvider,
      Provider<AdobePassService> adobePassServiceProvider2,
      Provider<PlaymakerService> playmakerServiceProvider2,
      Provider<Configuration> configurationProvider2, Provider<Gson> gsonProvider,
      Provider<PlaymakerService> playmakerServiceProvider3,
      Provider<GoogleAnalyticsInterface> googleAnalyticsProvider,
      Provider<MutableLEAPWebBridgeEventStream> mutableLEAPWebBridgeEventStreamProvider) {
    return new LEAPWebBridgeFragment_MembersInjector(adobePassServiceProvider, playmakerServiceProvider, picassoProvider, adManagerProvider, configurationProvider, trackingHelperProvider, navigationBarPresenterProvider, tveServiceProvider, assetServiceProvider, iapManagerProvider, ccManagerProvider, adobePassServiceProvider2, playmakerServiceProvider2, configurationProvider2, gsonProvider, playmakerServiceProvider3, googleAnalyticsProvider, mutableLEAPWebBridgeEventStreamProvider);
  }

  /**
   * Each provider's get() is called exactly once per injection, so whether the fragment receives
   * shared or fresh objects is decided by the providers' scoping, not here. If a base setter and a
   * later setter ever write the same field, the value from the later call is the one left behind.
   */
  @Override
  public void injectMembers(LEAPWebBridgeFragment instance) {
    BaseFragment_MembersInjector.injectAdobePassService(instance, adobePassServiceProvider.get());
    BaseFragment_MembersInjector.injectPlaymakerService(instance, playmakerServiceProvider.get());
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectAdManager(instance, adManagerProvider.get());
    BaseFragment_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    BaseFragment_MembersInjector.injectTrackingHelper(instance, trackingHelperProvider.get());
    BaseFragment_MembersInjector.injectNavigationBarPresenter(instance, navigationBarPresenterProvider.get());
    BaseFragment_MembersInjector.injectTveService(instance, tveServiceProvider.get());
    BaseContentFragment_MembersInjector.injectAssetService(instance, assetServiceProvider.get());
    BaseContentFragment_MembersInjector.injectIapManager(instance, iapManagerProvider.get());
    BaseContentFragment_MembersInjector.injectCcManager(instance, ccManagerProvider.get());
    BaseContentFragment_MembersInjector.injectAdobePassService(instance, adobePassServiceProvider2.get());
    BaseContentFragment_MembersInjector.injectPlaymakerService(instance, playmakerServiceProvider2.get());
    BaseContentFragment_MembersInjector.injectConfiguration(instance, configurationProvider2.get());
    BaseContentFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    // This third PlaymakerService fetch is for the field on LEAPWebBridgeFragment itself. The two
    // earlier fetches went to the base classes' setters.
    injectPlaymakerService(instance, playmakerServiceProvider3.get());
    injectGoogleAnalytics(instance, googleAnalyticsProvider.get());
    injectMutableLEAPWebBridgeEventStream(instance, mutableLEAPWebBridgeEventStreamProvider.get());
  }

  /**
   * A plain field write, static so a single dependency can be set without running the whole
   * injectMembers sequence.
   */
  public static void injectPlaymakerService(LEAPWebBridgeFragment instance,
      PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectGoogleAnalytics(LEAPWebBridgeFragment instance,
      GoogleAnalyticsInterface googleAnalytics) {
    instance.googleAnalytics = googleAnalytics;
  }

  /**
   * The fragment keeps whatever stream instance the provider returned. Whether that stream is
   * shared with other objects therefore depends on the provider.
   */
  public static void injectMutableLEAPWebBridgeEventStream(LEAPWebBridgeFragment instance,
      MutableLEAPWebBridgeEventStream mutableLEAPWebBridgeEventStream) {
    instance.mutableLEAPWebBridgeEventStream = mutableLEAPWebBridgeEventStream;
  }
}
