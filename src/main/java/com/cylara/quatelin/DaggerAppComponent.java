/*
 * Builds the application's object graph by hand: the constructor creates the modules, and
 * initialize() assigns one Provider per binding. DoubleCheck providers create their object on the
 * first get() and reuse it, while plain lambdas run their factory on each get(). Inner classes
 * form a tree: MainComponentImpl per MainActivity, under it the provider-selection and player
 * components, and under the player two overlay components and an end-card component. Each child
 * reads its parents' providers directly, so singletons are shared down the tree while children add
 * per-screen instances. The inject methods pass instances or providers into members injectors.
 */
package com.cylara.quatelin;

import android.app.Application;
import android.content.Context;

import com.cylara.quatelin.activities.FAQActivity;
import com.cylara.quatelin.activities.FAQActivity_MembersInjector;
import com.cylara.quatelin.activities.GDPRActivity;
import com.cylara.quatelin.activities.GDPRActivity_MembersInjector;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.activities.MainActivity_MembersInjector;
import com.cylara.quatelin.activities.MainComponent;
import com.cylara.quatelin.activities.MainModule;
import com.cylara.quatelin.activities.models.DeepLinkIntoPidUseCase;
import com.cylara.quatelin.ads.AdManager;
import com.cylara.quatelin.ads.AdManager_Factory;
import com.cylara.quatelin.analytics.GooglePlayerAnalytics;
import com.cylara.quatelin.analytics.InstallReferrerHandler;
import com.cylara.quatelin.analytics.KochavaAnalytic;
import com.cylara.quatelin.analytics.PlayerAnalytics;
import com.cylara.quatelin.analytics.PlayerAnalyticsModule;
import com.cylara.quatelin.analytics.conviva.ConvivaPlayerAnalytics;
import com.cylara.quatelin.analytics.nielsen.NielsenAnalytics;
import com.cylara.quatelin.analytics.openmeasurement.OpenMeasurementAnalytics;
import com.cylara.quatelin.analytics.TrackingPixel;
import com.cylara.quatelin.analytics.adobe.AdobeHeartbeatAnalytics;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.AdobePassService_Factory;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.PlaymakerService_Factory;
import com.cylara.quatelin.authentication.concurrency.ConcurrencyService;
import com.cylara.quatelin.authentication.concurrency.ConcurrencyService_Factory;
import com.cylara.quatelin.authentication.drm.EntitlementService;
import com.cylara.quatelin.authentication.drm.EntitlementService_Factory;
import com.cylara.quatelin.authentication.tve.MvpdLookups;
import com.cylara.quatelin.authentication.tve.MvpdLookups_Factory;
import com.cylara.quatelin.authentication.tve.ProviderDialogFragment;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity_MembersInjector;
import com.cylara.quatelin.authentication.tve.SelectProviderComponent;
import com.cylara.quatelin.authentication.tve.SelectProviderFragment;
import com.cylara.quatelin.authentication.tve.SelectProviderFragment_MembersInjector;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.authentication.tve.TveService_Factory;
import com.cylara.quatelin.cast.CastActivity;
import com.cylara.quatelin.cast.CastActivity_MembersInjector;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.cast.CastHelper_MembersInjector;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.ConfigurationModule;
import com.cylara.quatelin.configuration.ConfigurationModule_ConfigurationFactory;
import com.cylara.quatelin.configuration.ConfigurationProvider;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.configuration.RuntimeConfiguration_Factory;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.content.EndCardService;
import com.cylara.quatelin.content.LEAP;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.fragments.IAPDialogFragment;
import com.cylara.quatelin.fragments.IAPDialogFragment_MembersInjector;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment_MembersInjector;
import com.cylara.quatelin.fragments.TempPassDialogFragment;
import com.cylara.quatelin.fragments.TempPassDialogFragment_MembersInjector;
import com.cylara.quatelin.fragments.OlympicsAlertsWizardFragment;
import com.cylara.quatelin.fragments.OlympicsAlertsWizardFragment_MembersInjector;
import com.cylara.quatelin.fragments.UpcomingNotificationsDialogFragment;
import com.cylara.quatelin.fragments.UpcomingNotificationsDialogFragment_MembersInjector;
import com.cylara.quatelin.fragments.WebBrandFragment;
import com.cylara.quatelin.fragments.WebFragment;
import com.cylara.quatelin.fragments.WebFragment_MembersInjector;
import com.cylara.quatelin.fragments.leapwebbridge.models.MutableLEAPWebBridgeEventStream;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.iap.IAPManager_Factory;
import com.cylara.quatelin.metrics.Settings;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.metrics.google_analytics.GoogleAnalyticsInterface;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.system.CCManager;
import com.cylara.quatelin.system.CCManager_Factory;
import com.cylara.quatelin.ui.core.BaseContentFragment_MembersInjector;
import com.cylara.quatelin.ui.core.BaseFragment_MembersInjector;
import com.cylara.quatelin.ui.endcard.EndCardActivity;
import com.cylara.quatelin.ui.endcard.EndCardComponent;
import com.cylara.quatelin.ui.endcard.EndCardMainVideoView;
import com.cylara.quatelin.ui.endcard.EndCardMainVideoView_MembersInjector;
import com.cylara.quatelin.ui.endcard.EndCardOtherVideoView;
import com.cylara.quatelin.ui.endcard.EndCardOtherVideoView_MembersInjector;
import com.cylara.quatelin.ui.endcard.EndCardPresenter;
import com.cylara.quatelin.ui.endcard.EndCardPresenter_MembersInjector;
import com.cylara.quatelin.ui.endcard.EndCardView;
import com.cylara.quatelin.ui.endcard.EndCardView_MembersInjector;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBar;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter_MembersInjector;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBar_MembersInjector;
import com.cylara.quatelin.ui.player.ActionBarSponsorView;
import com.cylara.quatelin.ui.player.ActionBarSponsorView_MembersInjector;
import com.cylara.quatelin.ui.player.AdOverlay;
import com.cylara.quatelin.ui.player.AltCamOverlay;
import com.cylara.quatelin.ui.player.AltCamPresenter;
import com.cylara.quatelin.ui.player.AltCamPresenter_Factory;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.player.PlayerActivity_MembersInjector;
import com.cylara.quatelin.ui.player.PlayerComponent;
import com.cylara.quatelin.ui.player.PlayerControlBar;
import com.cylara.quatelin.ui.player.PlayerControlBar_MembersInjector;
import com.cylara.quatelin.ui.player.PlayerLiveMove;
import com.cylara.quatelin.ui.player.PlayerModule;
import com.cylara.quatelin.ui.player.PlayerNotificationOverlay;
import com.cylara.quatelin.ui.player.PlayerNotificationPresenter;
import com.cylara.quatelin.ui.player.PlayerNotificationPresenter_Factory;
import com.cylara.quatelin.ui.player.PlayerQosOverlayView;
import com.cylara.quatelin.ui.player.PlayerToolbar;
import com.cylara.quatelin.ui.player.PlayerToolbar_MembersInjector;
import com.cylara.quatelin.ui.player.PlayerView;
import com.cylara.quatelin.ui.player.PlayerView_MembersInjector;
import com.cylara.quatelin.ui.player.PrimetimePlayerPresenter;
import com.cylara.quatelin.ui.player.brightline.BrightlineHelper_Factory;
import com.cylara.quatelin.ui.player.brightline.BrightlineInterface;
import com.cylara.quatelin.ui.player.brightline.BrightlineModule;
import com.cylara.quatelin.ui.player.brightline.BrightlineModule_BrightlineHelperFactory;
import com.cylara.quatelin.ui.player.overlay.ChapterMarkersService;
import com.cylara.quatelin.ui.player.overlay.ChapterMarkersService_Factory;
import com.cylara.quatelin.ui.player.overlay.DataEngine;
import com.cylara.quatelin.ui.player.overlay.PanelPortrait_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.PanelBottom_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.PanelSide_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.PanelTop_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.DataViewModule;
import com.cylara.quatelin.ui.player.overlay.DataViewModule_DataEngineFactory;
import com.cylara.quatelin.ui.player.overlay.MulticamOverlay;
import com.cylara.quatelin.ui.player.overlay.PanelBottom;
import com.cylara.quatelin.ui.player.overlay.PanelPortrait;
import com.cylara.quatelin.ui.player.overlay.PanelSide;
import com.cylara.quatelin.ui.player.overlay.PanelTop;
import com.cylara.quatelin.ui.player.overlay.PlayerWrapper;
import com.cylara.quatelin.ui.player.overlay.PrimetimePlayerWrapper;
import com.cylara.quatelin.ui.player.overlay.PrimetimePlayerWrapper_Factory;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlComponent;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.StandingsProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.StandingsProvider_Factory;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.StandingsProvider_StandingsSubscriber_Factory;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitItemView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsView;
import com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueComponent;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView;
import com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.EventsTimelineProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamBoxScoreProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamBoxScoreProvider_Factory;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamBoxScoreProvider_TeamBoxScoreSubscriber_Factory;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamInfoProvider;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamInfoProvider_Factory;
import com.cylara.quatelin.ui.player.overlay.premierleague.providers.TeamInfoProvider_TeamInfoSubscriber_Factory;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayHeaderView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayHeaderView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsPresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView;
import com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableItemPresenter_Factory;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableItemView;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableItemView_MembersInjector;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TablePresenter;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView;
import com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView_MembersInjector;
import com.cylara.quatelin.urbanairship.AirTrafficController;
import com.cylara.quatelin.utils.logging.DeviceDetails;
import com.cylara.quatelin.utils.logging.ILogger;
import com.cylara.quatelin.utils.logging.LoggingModule;
import com.cylara.quatelin.utils.logging.RemoteTimberDebugTree;
import com.cylara.quatelin.utils.logging.RemoteTimberTree;
import com.cylara.quatelin.utils.logging.remote.IRemoteLogger;
import com.cylara.quatelin.utils.logging.remote.RemoteLogger;
import com.adobe.mediacore.MediaPlayer;
import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.concurrency.CMService;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import com.cylara.quatelin.international.ILocationService;
import com.cylara.quatelin.international.LocationService;
import com.cylara.quatelin.international.LocationServiceModule;
import com.cylara.quatelin.international.LocationServiceModule_LocationServiceFactory;
import com.cylara.quatelin.international.LocationService_Factory;
import com.cylara.quatelin.international.NullLocationService;
import com.cylara.quatelin.international.NullLocationService_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * Dagger's implementation of AppComponent, written in its generated style, with MainActivity's,
 * the player's and their child components nested in it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set by the Builder. It is served as the Context binding and is also handed to one helper
   * factory through a lambda.
   */
  private final Application application;

  /**
   * One instance of each module, made in the constructor, serves every provider that calls into
   * that module.
   */
  private final AppModule appModule;

  private final LoggingModule loggingModule;

  private final ConfigurationModule configurationModule;

  private final BrightlineModule brightlineModule;

  private final LocationServiceModule locationServiceModule;

  /**
   * Assigned once in initialize(). The order there matters because some Factory.create and
   * DoubleCheck.provider calls capture these fields' current values.
   */
  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> clientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Gson> titleCaseGsonProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<ConfigurationProvider> configurationProvider;

  private Provider<RuntimeConfiguration> runtimeConfigurationProvider;

  private Provider<DeviceDetails> deviceDetailsProvider;

  private Provider<IRemoteLogger> remoteLoggerProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<RemoteTimberDebugTree> remoteTimberDebugTreeProvider;

  private Provider<Timber.Tree> remoteTimberTreeProvider;

  private Provider<InstallReferrerHandler> installReferrerHandlerProvider;

  private Provider<OneTrustManager> oneTrustManagerProvider;

  private Provider<Configuration> configProvider;

  private Provider<MvpdLookups> mvpdLookupsProvider;

  private Provider<TveService> tveServiceProvider;

  private Provider<AdobePassService> adobePassServiceProvider;

  private Provider<PlaymakerService> playmakerServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<TrackingHelper> trackingHelperProvider;

  private Provider<GoogleAnalyticsInterface> googleAnalyticsInterfaceProvider;

  private Provider<KochavaAnalytic> kochavaAnalyticProvider;

  private Provider<IAPManager> iapManagerProvider;

  private Provider<AirTrafficController> airTrafficControllerProvider;

  private Provider<TrackingPixel> trackingPixelProvider;

  private Provider<AdManager> adManagerProvider;

  private Provider<CCManager> ccManagerProvider;

  private Provider<ChapterMarkersService> chapterMarkersServiceProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<MutableLEAPWebBridgeEventStream> eventStreamProvider;

  private Provider<LEAP.API> leapApiProvider;

  private Provider<BrightlineInterface> brightlineInterfaceProvider;

  private Provider<ICMService> icmServiceProvider;

  private Provider<ICMMVPDDataSource> mvpdDataSourceProvider;

  private Provider<EntitlementService> entitlementServiceProvider;

  private Provider<ConcurrencyService> concurrencyServiceProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<NullLocationService> nullLocationServiceProvider;

  private Provider<ILocationService> iLocationServiceProvider;

  /**
   * The modules are created before initialize() because factories such as the configuration one
   * capture the module object at the moment they are made.
   */
  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    this.appModule = new AppModule();
    this.loggingModule = new LoggingModule();
    this.configurationModule = new ConfigurationModule();
    this.brightlineModule = new BrightlineModule();
    this.locationServiceModule = new LocationServiceModule();
    initialize();
  }

  /**
   * Entry point: callers must set the application before calling build().
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule here. A lambda reads provider fields only when get() runs, but
   * Factory.create and DoubleCheck.provider receive the field's value at once, so any provider
   * passed that way must already be assigned. Example: runtimeConfigurationProvider is made from
   * configurationProvider, which is set on the line before; with the two swapped, the factory
   * would hold null and fail on first use.
   */
  private void initialize() {
    // Left uncached because the module hands back the same Application on every call.
    this.contextProvider = () -> appModule.context(application);
    // One client for the whole app, reused by the image loader, configuration loading, the
    // lookups, chapter markers and the overlays' data subscribers. The remote logger below takes
    // its client from the logging module instead.
    this.clientProvider = DoubleCheck.provider(() -> appModule.client());
    this.gsonProvider = DoubleCheck.provider(() -> appModule.gson());
    // Read only by the hockey overlay component's data subscribers; the other overlay component
    // parses with the plain gsonProvider.
    this.titleCaseGsonProvider = DoubleCheck.provider(() -> appModule.titleCaseGson());
    // Picasso downloads through the shared client. Example of the caching rule: picasso() called
    // twice returns the same object, whereas two get() calls on an unscoped lambda such as
    // appPreferencesProvider build two objects.
    this.picassoProvider = DoubleCheck.provider(
        () -> appModule.picasso(contextProvider.get(), clientProvider.get()));
    // Constructed directly from the shared client, plain Gson and context, and cached, so every
    // consumer of runtime configuration sits on one ConfigurationProvider.
    this.configurationProvider = DoubleCheck.provider(
        () -> new ConfigurationProvider(clientProvider.get(), gsonProvider.get(), contextProvider.get()));
    // Receives the provider object itself, which is why configurationProvider has to be assigned
    // first.
    this.runtimeConfigurationProvider = DoubleCheck.provider(
        RuntimeConfiguration_Factory.create(configurationProvider));
    this.deviceDetailsProvider = DoubleCheck.provider(
        () -> loggingModule.providesDeviceDetails(contextProvider.get()));
    // The remote logger gets a client from the logging module rather than the shared one. Because
    // of DoubleCheck, that module method runs once, when the logger is first needed.
    this.remoteLoggerProvider = DoubleCheck.provider(
        () -> loggingModule.providesRemoteLogger(new RemoteLogger(contextProvider.get(),
            loggingModule.providesOkHttpClient(), gsonProvider.get(), deviceDetailsProvider.get())));
    this.loggerProvider = DoubleCheck.provider(
        () -> loggingModule.providesLogger(remoteLoggerProvider.get()));
    this.remoteTimberDebugTreeProvider = DoubleCheck.provider(
        () -> loggingModule.providesRemoteTimberDebugTree(loggerProvider.get()));
    // timberTree() returns this combined tree. It is built from a RemoteTimberTree over the logger
    // plus the debug tree, and both sit on the one cached logger.
    this.remoteTimberTreeProvider = DoubleCheck.provider(
        () -> loggingModule.providesRemoteTimberTree(new RemoteTimberTree(loggerProvider.get()),
            remoteTimberDebugTreeProvider.get()));
    this.installReferrerHandlerProvider = DoubleCheck.provider(
        () -> new InstallReferrerHandler(contextProvider.get()));
    // The privacy manager reads runtime configuration. GDPRActivity and MainActivity both receive
    // this same cached instance.
    this.oneTrustManagerProvider = DoubleCheck.provider(
        () -> new OneTrustManager(contextProvider.get(), runtimeConfigurationProvider.get()));
    // Not wrapped in DoubleCheck, so each get() runs the configuration module's method again over
    // the runtime configuration instead of reusing an earlier result.
    this.configProvider = ConfigurationModule_ConfigurationFactory.create(configurationModule,
        runtimeConfigurationProvider);
    // MvpdLookups, TveService and the two authentication services form a chain, each cached, so
    // every screen injected below holds the same objects. Each factory here takes providers
    // assigned earlier in the method.
    this.mvpdLookupsProvider = DoubleCheck.provider(
        MvpdLookups_Factory.create(clientProvider, gsonProvider, runtimeConfigurationProvider));
    this.tveServiceProvider = DoubleCheck.provider(
        TveService_Factory.create(contextProvider, runtimeConfigurationProvider, mvpdLookupsProvider));
    this.adobePassServiceProvider = DoubleCheck.provider(
        AdobePassService_Factory.create(tveServiceProvider, contextProvider));
    this.playmakerServiceProvider = DoubleCheck.provider(
        PlaymakerService_Factory.create(tveServiceProvider, runtimeConfigurationProvider, contextProvider));
    // TrackingHelper wraps the single cached Settings instance.
    this.settingsProvider = DoubleCheck.provider(() -> new Settings());
    this.trackingHelperProvider = DoubleCheck.provider(() -> new TrackingHelper(settingsProvider.get()));
    this.googleAnalyticsInterfaceProvider = DoubleCheck.provider(() -> new GoogleAnalyticsInterface());
    this.kochavaAnalyticProvider = DoubleCheck.provider(() -> new KochavaAnalytic());
    // IAPManager takes context, runtime configuration, an authentication service, an analytics
    // singleton and TrackingHelper. Each is passed as a provider that is already assigned above.
    this.iapManagerProvider = DoubleCheck.provider(IAPManager_Factory.create(contextProvider,
        runtimeConfigurationProvider, playmakerServiceProvider, kochavaAnalyticProvider,
        trackingHelperProvider));
    this.airTrafficControllerProvider = DoubleCheck.provider(() -> new AirTrafficController());
    this.trackingPixelProvider = DoubleCheck.provider(() -> new TrackingPixel());
    this.adManagerProvider = DoubleCheck.provider(AdManager_Factory.create());
    this.ccManagerProvider = DoubleCheck.provider(
        CCManager_Factory.create(contextProvider, runtimeConfigurationProvider));
    this.chapterMarkersServiceProvider = DoubleCheck.provider(
        ChapterMarkersService_Factory.create(clientProvider, gsonProvider));
    // Unscoped: every get() builds a new AppPreferences over the context.
    this.appPreferencesProvider = () -> new AppPreferences(contextProvider.get());
    // Only the mutable stream type is provided by this component. PlayerActivity and the web
    // bridge fragment both receive this one cached object.
    this.eventStreamProvider = DoubleCheck.provider(() -> appModule.eventStream());
    // Unscoped, so each get() makes a new API proxy. Each main component's AssetService keeps one
    // proxy, and each EndCardService gets its own.
    this.leapApiProvider = () -> appModule.leapApi(clientProvider.get(), gsonProvider.get(),
        runtimeConfigurationProvider.get());
    // The helper factory receives the application through a lambda, and the module's result is
    // cached for the life of the app.
    this.brightlineInterfaceProvider = DoubleCheck.provider(BrightlineModule_BrightlineHelperFactory.create(
        brightlineModule, BrightlineHelper_Factory.create(() -> application)));
    // CMService is created inside the cached lambda, so only one concurrency monitor exists.
    this.icmServiceProvider = DoubleCheck.provider(() -> appModule.concurrencyMonitor(new CMService()));
    // Unscoped, but it returns the cached authentication service, so callers still get a single
    // object.
    this.mvpdDataSourceProvider = () -> appModule.mvpdDataSource(adobePassServiceProvider.get());
    // The entitlement and concurrency services are unscoped, so each injection builds a fresh one
    // over the shared client and the cached services.
    this.entitlementServiceProvider = EntitlementService_Factory.create(contextProvider, clientProvider);
    this.concurrencyServiceProvider = ConcurrencyService_Factory.create(clientProvider,
        adobePassServiceProvider, playmakerServiceProvider, configProvider);
    // Both location implementations are cached providers handed to the module, which picks the
    // ILocationService result. That result is cached as well, so the choice is made once.
    this.locationServiceProvider = DoubleCheck.provider(LocationService_Factory.create());
    this.nullLocationServiceProvider = DoubleCheck.provider(NullLocationService_Factory.create());
    this.iLocationServiceProvider = DoubleCheck.provider(LocationServiceModule_LocationServiceFactory.create(
        locationServiceModule, locationServiceProvider, nullLocationServiceProvider));
  }

  @Override
  public MainComponent.Factory mainComponent() {
    // Returns a new factory on each call. The factory holds no state, and each create builds a new
    // MainComponentImpl.
    return new MainComponentFactory();
  }

  /**
   * Every accessor here reads a cached provider, so repeated calls return the same object.
   */
  @Override
  public Picasso picasso() {
    return picassoProvider.get();
  }

  @Override
  public RuntimeConfiguration runtimeConfiguration() {
    return runtimeConfigurationProvider.get();
  }

  @Override
  public Timber.Tree timberTree() {
    return remoteTimberTreeProvider.get();
  }

  @Override
  public InstallReferrerHandler installReferrerHandler() {
    return installReferrerHandlerProvider.get();
  }

  @Override
  public OneTrustManager oneTrustManager() {
    return oneTrustManagerProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return clientProvider.get();
  }

  @Override
  public CCManager ccManager() {
    return ccManagerProvider.get();
  }

  @Override
  public ILocationService locationService() {
    return iLocationServiceProvider.get();
  }

  @Override
  public void inject(OlympicsAlertsWizardFragment fragment) {
    // Only the client field is set.
    OlympicsAlertsWizardFragment_MembersInjector.injectMClient(fragment, clientProvider.get());
  }

  @Override
  public void inject(GDPRActivity activity) {
    injectGDPRActivity(activity);
  }

  @Override
  public void inject(IAPDialogFragment fragment) {
    IAPDialogFragment_MembersInjector.injectIapManager(fragment, iapManagerProvider.get());
  }

  /**
   * Returns the instance it was given; inject ignores the value.
   */
  private GDPRActivity injectGDPRActivity(GDPRActivity instance) {
    GDPRActivity_MembersInjector.injectOneTrustManager(instance, oneTrustManagerProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Fails at once on null, before build() is called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called, so a component never exists without its
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  private final class MainComponentFactory implements MainComponent.Factory {
    @Override
    public MainComponent create(MainActivity activity) {
      // A null activity fails here rather than later inside a provider.
      Preconditions.checkNotNull(activity);
      return new MainComponentImpl(activity);
    }
  }

  /**
   * One per MainActivity. Its cached providers give one AssetService, one LiveMoveService and one
   * deep-link use case per main component, not one per app.
   */
  private final class MainComponentImpl implements MainComponent {
    private final MainActivity activity;

    private final MainModule mainModule;

    private final Provider<GlobalNavigationBarPresenter> navigationBarPresenterProvider;

    private final Provider<AssetService> assetServiceProvider;

    private final Provider<LiveMoveService> liveMoveServiceProvider;

    private final Provider<DeepLinkIntoPidUseCase> deepLinkIntoPidProvider;

    private MainComponentImpl(MainActivity activity) {
      this.activity = activity;
      this.mainModule = new MainModule();
      // Unscoped: each get() calls the module again with the activity, so every injected view or
      // fragment triggers a fresh call.
      this.navigationBarPresenterProvider = () -> mainModule.navigationBarPresenter(this.activity);
      // Takes one proxy from the unscoped API provider when it is first built, and then keeps it.
      this.assetServiceProvider = DoubleCheck.provider(
          () -> new AssetService(contextProvider.get(), leapApiProvider.get()));
      this.liveMoveServiceProvider = DoubleCheck.provider(
          () -> new LiveMoveService(assetServiceProvider.get()));
      // The deep-link use case gets runtime configuration, this component's AssetService and the
      // app-wide authentication and IAPManager singletons.
      this.deepLinkIntoPidProvider = DoubleCheck.provider(() -> mainModule.deepLinkIntoPid(
          runtimeConfigurationProvider.get(), assetServiceProvider.get(), playmakerServiceProvider.get(),
          iapManagerProvider.get()));
    }

    @Override
    public SelectProviderComponent.Factory selectProviderComponent() {
      // Every create builds a new child component that has no fields and borrows this component's
      // providers.
      return () -> new SelectProviderComponentImpl();
    }

    @Override
    public PlayerComponent.Factory playerComponent() {
      // All three arguments are checked for null before the player component is built.
      return (playerActivity, assetViewModel, brand) -> new PlayerComponentImpl(
          Preconditions.checkNotNull(playerActivity), Preconditions.checkNotNull(assetViewModel),
          Preconditions.checkNotNull(brand));
    }

    @Override
    public void inject(MainActivity activity) {
      // MainActivity's injector receives providers rather than instances, and the argument order
      // must follow the injector's create signature.
      MainActivity_MembersInjector.create(configProvider, settingsProvider, trackingHelperProvider,
          airTrafficControllerProvider, adobePassServiceProvider, playmakerServiceProvider,
          assetServiceProvider, oneTrustManagerProvider, clientProvider, iapManagerProvider,
          liveMoveServiceProvider, deepLinkIntoPidProvider).injectMembers(activity);
    }

    @Override
    public void inject(GlobalNavigationBar globalNavigationBar) {
      // The navigation bar gets the unscoped presenter provider, so each get() it makes goes back
      // to the module with the main activity.
      GlobalNavigationBar_MembersInjector.create(configProvider, navigationBarPresenterProvider,
          adobePassServiceProvider, playmakerServiceProvider, airTrafficControllerProvider,
          picassoProvider).injectMembers(globalNavigationBar);
    }

    @Override
    public void inject(GlobalNavigationBarPresenter presenter) {
      GlobalNavigationBarPresenter_MembersInjector.injectTrackingPixel(presenter, trackingPixelProvider.get());
    }

    /**
     * Fields are filled at two class levels, BaseFragment and then BaseContentFragment, and both
     * levels get their own reference to the authentication services and configuration. With cached
     * providers both references are the same object, while configProvider is called twice.
     */
    @Override
    public void inject(WebBrandFragment fragment) {
      BaseFragment_MembersInjector.injectAdobePassService(fragment, adobePassServiceProvider.get());
      BaseFragment_MembersInjector.injectPlaymakerService(fragment, playmakerServiceProvider.get());
      BaseFragment_MembersInjector.injectPicasso(fragment, picassoProvider.get());
      BaseFragment_MembersInjector.injectAdManager(fragment, adManagerProvider.get());
      BaseFragment_MembersInjector.injectConfiguration(fragment, configProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(fragment, trackingHelperProvider.get());
      BaseFragment_MembersInjector.injectNavigationBarPresenter(fragment, navigationBarPresenterProvider.get());
      BaseFragment_MembersInjector.injectTveService(fragment, tveServiceProvider.get());
      BaseContentFragment_MembersInjector.injectGson(fragment, gsonProvider.get());
      BaseContentFragment_MembersInjector.injectCcManager(fragment, ccManagerProvider.get());
      BaseContentFragment_MembersInjector.injectAdobePassService(fragment, adobePassServiceProvider.get());
      BaseContentFragment_MembersInjector.injectPlaymakerService(fragment, playmakerServiceProvider.get());
      BaseContentFragment_MembersInjector.injectConfiguration(fragment, configProvider.get());
      BaseContentFragment_MembersInjector.injectAssetService(fragment, assetServiceProvider.get());
      BaseContentFragment_MembersInjector.injectIapManager(fragment, iapManagerProvider.get());
    }

    @Override
    public void inject(LEAPWebBridgeFragment fragment) {
      // Delegates to the shared helper so that all three components inject this fragment the same
      // way.
      injectLEAPWebBridgeFragment(fragment, navigationBarPresenterProvider, assetServiceProvider);
    }

    @Override
    public void inject(WebFragment fragment) {
      WebFragment_MembersInjector.injectNavigationBarPresenter(fragment, navigationBarPresenterProvider.get());
    }

    @Override
    public void inject(UpcomingNotificationsDialogFragment fragment) {
      UpcomingNotificationsDialogFragment_MembersInjector.create(clientProvider, configProvider,
          navigationBarPresenterProvider).injectMembers(fragment);
    }

    @Override
    public void inject(FAQActivity activity) {
      FAQActivity_MembersInjector.injectTrackingHelper(activity, trackingHelperProvider.get());
    }

    @Override
    public void inject(CastActivity activity) {
      // CastActivity's injector receives providers; among them the MVPD data source resolves to
      // the cached authentication service, and the preferences provider builds new objects.
      CastActivity_MembersInjector.create(adobePassServiceProvider, playmakerServiceProvider,
          configProvider, mvpdLookupsProvider, chapterMarkersServiceProvider, appPreferencesProvider,
          liveMoveServiceProvider, mvpdDataSourceProvider).injectMembers(activity);
    }

    @Override
    public void inject(CastHelper castHelper) {
      // CastHelper shares the main component's LiveMoveService and gets the unscoped preferences
      // provider.
      CastHelper_MembersInjector.create(configProvider, liveMoveServiceProvider,
          adobePassServiceProvider, playmakerServiceProvider, appPreferencesProvider)
          .injectMembers(castHelper);
    }

    /**
     * The repeated providers fill same-typed fields declared at different class levels of the
     * fragment, in the order the injector's create expects. The presenter and asset providers come
     * in as arguments, though every caller passes this main component's own.
     */
    private void injectLEAPWebBridgeFragment(LEAPWebBridgeFragment fragment,
        Provider<GlobalNavigationBarPresenter> presenterProvider,
        Provider<AssetService> assetServiceProvider) {
      LEAPWebBridgeFragment_MembersInjector.create(adobePassServiceProvider, playmakerServiceProvider,
          picassoProvider, adManagerProvider, configProvider, trackingHelperProvider, presenterProvider,
          tveServiceProvider, assetServiceProvider, iapManagerProvider, ccManagerProvider,
          adobePassServiceProvider, playmakerServiceProvider, configProvider, gsonProvider,
          playmakerServiceProvider, googleAnalyticsInterfaceProvider, eventStreamProvider)
          .injectMembers(fragment);
    }

    private final class SelectProviderComponentImpl implements SelectProviderComponent {
      /**
       * Nothing is injected into the dialog, so the call does nothing.
       */
      @Override
      public void inject(ProviderDialogFragment dialogFragment) {
      }

      @Override
      public void inject(SelectProviderActivity activity) {
        // The provider-selection screens share the app-wide authentication services and
        // configuration.
        SelectProviderActivity_MembersInjector.create(adobePassServiceProvider,
            playmakerServiceProvider, configProvider).injectMembers(activity);
      }

      @Override
      public void inject(SelectProviderFragment provider) {
        SelectProviderFragment_MembersInjector.create(adobePassServiceProvider).injectMembers(provider);
      }

      @Override
      public void inject(LEAPWebBridgeFragment leapFragment) {
        injectLEAPWebBridgeFragment(leapFragment, navigationBarPresenterProvider, assetServiceProvider);
      }
    }

    /**
     * One per player screen. Its cached providers give that screen a single MediaPlayer, wrapper,
     * data engine, presenter and set of analytics trackers.
     */
    private final class PlayerComponentImpl implements PlayerComponent {
      private final PlayerActivity playerActivity;

      private final AssetViewModel assetViewModel;

      private final BrandConfiguration brand;

      private final PlayerModule playerModule;

      private final DataViewModule dataViewModule;

      private final PlayerAnalyticsModule playerAnalyticsModule;

      private final Provider<PlayerToolbar> playerToolbarProvider;

      private final Provider<ActionBarSponsorView> actionBarSponsorViewProvider;

      private final Provider<PlayerControlBar> playerControlBarProvider;

      private final Provider<PlayerView> playerViewProvider;

      private final Provider<com.cylara.quatelin.ui.systemui.SystemUiHelper> systemUiHelperProvider;

      private final Provider<MediaPlayer> mediaPlayerProvider;

      private final Provider<PrimetimePlayerWrapper> primetimePlayerWrapperProvider;

      private final Provider<PlayerWrapper> playerWrapperProvider;

      private final Provider<DataEngine> dataEngineProvider;

      private final Provider<PrimetimePlayerPresenter> primetimePlayerPresenterProvider;

      private final Provider<IPlayerPresenter> playerPresenterProvider;

      private final Provider<com.cylara.quatelin.watermarking.Watermarking> watermarkingProvider;

      private final Provider<GooglePlayerAnalytics> googlePlayerAnalyticsProvider;

      private final Provider<AdobeHeartbeatAnalytics> adobeHeartbeatAnalyticsProvider;

      private final Provider<NielsenAnalytics> nielsenAnalyticsProvider;

      private final Provider<OpenMeasurementAnalytics> openMeasurementAnalyticsProvider;

      private final Provider<ConvivaPlayerAnalytics> convivaPlayerAnalyticsProvider;

      private final Provider<Set<PlayerAnalytics>> analyticsSetProvider;

      private final Provider<PlayerNotificationPresenter> playerNotificationPresenterProvider;

      private final Provider<AltCamPresenter> altCamPresenterProvider;

      private final Provider<EndCardService> endCardServiceProvider;

      /**
       * Follows the same ordering rule as initialize(). mediaPlayerProvider comes before the
       * wrapper factory, and the wrapper comes before the data engine factory, because those
       * factories capture the provider fields when they are created.
       */
      private PlayerComponentImpl(PlayerActivity playerActivity, AssetViewModel assetViewModel,
          BrandConfiguration brand) {
        this.playerActivity = playerActivity;
        this.assetViewModel = assetViewModel;
        this.brand = brand;
        this.playerModule = new PlayerModule();
        this.dataViewModule = new DataViewModule();
        this.playerAnalyticsModule = new PlayerAnalyticsModule();
        // Each view is taken from the player activity once and then kept for the life of the
        // component.
        this.playerToolbarProvider = DoubleCheck.provider(() -> playerModule.playerToolbar(playerActivity));
        this.actionBarSponsorViewProvider = DoubleCheck.provider(
            () -> playerModule.actionBarSponsorView(playerActivity));
        this.playerControlBarProvider = DoubleCheck.provider(() -> playerModule.playerControlBar(playerActivity));
        this.playerViewProvider = DoubleCheck.provider(() -> playerModule.playerView(playerActivity));
        this.systemUiHelperProvider = DoubleCheck.provider(() -> playerModule.systemUiHelper(playerActivity));
        // The single MediaPlayer for this screen, shared by the wrapper, presenter, watermarking,
        // control bar, player view and one overlay's play presenter.
        this.mediaPlayerProvider = DoubleCheck.provider(() -> playerModule.player(playerActivity));
        this.primetimePlayerWrapperProvider = DoubleCheck.provider(
            PrimetimePlayerWrapper_Factory.create(mediaPlayerProvider, () -> this.assetViewModel));
        this.playerWrapperProvider = DoubleCheck.provider(
            () -> playerModule.playerWrapper(primetimePlayerWrapperProvider.get()));
        // The engine factory gets two providers whose get() returns a constructor reference, so
        // the data engine can create either overlay component around an engine it supplies.
        this.dataEngineProvider = DoubleCheck.provider(DataViewModule_DataEngineFactory.create(
            dataViewModule, configProvider, () -> this.assetViewModel, playerWrapperProvider,
            () -> NhlComponentImpl::new, () -> PremierLeagueComponentImpl::new));
        this.primetimePlayerPresenterProvider = DoubleCheck.provider(
            () -> playerModule.primetimePlayerPresenter(playerActivity, mediaPlayerProvider.get(),
                dataEngineProvider.get(), appPreferencesProvider.get(), this.assetViewModel,
                configProvider.get(), kochavaAnalyticProvider.get()));
        // Built from the cached primetime presenter, so the toolbar and overlay presenters are
        // tied to the same presenter that PlayerActivity receives.
        this.playerPresenterProvider = DoubleCheck.provider(
            () -> playerModule.playerPresenter(primetimePlayerPresenterProvider.get()));
        // Cached per screen, and built over the screen's MediaPlayer, the shared client and this
        // screen's asset view model.
        this.watermarkingProvider = DoubleCheck.provider(() -> playerModule.watermarking(
            contextProvider.get(), configProvider.get(), mediaPlayerProvider.get(), clientProvider.get(),
            this.assetViewModel));
        // Each analytics tracker below is cached per player screen and built on first use from
        // configuration, context, brand or the screen's views.
        this.googlePlayerAnalyticsProvider = DoubleCheck.provider(
            () -> new GooglePlayerAnalytics(googleAnalyticsInterfaceProvider.get()));
        this.adobeHeartbeatAnalyticsProvider = DoubleCheck.provider(
            () -> new AdobeHeartbeatAnalytics(configProvider.get()));
        this.nielsenAnalyticsProvider = DoubleCheck.provider(() -> new NielsenAnalytics(contextProvider.get(),
            playerAnalyticsModule.analyticsConfiguration(configProvider.get()), this.brand));
        this.openMeasurementAnalyticsProvider = DoubleCheck.provider(() -> new OpenMeasurementAnalytics(
            contextProvider.get(), this.assetViewModel, playmakerServiceProvider.get(), playerViewProvider.get(),
            playerToolbarProvider.get(), actionBarSponsorViewProvider.get(), playerControlBarProvider.get()));
        this.convivaPlayerAnalyticsProvider = DoubleCheck.provider(() -> new ConvivaPlayerAnalytics(
            contextProvider.get(), playerAnalyticsModule.analyticsConfiguration(configProvider.get())));
        // Unscoped: every get() builds a new set with capacity 5, one slot per tracker. Each
        // tracker passed in comes from a cached provider, so repeated sets are built over the same
        // tracker objects.
        this.analyticsSetProvider = () -> {
          Set<PlayerAnalytics> analytics = new HashSet<>(5);
          analytics.add(playerAnalyticsModule.googlePlayerAnalytics(googlePlayerAnalyticsProvider.get()));
          analytics.add(playerAnalyticsModule.adobeHeartbeatAnalytics(adobeHeartbeatAnalyticsProvider.get()));
          analytics.add(playerAnalyticsModule.nielsenAnalytics(nielsenAnalyticsProvider.get()));
          analytics.add(playerAnalyticsModule.openMeasurementAnalytics(openMeasurementAnalyticsProvider.get()));
          analytics.add(playerAnalyticsModule.convivaPlayerAnalytics(convivaPlayerAnalyticsProvider.get()));
          return analytics;
        };
        // Has no dependencies; there is one notification presenter per player screen.
        this.playerNotificationPresenterProvider = DoubleCheck.provider(PlayerNotificationPresenter_Factory.create());
        this.altCamPresenterProvider = DoubleCheck.provider(
            AltCamPresenter_Factory.create(() -> this.playerActivity));
        // Unscoped: each get() makes an EndCardService over a new API proxy.
        this.endCardServiceProvider = () -> new EndCardService(leapApiProvider.get());
      }

      @Override
      public NhlComponent.Factory nhlComponent() {
        // The constructor reference serves as the factory, so each create makes a new overlay
        // component around the engine passed in.
        return NhlComponentImpl::new;
      }

      @Override
      public EndCardComponent.Factory endCardComponent() {
        // The activity argument is not kept. The play list is null-checked and wrapped read-only,
        // so the end card cannot change it through this component.
        return (endCardActivity, endCardPresenter, playList) -> new EndCardComponentImpl(
            Preconditions.checkNotNull(endCardPresenter),
            Collections.unmodifiableList(Preconditions.checkNotNull(playList)));
      }

      @Override
      public PremierLeagueComponent.Factory premierLeagueComponent() {
        return PremierLeagueComponentImpl::new;
      }

      /**
       * These injections are empty because the views take nothing from this component, so the
       * calls do nothing.
       */
      @Override
      public void inject(AltCamOverlay altCamOverlay) {
      }

      @Override
      public void inject(PlayerNotificationOverlay playerNotificationOverlay) {
      }

      @Override
      public void inject(PlayerControlBar playerControlBar) {
        PlayerControlBar_MembersInjector.create(mediaPlayerProvider).injectMembers(playerControlBar);
      }

      @Override
      public void inject(PlayerActivity playerActivity) {
        // The lambda around eventStreamProvider adapts the mutable stream's provider to the
        // injector's parameter type while still handing out the one cached stream. The other
        // providers mix cached and unscoped kinds; EntitlementService, ConcurrencyService and
        // EndCardService are built anew on each get().
        PlayerActivity_MembersInjector.create(clientProvider, picassoProvider, configProvider,
            appPreferencesProvider, playmakerServiceProvider, adobePassServiceProvider,
            mediaPlayerProvider, analyticsSetProvider, primetimePlayerPresenterProvider,
            dataEngineProvider, liveMoveServiceProvider, watermarkingProvider, systemUiHelperProvider,
            primetimePlayerWrapperProvider, entitlementServiceProvider, endCardServiceProvider,
            playerNotificationPresenterProvider, googlePlayerAnalyticsProvider,
            adobeHeartbeatAnalyticsProvider, concurrencyServiceProvider, altCamPresenterProvider,
            icmServiceProvider, () -> eventStreamProvider.get(), brightlineInterfaceProvider,
            chapterMarkersServiceProvider).injectMembers(playerActivity);
      }

      @Override
      public void inject(PlayerToolbar playerToolbar) {
        PlayerToolbar_MembersInjector.create(configProvider, picassoProvider, playerPresenterProvider)
            .injectMembers(playerToolbar);
      }

      @Override
      public void inject(IPlayerPresenter playerPresenter) {
      }

      @Override
      public void inject(PlayerView playerView) {
        // The brand is fixed for each component and is passed as a provider lambda.
        PlayerView_MembersInjector.create(mediaPlayerProvider, configProvider, () -> brand).injectMembers(playerView);
      }

      @Override
      public void inject(LEAPWebBridgeFragment bridgeFragment) {
        // Inside the player, the bridge fragment still gets the main component's presenter and
        // asset service.
        injectLEAPWebBridgeFragment(bridgeFragment, navigationBarPresenterProvider, assetServiceProvider);
      }

      @Override
      public void inject(TempPassDialogFragment tempPassDialogFragment) {
        TempPassDialogFragment_MembersInjector.create(configProvider, adobePassServiceProvider)
            .injectMembers(tempPassDialogFragment);
      }

      @Override
      public void inject(MulticamOverlay multicamOverlay) {
      }

      @Override
      public void inject(PlayerLiveMove playerLiveMove) {
      }

      @Override
      public void inject(AdOverlay adOverlay) {
      }

      @Override
      public void inject(PanelTop panel) {
        // The player's overlay panels read the cached data engine.
        PanelTop_MembersInjector.create(dataEngineProvider).injectMembers(panel);
      }

      @Override
      public void inject(PanelBottom panel) {
        PanelBottom_MembersInjector.create(dataEngineProvider).injectMembers(panel);
      }

      @Override
      public void inject(PanelSide panel) {
        PanelSide_MembersInjector.create(dataEngineProvider).injectMembers(panel);
      }

      @Override
      public void inject(PanelPortrait panel) {
        PanelPortrait_MembersInjector.create(dataEngineProvider).injectMembers(panel);
      }

      @Override
      public void inject(PlayerQosOverlayView qosView) {
      }

      @Override
      public void inject(ActionBarSponsorView actionBarSponsorView) {
        ActionBarSponsorView_MembersInjector.create(() -> brand, picassoProvider)
            .injectMembers(actionBarSponsorView);
      }

      @Override
      public void inject(BrandConfiguration brand) {
      }

      /**
       * Hockey overlay component, one per engine. Its data providers are cached, so every view in
       * one overlay shares them, and each fetches through the shared client with the title-case
       * Gson.
       */
      private final class NhlComponentImpl implements NhlComponent {
        private final Provider<NhlEngine> engineProvider;

        private final Provider<StandingsProvider> standingsProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider> teamInfoProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider> scoreboardProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider> boxscoreProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider> playByPlayFullProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider> rosterProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.SeasonStatsProvider> seasonStatsProvider;

        private final Provider<com.cylara.quatelin.ui.player.overlay.nhl.providers.BracketProvider> bracketProvider;

        private NhlComponentImpl(NhlEngine engine) {
          // Always returns the engine given to the constructor.
          this.engineProvider = () -> engine;
          // The subscriber factory goes in as a provider built from the shared client and the
          // title-case Gson; the standings provider itself is cached here.
          this.standingsProvider = DoubleCheck.provider(StandingsProvider_Factory.create(engineProvider,
              StandingsProvider_StandingsSubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
          this.teamInfoProvider = DoubleCheck.provider(
              com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider_Factory.create(engineProvider,
                  com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider_TeamInfoSubscriber_Factory
                      .create(clientProvider, titleCaseGsonProvider)));
          this.scoreboardProvider = DoubleCheck.provider(com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider_Factory.create(engineProvider,
              com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider_ScoreboardSubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
          this.boxscoreProvider = DoubleCheck.provider(com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider_Factory.create(engineProvider,
              com.cylara.quatelin.ui.player.overlay.nhl.providers.BoxscoreProvider_BoxscoreSubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
          this.playByPlayFullProvider = DoubleCheck.provider(com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider_Factory.create(engineProvider,
              com.cylara.quatelin.ui.player.overlay.nhl.providers.PlayByPlayFullProvider_PlayByPlaySubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
          this.rosterProvider = DoubleCheck.provider(com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider_Factory.create(engineProvider,
              com.cylara.quatelin.ui.player.overlay.nhl.providers.RosterProvider_RosterSubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
          this.seasonStatsProvider = DoubleCheck.provider(com.cylara.quatelin.ui.player.overlay.nhl.providers.SeasonStatsProvider_Factory.create(engineProvider,
              com.cylara.quatelin.ui.player.overlay.nhl.providers.SeasonStatsProvider_SeasonStatsSubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
          this.bracketProvider = DoubleCheck.provider(com.cylara.quatelin.ui.player.overlay.nhl.providers.BracketProvider_Factory.create(engineProvider,
              com.cylara.quatelin.ui.player.overlay.nhl.providers.BracketProvider_BracketSubscriber_Factory.create(clientProvider, titleCaseGsonProvider)));
        }

        @Override
        public void inject(StandingsView standingsView) {
          // Builds a new presenter per get(), so each injected view has its own, while the
          // standings data provider underneath is shared.
          StandingsView_MembersInjector.create(() -> new StandingsPresenter(engineProvider.get(),
              playerPresenterProvider.get(), standingsProvider.get())).injectMembers(standingsView);
        }

        @Override
        public void inject(StandingsItemView standingsItemView) {
          StandingsItemView_MembersInjector.create(
              () -> new StandingsItemPresenter(engineProvider.get(), playerPresenterProvider.get()))
              .injectMembers(standingsItemView);
        }

        @Override
        public void inject(StandingsPortraitItemView standingsPortraitItemView) {
          StandingsPortraitItemView_MembersInjector.create(() -> new StandingsPortraitItemPresenter(
              engineProvider.get(), playerPresenterProvider.get(), teamInfoProvider.get()))
              .injectMembers(standingsPortraitItemView);
        }

        @Override
        public void inject(StandingsPortraitView standingsPortraitView) {
          StandingsPortraitView_MembersInjector.create(() -> new StandingsPresenter(engineProvider.get(),
              playerPresenterProvider.get(), standingsProvider.get())).injectMembers(standingsPortraitView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop panelTop) {
          // These panels are the overlay's own types, separate from the player panels that read
          // the data engine.
          com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop_MembersInjector.create(scoreboardProvider).injectMembers(panelTop);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide panelSide) {
          // The side panel combines the scoreboard, team info and roster providers, all cached in
          // this component.
          com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide_MembersInjector.create(scoreboardProvider, teamInfoProvider, rosterProvider)
              .injectMembers(panelSide);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom panelBottom) {
          com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom_MembersInjector.create(scoreboardProvider).injectMembers(panelBottom);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView summaryView) {
          // Presenters here are not cached, so each injected summary view builds one over the
          // shared scoreboard and play-by-play providers.
          com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPresenter(engineProvider.get(),
              playerPresenterProvider.get(), scoreboardProvider.get(), playByPlayFullProvider.get()))
              .injectMembers(summaryView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView summaryStatsView) {
          com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsPresenter(
              engineProvider.get(), playerPresenterProvider.get(), scoreboardProvider.get(), teamInfoProvider.get(),
              boxscoreProvider.get(), playByPlayFullProvider.get())).injectMembers(summaryStatsView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView summaryPlayView) {
          com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView_MembersInjector.create(
              () -> new com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayPresenter(engineProvider.get(), playerPresenterProvider.get(),
                  scoreboardProvider.get()))
              .injectMembers(summaryPlayView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView playsView) {
          com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysPresenter(engineProvider.get(),
              playerPresenterProvider.get(), scoreboardProvider.get(), playByPlayFullProvider.get()))
              .injectMembers(playsView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView playersView) {
          com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersPresenter(engineProvider.get(),
              playerPresenterProvider.get(), rosterProvider.get(), scoreboardProvider.get(), teamInfoProvider.get()))
              .injectMembers(playersView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView playerStatsItemView) {
          com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemPresenter(
              engineProvider.get(), playerPresenterProvider.get(), boxscoreProvider.get(), seasonStatsProvider.get()))
              .injectMembers(playerStatsItemView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView playerCardItemView) {
          com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemPresenter(
              engineProvider.get(), playerPresenterProvider.get(), boxscoreProvider.get(), seasonStatsProvider.get()))
              .injectMembers(playerCardItemView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightsView highlightsView) {
          com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightsView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightsPresenter(
              engineProvider.get(), playerPresenterProvider.get(), playByPlayFullProvider.get(), scoreboardProvider.get()))
              .injectMembers(highlightsView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView highlightItemView) {
          com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemPresenter(
              engineProvider.get(), playerPresenterProvider.get(), scoreboardProvider.get(), teamInfoProvider.get(),
              rosterProvider.get())).injectMembers(highlightItemView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView statsView) {
          com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsPresenter(engineProvider.get(),
              playerPresenterProvider.get(), scoreboardProvider.get(), playByPlayFullProvider.get(),
              teamInfoProvider.get())).injectMembers(statsView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView scheduleItemView) {
          com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemPresenter(
              engineProvider.get(), playerPresenterProvider.get(), teamInfoProvider.get()))
              .injectMembers(scheduleItemView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketView bracketView) {
          // Besides its presenter, the bracket view gets the image loader and configuration
          // providers.
          com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketPresenter(engineProvider.get(),
              playerPresenterProvider.get(), bracketProvider.get(), teamInfoProvider.get()), picassoProvider,
              configProvider).injectMembers(bracketView);
        }

        @Override
        public void inject(com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketPortraitView bracketPortraitView) {
          com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketPortraitView_MembersInjector.create(() -> new com.cylara.quatelin.ui.player.overlay.nhl.bracket.BracketPortraitPresenter(
              engineProvider.get(), playerPresenterProvider.get(), bracketProvider.get(), teamInfoProvider.get()),
              picassoProvider, configProvider).injectMembers(bracketPortraitView);
        }
      }

      /**
       * Second overlay component. It parses with the plain Gson, and its summary presenter is
       * cached, so two views share that one presenter.
       */
      private final class PremierLeagueComponentImpl implements PremierLeagueComponent {
        private final PremierLeagueEngine engine;

        private final Provider<PremierLeagueEngine> engineProvider;

        private final Provider<EventsTimelineProvider> eventsTimelineProvider;

        private final Provider<TeamBoxScoreProvider> teamBoxScoreProvider;

        private final Provider<TeamInfoProvider> teamInfoProvider;

        private final Provider<SummaryPresenter> summaryPresenterProvider;

        private PremierLeagueComponentImpl(PremierLeagueEngine engine) {
          this.engine = engine;
          this.engineProvider = () -> this.engine;
          // Built directly rather than through a factory; the subscriber is made from the shared
          // client and Gson at that moment.
          this.eventsTimelineProvider = DoubleCheck.provider(() -> new EventsTimelineProvider(engine,
              new EventsTimelineProvider.EventsTimelineSubscriber(clientProvider.get(), gsonProvider.get())));
          this.teamBoxScoreProvider = DoubleCheck.provider(TeamBoxScoreProvider_Factory.create(engineProvider,
              TeamBoxScoreProvider_TeamBoxScoreSubscriber_Factory.create(clientProvider, gsonProvider)));
          this.teamInfoProvider = DoubleCheck.provider(TeamInfoProvider_Factory.create(engineProvider,
              TeamInfoProvider_TeamInfoSubscriber_Factory.create(clientProvider, gsonProvider)));
          // Cached: SummaryView and SummaryPlayHeaderView get this one presenter, while the other
          // views here each get a new one.
          this.summaryPresenterProvider = DoubleCheck.provider(() -> new SummaryPresenter(engine,
              playerPresenterProvider.get(), eventsTimelineProvider.get()));
        }

        @Override
        public PremierLeagueEngine engine() {
          return engine;
        }

        @Override
        public void inject(SummaryView summaryView) {
          SummaryView_MembersInjector.create(summaryPresenterProvider).injectMembers(summaryView);
        }

        @Override
        public void inject(SummaryPlayHeaderView summaryPlayHeaderView) {
          SummaryPlayHeaderView_MembersInjector.create(summaryPresenterProvider)
              .injectMembers(summaryPlayHeaderView);
        }

        @Override
        public void inject(SummaryStatsView summaryStatsView) {
          // The stats presenter draws on all three cached data providers plus the engine.
          SummaryStatsView_MembersInjector.create(() -> new SummaryStatsPresenter(engine,
              playerPresenterProvider.get(), teamBoxScoreProvider.get(), teamInfoProvider.get(),
              eventsTimelineProvider.get())).injectMembers(summaryStatsView);
        }

        @Override
        public void inject(SummaryPlayView summaryPlayView) {
          // The only presenter in this component that is handed the screen's MediaPlayer directly.
          SummaryPlayView_MembersInjector.create(
              () -> new SummaryPlayPresenter(engine, playerPresenterProvider.get(), mediaPlayerProvider.get()))
              .injectMembers(summaryPlayView);
        }

        @Override
        public void inject(PlayersView playersView) {
          PlayersView_MembersInjector.create(
              () -> new PlayersPresenter(engine, playerPresenterProvider.get(), teamInfoProvider.get()))
              .injectMembers(playersView);
        }

        @Override
        public void inject(TableView tableView) {
          TableView_MembersInjector.create(
              () -> new TablePresenter(engine, playerPresenterProvider.get(), teamInfoProvider.get()))
              .injectMembers(tableView);
        }

        @Override
        public void inject(TableItemView tableItemView) {
          // Each get() on the factory creates a new presenter, one for each item view.
          TableItemView_MembersInjector.create(
              TableItemPresenter_Factory.create(engineProvider, playerPresenterProvider))
              .injectMembers(tableItemView);
        }
      }

      /**
       * Holds the presenter and play list given at creation and serves them as providers.
       */
      private final class EndCardComponentImpl implements EndCardComponent {
        private final Provider<EndCardPresenter> endCardPresenterProvider;

        private final Provider<List<Asset>> playListProvider;

        private EndCardComponentImpl(EndCardPresenter endCardPresenter, List<Asset> playList) {
          this.endCardPresenterProvider = () -> endCardPresenter;
          this.playListProvider = () -> playList;
        }

        @Override
        public void inject(EndCardActivity endCardActivity) {
        }

        @Override
        public void inject(EndCardView endCardView) {
          // The asset view model comes from the enclosing player component.
          EndCardView_MembersInjector.create(configProvider, picassoProvider, endCardPresenterProvider,
              () -> assetViewModel).injectMembers(endCardView);
        }

        @Override
        public void inject(EndCardMainVideoView endCardMainVideoView) {
          EndCardMainVideoView_MembersInjector.create(picassoProvider, configProvider,
              endCardPresenterProvider).injectMembers(endCardMainVideoView);
        }

        @Override
        public void inject(EndCardOtherVideoView endCardOtherVideoView) {
          EndCardOtherVideoView_MembersInjector.create(picassoProvider, configProvider,
              endCardPresenterProvider).injectMembers(endCardOtherVideoView);
        }

        @Override
        public void inject(EndCardPresenter endCardPresenter) {
          // The presenter itself receives the system UI helper, a new EndCardService on each
          // get(), the player's asset view model and the read-only play list.
          EndCardPresenter_MembersInjector.create(systemUiHelperProvider, endCardServiceProvider,
              () -> assetViewModel, playListProvider).injectMembers(endCardPresenter);
        }
      }
    }
  }
}
