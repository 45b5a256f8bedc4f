/*
 * Fills an already created PlayerActivity with its twenty-five dependencies, from the HTTP client
 * and Picasso through the MediaPlayer and presenters to the analytics, concurrency and
 * chapter-marker services. The injector holds one Provider per field and reads none of them until
 * injectMembers. That method pulls each provider once, in declaration order, and hands the value
 * to a public static setter that assigns the matching activity field. The instance is passed in
 * from outside, so the activity is built elsewhere and only populated here. The same static
 * setters can also be called one at a time.
 */
package com.cylara.quatelin.ui.player;

import com.adobe.mediacore.MediaPlayer;
import com.cylara.quatelin.analytics.GooglePlayerAnalytics;
import com.cylara.quatelin.analytics.PlayerAnalytics;
import com.cylara.quatelin.analytics.adobe.AdobeHeartbeatAnalytics;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.concurrency.ConcurrencyService;
import com.cylara.quatelin.authentication.drm.EntitlementService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.EndCardService;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.fragments.leapwebbridge.models.LEAPWebBridgeEventStream;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.ui.player.brightline.BrightlineInterface;
import com.cylara.quatelin.ui.player.overlay.ChapterMarkersService;
import com.cylara.quatelin.ui.player.overlay.DataEngine;
import com.cylara.quatelin.ui.player.overlay.PrimetimePlayerWrapper;
import com.cylara.quatelin.ui.systemui.SystemUiHelper;
import com.cylara.quatelin.watermarking.Watermarking;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;
import com.squareup.picasso.Picasso;
import java.util.Set;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * Each provider is stored as given, with no null check, and read only in injectMembers. Building
   * the injector therefore asks none of them for a value.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Configuration> configProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<PlaymakerService> playmakerServiceProvider;

  private final Provider<AdobePassService> adobePassServiceProvider;

  private final Provider<MediaPlayer> playerProvider;

  /**
   * A single provider supplies the whole analytics set, so the activity's field ends up holding
   * whatever Set object that provider returns.
   */
  private final Provider<Set<PlayerAnalytics>> analyticsSetProvider;

  private final Provider<PrimetimePlayerPresenter> playerPresenterProvider;

  private final Provider<DataEngine> engineProvider;

  private final Provider<LiveMoveService> liveMoveServiceProvider;

  private final Provider<Watermarking> watermarkingProvider;

  private final Provider<SystemUiHelper> systemUiHelperProvider;

  private final Provider<PrimetimePlayerWrapper> playerWrapperProvider;

  private final Provider<EntitlementService> entitlementServiceProvider;

  private final Provider<EndCardService> endCardServiceProvider;

  private final Provider<PlayerNotificationPresenter> notificationPresenterProvider;

  private final Provider<GooglePlayerAnalytics> googlePlayerAnalyticsProvider;

  private final Provider<AdobeHeartbeatAnalytics> adobeHeartbeatAnalyticsProvider;

  private final Provider<ConcurrencyService> concurrencyServiceProvider;

  private final Provider<AltCamPresenter> altCamPresenterProvider;

  private final Provider<ICMService> cmServiceProvider;

  private final Provider<LEAPWebBridgeEventStream> leapWebBridgeEventStreamProvider;

  private final Provider<BrightlineInterface> brightlineInterfaceProvider;

  private final Provider<ChapterMarkersService> chapterMarkersServiceProvider;

  /**
   * Only stores the twenty-five providers. Since nothing is read here, a provider can be handed
   * over before its value can be produced, as long as it can produce it by the time injectMembers
   * runs.
   */
  public PlayerActivity_MembersInjector(
      Provider<OkHttpClient> clientProvider,
      Provider<Picasso> picassoProvider,
      Provider<Configuration> configProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<MediaPlayer> playerProvider,
      Provider<Set<PlayerAnalytics>> analyticsSetProvider,
      Provider<PrimetimePlayerPresenter> playerPresenterProvider,
      Provider<DataEngine> engineProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<Watermarking> watermarkingProvider,
      Provider<SystemUiHelper> systemUiHelperProvider,
      Provider<PrimetimePlayerWrapper> playerWrapperProvider,
      Provider<EntitlementService> entitlementServiceProvider,
      Provider<EndCardService> endCardServiceProvider,
      Provider<PlayerNotificationPresenter> notificationPresenterProvider,
      Provider<GooglePlayerAnalytics> googlePlayerAnalyticsProvider,
      Provider<AdobeHeartbeatAnalytics> adobeHeartbeatAnalyticsProvider,
      Provider<ConcurrencyService> concurrencyServiceProvider,
      Provider<AltCamPresenter> altCamPresenterProvider,
      Provider<ICMService> cmServiceProvider,
      Provider<LEAPWebBridgeEventStream> leapWebBridgeEventStreamProvider,
      Provider<BrightlineInterface> brightlineInterfaceProvider,
      Provider<ChapterMarkersService> chapterMarkersServiceProvider) {
    this.clientProvider = clientProvider;
    this.picassoProvider = picassoProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.playmakerServiceProvider = playmakerServiceProvider;
    this.adobePassServiceProvider = adobePassServiceProvider;
    this.playerProvider = playerProvider;
    this.analyticsSetProvider = analyticsSetProvider;
    this.playerPresenterProvider = playerPresenterProvider;
    this.engineProvider = engineProvider;
    this.liveMoveServiceProvider = liveMoveServiceProvider;
    this.watermarkingProvider = watermarkingProvider;
    this.systemUiHelperProvider = systemUiHelperProvider;
    this.playerWrapperProvider = playerWrapperProvider;
    this.entitlementServiceProvider = entitlementServiceProvider;
    this.endCardServiceProvider = endCardServiceProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.googlePlayerAnalyticsProvider = googlePlayerAnalyticsProvider;
    this.adobeHeartbeatAnalyticsProvider = adobeHeartbeatAnalyticsProvider;
    this.concurrencyServiceProvider = concurrencyServiceProvider;
    this.altCamPresenterProvider = altCamPresenterProvider;
    this.cmServiceProvider = cmServiceProvider;
    this.leapWebBridgeEventStreamProvider = leapWebBridgeEventStreamProvider;
    this.brightlineInterfaceProvider = brightlineInterfaceProvider;
    this.chapterMarkersServiceProvider = chapterMarkersServiceProvider;
  }

  /**
   * Static entry point equal to the constructor. It takes the providers in the same order and
   * returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<OkHttpClient> clientProvider,
      Provider<Picasso> picassoProvider,
      Provider<Configuration> configProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<PlaymakerService> playmakerServiceProvider,
      Provider<AdobePassService> adobePassServiceProvider,
      Provider<MediaPlayer> playerProvider,
      Provider<Set<PlayerAnalytics>> analyticsSetProvider,
      Provider<PrimetimePlayerPresenter> playerPresenterProvider,
      Provider<DataEngine> engineProvider,
      Provider<LiveMoveService> liveMoveServiceProvider,
      Provider<Watermarking> watermarkingProvider,
      Provider<SystemUiHelper> systemUiHelperProvider,
      Provider<PrimetimePlayerWrapper> playerWrapperProvider,
      Provider<EntitlementService> entitlementServiceProvider,
      Provider<EndCardService> endCardServiceProvider,
      Provider<PlayerNotificationPresenter> notificationPresenterProvider,
      Provider<GooglePlayerAnalytics> googlePlayerAnalyticsProvider,
      Provider<AdobeHeartbeatAnalytics> adobeHeartbeatAnalyticsProvider,
      Provider<ConcurrencyService> concurrencyServiceProvider,
      Provider<AltCamPresenter> altCamPresenterProvider,
      Provider<ICMService> cmServiceProvider,
      Provider<LEAPWebBridgeEventStream> leapWebBridgeEventStreamProvider,
      Provider<BrightlineInterface> brightlineInterfaceProvider,
      Provider<ChapterMarkersService> chapterMarkersServiceProvider) {
    // Forwards the arguments by position. Every provider has a distinct type, so putting two in
    // each other's place would not compile.
    return new PlayerActivity_MembersInjector(clientProvider, picassoProvider, configProvider, preferencesProvider, playmakerServiceProvider, adobePassServiceProvider, playerProvider, analyticsSetProvider, playerPresenterProvider, engineProvider, liveMoveServiceProvider, watermarkingProvider, systemUiHelperProvider, playerWrapperProvider, entitlementServiceProvider, endCardServiceProvider, notificationPresenterProvider, googlePlayerAnalyticsProvider, adobeHeartbeatAnalyticsProvider, concurrencyServiceProvider, altCamPresenterProvider, cmServiceProvider, leapWebBridgeEventStreamProvider, brightlineInterfaceProvider, chapterMarkersServiceProvider);
  }

  /**
   * Pulls each provider exactly once per call, in the order below, and assigns the result with no
   * null check, so a provider returning null leaves that field null. If a provider throws, the
   * earlier fields are already set and the later ones keep their old values. For example, if
   * engineProvider.get() throws, client through playerPresenter are set and liveMoveService onward
   * are untouched. Calling this again overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    injectClient(instance, clientProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectConfig(instance, configProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPlaymakerService(instance, playmakerServiceProvider.get());
    injectAdobePassService(instance, adobePassServiceProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectAnalyticsSet(instance, analyticsSetProvider.get());
    injectPlayerPresenter(instance, playerPresenterProvider.get());
    injectEngine(instance, engineProvider.get());
    injectLiveMoveService(instance, liveMoveServiceProvider.get());
    injectWatermarking(instance, watermarkingProvider.get());
    injectSystemUiHelper(instance, systemUiHelperProvider.get());
    injectPlayerWrapper(instance, playerWrapperProvider.get());
    injectEntitlementService(instance, entitlementServiceProvider.get());
    injectEndCardService(instance, endCardServiceProvider.get());
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
    injectGooglePlayerAnalytics(instance, googlePlayerAnalyticsProvider.get());
    injectAdobeHeartbeatAnalytics(instance, adobeHeartbeatAnalyticsProvider.get());
    injectConcurrencyService(instance, concurrencyServiceProvider.get());
    injectAltCamPresenter(instance, altCamPresenterProvider.get());
    injectCmService(instance, cmServiceProvider.get());
    injectLeapWebBridgeEventStream(instance, leapWebBridgeEventStreamProvider.get());
    injectBrightlineInterface(instance, brightlineInterfaceProvider.get());
    // Last assignment: once this returns without throwing, all twenty-five fields hold the values
    // just pulled.
    injectChapterMarkersService(instance, chapterMarkersServiceProvider.get());
  }

  /**
   * Each static setter below does one plain field write on the instance and nothing else, so one
   * field can be set alone while the others keep their values. The direct write requires every
   * target field in PlayerActivity to be non-private and visible from this package.
   */
  public static void injectClient(PlayerActivity instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectPicasso(PlayerActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectConfig(PlayerActivity instance, Configuration config) {
    instance.config = config;
  }

  public static void injectPreferences(PlayerActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPlaymakerService(PlayerActivity instance, PlaymakerService playmakerService) {
    instance.playmakerService = playmakerService;
  }

  public static void injectAdobePassService(PlayerActivity instance, AdobePassService adobePassService) {
    instance.adobePassService = adobePassService;
  }

  /**
   * The activity gets its MediaPlayer from playerProvider, while PlayerControlBar gets one through
   * its own provider of the same type. The two share one player only if those providers return the
   * same object.
   */
  public static void injectPlayer(PlayerActivity instance, MediaPlayer player) {
    instance.player = player;
  }

  public static void injectAnalyticsSet(PlayerActivity instance, Set<PlayerAnalytics> analyticsSet) {
    instance.analyticsSet = analyticsSet;
  }

  public static void injectPlayerPresenter(PlayerActivity instance, PrimetimePlayerPresenter playerPresenter) {
    instance.playerPresenter = playerPresenter;
  }

  public static void injectEngine(PlayerActivity instance, DataEngine engine) {
    instance.engine = engine;
  }

  public static void injectLiveMoveService(PlayerActivity instance, LiveMoveService liveMoveService) {
    instance.liveMoveService = liveMoveService;
  }

  public static void injectWatermarking(PlayerActivity instance, Watermarking watermarking) {
    instance.watermarking = watermarking;
  }

  public static void injectSystemUiHelper(PlayerActivity instance, SystemUiHelper systemUiHelper) {
    instance.systemUiHelper = systemUiHelper;
  }

  public static void injectPlayerWrapper(PlayerActivity instance, PrimetimePlayerWrapper playerWrapper) {
    instance.playerWrapper = playerWrapper;
  }

  public static void injectEntitlementService(PlayerActivity instance, EntitlementService entitlementService) {
    instance.entitlementService = entitlementService;
  }

  public static void injectEndCardService(PlayerActivity instance, EndCardService endCardService) {
    instance.endCardService = endCardService;
  }

  /**
   * PlayerNotificationPresenter keeps one pending option action and clears it when it runs. An
   * action therefore fires through this field only if it was set on this same presenter object.
   */
  public static void injectNotificationPresenter(PlayerActivity instance, PlayerNotificationPresenter notificationPresenter) {
    instance.notificationPresenter = notificationPresenter;
  }

  public static void injectGooglePlayerAnalytics(PlayerActivity instance, GooglePlayerAnalytics googlePlayerAnalytics) {
    instance.googlePlayerAnalytics = googlePlayerAnalytics;
  }

  public static void injectAdobeHeartbeatAnalytics(PlayerActivity instance, AdobeHeartbeatAnalytics adobeHeartbeatAnalytics) {
    instance.adobeHeartbeatAnalytics = adobeHeartbeatAnalytics;
  }

  public static void injectConcurrencyService(PlayerActivity instance, ConcurrencyService concurrencyService) {
    instance.concurrencyService = concurrencyService;
  }

  /**
   * AltCamPresenter's getters go through activity.getAssetViewModel() with no null check. They
   * must not be called before the activity it holds has a view model.
   */
  public static void injectAltCamPresenter(PlayerActivity instance, AltCamPresenter altCamPresenter) {
    instance.altCamPresenter = altCamPresenter;
  }

  public static void injectCmService(PlayerActivity instance, ICMService cmService) {
    instance.cmService = cmService;
  }

  public static void injectLeapWebBridgeEventStream(PlayerActivity instance, LEAPWebBridgeEventStream leapWebBridgeEventStream) {
    instance.leapWebBridgeEventStream = leapWebBridgeEventStream;
  }

  public static void injectBrightlineInterface(PlayerActivity instance, BrightlineInterface brightlineInterface) {
    instance.brightlineInterface = brightlineInterface;
  }

  public static void injectChapterMarkersService(PlayerActivity instance, ChapterMarkersService chapterMarkersService) {
    instance.chapterMarkersService = chapterMarkersService;
  }
}
