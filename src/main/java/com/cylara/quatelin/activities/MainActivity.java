package com.cylara.quatelin.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.models.DeepLinkIntoPidUseCase;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.analytics.adobe.ExperiencePlatformConfigurator;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.configuration.SubNavConfiguration;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.core.PollingSubscriber;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment;
import com.cylara.quatelin.fragments.NBCAttributionsFragment;
import com.cylara.quatelin.fragments.WebBrandFragment;
import com.cylara.quatelin.fragments.WebFragment;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.metrics.Settings;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.privacy.GDPR.OneTrustDelegate;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBar;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.urbanairship.AirTrafficController;
import com.cylara.quatelin.utils.ActivityResultEvent;
import com.cylara.quatelin.utils.DeepLink;
import com.cylara.quatelin.utils.DialogUtil;
import com.cylara.quatelin.utils.MainActivityResultRxBus;
import com.nbcuni.quatelin.gold.R;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * The launcher activity. Its component lives as long as the activity and is what the fragments
 * and views it hosts inject from. It waits for the configuration, and shows the network error
 * when the configuration cannot be loaded; once it has loaded, the consent screens open when the
 * user has to answer them, the brand navigation bar shows the configured brands and the selected
 * brand's page fills the screen below it.
 */
public class MainActivity extends BaseActivity implements RuntimeConfiguration.Listener, OneTrustDelegate,
        GlobalNavigationBar.Callback, DeepLinkIntoPidUseCase.Listener {
    private static MainComponent component;

    @Inject Configuration config;
    @Inject Settings trackingHelperSettings;
    @Inject TrackingHelper trackingHelper;
    @Inject AirTrafficController airTrafficController;
    @Inject AdobePassService adobePassService;
    @Inject PlaymakerService playmakerService;
    @Inject AssetService assetService;
    @Inject OneTrustManager oneTrustManager;
    @Inject OkHttpClient client;
    @Inject IAPManager iapManager;
    @Inject LiveMoveService liveMoveService;
    @Inject DeepLinkIntoPidUseCase deepLinkIntoPid;

    private RuntimeConfiguration runtimeConfiguration;

    private GlobalNavigationBarPresenter navigationBarPresenter;

    private CastHelper castHelper;

    private MenuRouter menuRouter;

    private BrandConfiguration currentBrand;

    /** The deep link the activity was opened with, until its brand has been shown. */
    private DeepLink.FilteredContent deepLink;

    /** The pid a deep link names, until the configuration has loaded. */
    private String deepLinkPid;

    public static MainComponent component() {
        return component;
    }

    public void createComponent() {
        component = QuateLinApplication.component().mainComponent().create(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createComponent();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigationBarPresenter = new GlobalNavigationBarPresenter(this);
        navigationBarPresenter.bindGlobalSponsorCarrierBar(findViewById(R.id.global_sponsor_bar));
        menuRouter = new MenuRouter(this, playmakerService);

        runtimeConfiguration = QuateLinApplication.component().runtimeConfiguration();
        runtimeConfiguration.addListener(this);
        // The client capabilities keep the first configuration that loads after they listen: they
        // listen before it loads.
        QuateLinApplication.component().ccManager();
        runtimeConfiguration.setSimpleListener(new PollingSubscriber.SimpleListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> DialogUtil.showNetworkNotAvailableDialog(MainActivity.this));
            }
        });
        deepLinkIntoPid.addListener(this);
        readDeepLink(getIntent());
        if (runtimeConfiguration.get().isLoaded()) onNext(runtimeConfiguration.get());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readDeepLink(intent);
        if (config != null && config.isLoaded()) openDeepLink();
    }

    /**
     * A link to a pid (host "pid") loads that asset and plays it; any other link names the brand,
     * nav and highlight to show once the brands are laid out.
     */
    private void readDeepLink(Intent intent) {
        // An asset that the player hands over (a cast session connected) plays from here, as its pid link would.
        Asset handedOver = intent != null ? intent.getParcelableExtra(PlayerActivity.ASSET) : null;
        if (handedOver != null) deepLinkPid = handedOver.getPid();
        Uri uri = intent != null ? intent.getData() : null;
        if (uri == null || uri.getHost() == null) return;
        if (uri.getHost().equals("pid")) {
            deepLinkPid = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        } else {
            deepLink = new DeepLink.FilteredContent(uri);
        }
    }

    /**
     * Selects the brand the deep link names on the navigation bar; a web-view brand, which the
     * bar leaves out, shows its page in a WebFragment.
     */
    private void openDeepLink() {
        if (deepLinkPid != null) deepLinkIntoPid.load(deepLinkPid);
        deepLinkPid = null;
        if (deepLink == null || !deepLink.hasBrand()) return;
        List<BrandConfiguration> brands = config.getBrands();
        BrandConfiguration brand = config.getBrand(deepLink.getmBrandId());
        if (brand != null && brand.getWebviewUrl() != null) {
            deepLink = null;
            showPage(WebFragment.newInstance(brand.getWebviewUrl(), true), WebFragment.TAG);
        } else {
            navigationBarPresenter.selectBrand(deepLink.getBrandConfigurationFrom(brands),
                    deepLink.getBrandConfigurationPositionFrom(brands), true, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        runtimeConfiguration.onResume();
        if (castHelper != null) castHelper.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (castHelper != null) castHelper.stop();
    }

    /**
     * The configuration has loaded: the services start on it and the navigation bar is laid out
     * over the brands' pages (once).
     */
    @Override
    public void onNext(Configuration configuration) {
        config = configuration;
        ExperiencePlatformConfigurator.configure(this, configuration);
        adobePassService.init(configuration);
        playmakerService.init(configuration);
        // The cast helper sends the receiver the configuration it is made with: the loaded one.
        if (castHelper == null) {
            castHelper = new CastHelper(this);
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) castHelper.start();
        }
        if (findViewById(R.id.global_navigation_bar) == null) {
            getLayoutInflater().inflate(R.layout.global_navigation_bar, findViewById(R.id.navigation_bar_frame));
        }
        oneTrustManager.addDelegate(this);
        getWindow().getDecorView().post(this::openDeepLink);
    }

    /**
     * Consent is settled: when the user has to answer (again), the consent screens open on their
     * welcome screen.
     */
    @Override
    public void isReady() {
        if (oneTrustManager.getShowConsentScreen()) {
            Intent intent = new Intent(this, GDPRActivity.class);
            intent.putExtra(GDPRActivity.FROM_LAUNCH_ARG, true);
            startActivityForResult(intent, GDPRActivity.ON_LAUNCH_GDPR_OK);
        }
    }

    /**
     * A brand selected on the navigation bar shows its page below the bar: the sub-nav a pending
     * deep link names, else its web bridge page, else its web page. The bridge page is sent the
     * deep link's brand, nav and highlight.
     */
    @Override
    public void onBrandSelected(BrandConfiguration brandConfiguration) {
        // The brand centred at start gives way to the brand a deep link names: a page of its own,
        // replaced at once, would cancel on its pause the sign-in reads that the start began.
        if (deepLink != null && config.getBrand(deepLink.getmBrandId()) != null
                && !brandConfiguration.getId().equals(deepLink.getmBrandId())) return;
        currentBrand = brandConfiguration;
        DeepLink.FilteredContent link = deepLink != null && brandConfiguration.getId().equals(deepLink.getmBrandId()) ? deepLink : null;
        SubNavConfiguration page = link != null && link.hasNav() ? subNav(brandConfiguration, link) : null;
        if (page == null) page = brandConfiguration.getSubNavByLayout(SubNavConfiguration.Layout.WEBVIEW_BRIDGE);
        if (page == null) page = brandConfiguration.getSubNavByLayout(SubNavConfiguration.Layout.WEBVIEW);
        if (page == null) return;
        if (page.isLayout(SubNavConfiguration.Layout.WEBVIEW_BRIDGE)) {
            LEAPWebBridgeFragment bridge = LEAPWebBridgeFragment.getInstance(page.getFeedUrl(), false);
            showPage(bridge, LEAPWebBridgeFragment.URL);
            if (link != null) {
                getSupportFragmentManager().executePendingTransactions();
                bridge.navigateToWebView(link);
            }
        } else if (page.isLayout(SubNavConfiguration.Layout.WEBVIEW_EXTERNAL)) {
            showPage(WebFragment.newInstance(page.getFeedUrl(), true), WebFragment.TAG);
        } else {
            showPage(WebBrandFragment.newInstance(page.getFeedUrl(), false), WebBrandFragment.TAG);
        }
        if (link != null) deepLink = null;
    }

    /** The brand's sub-nav whose id is the deep link's nav, or the id of the nav it names. */
    private static SubNavConfiguration subNav(BrandConfiguration brand, DeepLink.FilteredContent link) {
        DeepLink.Nav nav = link.getNav();
        for (SubNavConfiguration subNav : brand.getSubNav()) {
            if (subNav.getId().equalsIgnoreCase(link.getmNav())
                    || (nav != null && subNav.getId().equalsIgnoreCase(nav.getSubNavID()))) return subNav;
        }
        return null;
    }

    private void showPage(androidx.fragment.app.Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment, tag)
                .commitAllowingStateLoss();
    }

    /** An asset a pid deep link names plays from the page shown, or offers the app it belongs to. */
    @Override
    public void onAdobeAssetDetected(Asset asset) {
        runOnUiThread(() -> {
            if (DeepLink.isAssetDeepLinkable(asset, config)) {
                DeepLink.showAssetDeepLinkPopup(asset, config, this);
            } else if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BaseContentFragment) {
                ((BaseContentFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame))
                        .authenticatePlayAsset(asset, null);
            }
        });
    }

    @Override
    public void onPianoAssetDetected(Asset asset, IAPManager iapManager) {
        onAdobeAssetDetected(asset);
    }

    /** The menu: the account sign-in, the TV-provider sign-in, the privacy settings and the attributions. */
    @Override
    public void onMenuClicked(View v) {
        new AlertDialog.Builder(this)
                .setItems(R.array.main_menu, (dialog, which) -> {
                    if (which == 0) menuRouter.onPianoSignInClick(false);
                    else if (which == 1) adobePassService.login(this);
                    else if (which == 2) startActivity(new Intent(this, GDPRActivity.class));
                    else new NBCAttributionsFragment().show(getSupportFragmentManager(), NBCAttributionsFragment.class.getName());
                })
                .show();
    }

    /** Results are republished on the shared bus for subscribers outside this activity (the subscription offer). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        MainActivityResultRxBus.INSTANCE.publish(new ActivityResultEvent(requestCode, resultCode, intent));
    }

    /** The alerts wizard, as the location dialog continues it. */
    public void showNationalAlertsWizard() {
        startActivity(new Intent(this, NationalAlertsWizardActivity.class));
    }

    public BrandConfiguration getCurrentBrand() {
        return currentBrand;
    }

    public GlobalNavigationBarPresenter getNavigationBarPresenter() {
        return navigationBarPresenter;
    }

    public CastHelper getCastHelper() {
        return castHelper;
    }

    public MenuRouter getMenuRouter() {
        return menuRouter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deepLinkIntoPid.removeListener(this);
        runtimeConfiguration.removeListener(this);
        if (isFinishing()) component = null;
    }
}
