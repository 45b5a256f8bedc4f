package com.cylara.quatelin.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import com.cylara.quatelin.fragments.WebBrandFragment;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.metrics.Settings;
import com.cylara.quatelin.metrics.TrackingHelper;
import com.cylara.quatelin.privacy.GDPR.OneTrustDelegate;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBar;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.urbanairship.AirTrafficController;
import com.cylara.quatelin.utils.DeepLink;
import com.cylara.quatelin.utils.DialogUtil;
import com.nbcuni.quatelin.gold.R;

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

    private Asset deepLinkedAsset;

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
        castHelper = new CastHelper(this);
        menuRouter = new MenuRouter(this, playmakerService);
        deepLinkIntoPid.addListener(this);

        runtimeConfiguration = QuateLinApplication.component().runtimeConfiguration();
        runtimeConfiguration.addListener(this);
        runtimeConfiguration.setSimpleListener(new PollingSubscriber.SimpleListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> DialogUtil.showNetworkNotAvailableDialog(MainActivity.this));
            }
        });
        if (runtimeConfiguration.get().isLoaded()) onNext(runtimeConfiguration.get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        runtimeConfiguration.onResume();
        castHelper.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        castHelper.stop();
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
        if (findViewById(R.id.global_navigation_bar) == null) {
            getLayoutInflater().inflate(R.layout.global_navigation_bar, findViewById(R.id.navigation_bar_frame));
        }
        oneTrustManager.addDelegate(this);
        // A deep link to an asset (".../pid/{pid}") plays it once the configuration is there.
        if (getIntent().getData() != null) {
            deepLinkIntoPid.load(DeepLink.FilteredContent.findPath(getIntent().getData(), "pid"));
            getIntent().setData(null);
        }
    }

    /** The deep-linked asset plays from the brand's page, as the page's own assets do, once it shows. */
    @Override
    public void onAdobeAssetDetected(Asset asset) {
        runOnUiThread(() -> {
            deepLinkedAsset = asset;
            playDeepLinkedAsset();
        });
    }

    private void playDeepLinkedAsset() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (deepLinkedAsset != null && page instanceof BaseContentFragment && page.isResumed()) {
            ((BaseContentFragment) page).authenticatePlayAsset(deepLinkedAsset, null);
            deepLinkedAsset = null;
        }
    }

    @Override
    public void onPianoAssetDetected(Asset asset, IAPManager iapManager) {
        onAdobeAssetDetected(asset);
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

    /** A brand selected on the navigation bar shows its web page below the bar. */
    @Override
    public void onBrandSelected(BrandConfiguration brandConfiguration) {
        currentBrand = brandConfiguration;
        SubNavConfiguration page = brandConfiguration.getSubNavByLayout(SubNavConfiguration.Layout.WEBVIEW);
        if (page != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, WebBrandFragment.newInstance(page.getFeedUrl(), false), WebBrandFragment.TAG)
                    .commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            playDeepLinkedAsset();
        }
    }

    @Override
    public void onMenuClicked(View v) {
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
        if (isFinishing()) component = null;
    }
}
