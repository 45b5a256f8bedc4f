/*
 * Keeps the host activity, the configuration and the Adobe Pass and Playmaker services, and builds
 * the web bridge's collaborators from them on demand. Each getter checks its own field and creates
 * its object only on the first call, so later calls on the same root return the same instance. The
 * class also adapts the bridge page URL for the debug setting and restarts the location service.
 * Nothing here is synchronized, so the lazy creation relies on the getters being called from one
 * thread.
 */
package com.cylara.quatelin.ui.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.data.local.DebugPreferences;
import com.cylara.quatelin.fragments.leapwebbridge.models.AssetAuthenticationUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.AssetDialogUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.AssetDialogUseCaseImpl;
import com.cylara.quatelin.fragments.leapwebbridge.models.CurrentChannelUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.JsMethod;
import com.cylara.quatelin.fragments.leapwebbridge.models.JsMethodImpl;
import com.cylara.quatelin.fragments.leapwebbridge.models.NoticiasMessageUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.NoticiasMessageUseCaseImpl;
import com.cylara.quatelin.fragments.leapwebbridge.models.WebViewScrolledUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.WebViewScrolledUseCaseImpl;
import com.cylara.quatelin.location.GeoTrackingService;

/**
 * Builds the web bridge's use cases for one content fragment. Each is created on first use and
 * then the same instance is handed out, so listeners added by the fragment stay registered.
 */
public class CompositionRoot {

    /**
     * May be null. getJsMethod, getWebBridgeUrl and resetGeoTrackingService check it, but
     * getCurrentChannelUseCase passes it on as it is.
     */
    private final FragmentActivity activity;
    private final Configuration configuration;
    private final AdobePassService adobePassService;
    private final PlaymakerService playmakerService;

    /**
     * Each of these stays null until its getter first runs.
     */
    private JsMethod jsMethod;
    private AssetDialogUseCase assetDialogUseCase;
    private CurrentChannelUseCase currentChannelUseCase;
    private AssetAuthenticationUseCase assetAuthenticationUseCase;
    private WebViewScrolledUseCase webViewScrolledUseCase;
    private NoticiasMessageUseCase noticiasMessageUseCase;

    public CompositionRoot(FragmentActivity activity, Configuration configuration,
                           AdobePassService adobePassService, PlaymakerService playmakerService) {
        this.activity = activity;
        this.configuration = configuration;
        this.adobePassService = adobePassService;
        this.playmakerService = playmakerService;
    }

    public JsMethod getJsMethod() {
        if (jsMethod == null) {
            // A null activity gives JsMethodImpl a null application rather than failing. The cast
            // throws ClassCastException if the activity's application is not a
            // QuateLinApplication.
            QuateLinApplication application = activity != null ? (QuateLinApplication) activity.getApplication() : null;
            jsMethod = new JsMethodImpl(adobePassService, playmakerService, application, configuration);
        }
        return jsMethod;
    }

    public AssetDialogUseCase getAssetDialogUseCase() {
        if (assetDialogUseCase == null) {
            assetDialogUseCase = new AssetDialogUseCaseImpl(playmakerService, configuration);
        }
        return assetDialogUseCase;
    }

    public CurrentChannelUseCase getCurrentChannelUseCase() {
        if (currentChannelUseCase == null) {
            // A null activity reaches CurrentChannelUseCase as null; this getter does not check
            // it.
            currentChannelUseCase = new CurrentChannelUseCase(activity, configuration);
        }
        return currentChannelUseCase;
    }

    public AssetAuthenticationUseCase getAssetAuthenticationUseCase() {
        if (assetAuthenticationUseCase == null) {
            assetAuthenticationUseCase = new AssetAuthenticationUseCase(adobePassService, playmakerService);
        }
        return assetAuthenticationUseCase;
    }

    public WebViewScrolledUseCase getWebViewScrolledUseCase() {
        if (webViewScrolledUseCase == null) {
            webViewScrolledUseCase = new WebViewScrolledUseCaseImpl();
        }
        return webViewScrolledUseCase;
    }

    public NoticiasMessageUseCase getNoticiasMessageUseCase() {
        if (noticiasMessageUseCase == null) {
            noticiasMessageUseCase = new NoticiasMessageUseCaseImpl();
        }
        return noticiasMessageUseCase;
    }

    /**
     * The bridge page's address. With the debug setting for the web bridge on, the page is asked
     * for its debug mode, in which it can send showDebugViewForItem. An empty url stays empty.
     */
    public String getWebBridgeUrl(String url) {
        // The URL comes back unchanged in any of three cases: the URL is null or empty, there is
        // no activity to read the debug preference from, or the debug setting is off.
        if (TextUtils.isEmpty(url) || activity == null || !DebugPreferences.getVueJSDebugEnabled(activity)) {
            return url;
        }
        // For example, a URL ending in ?x=1 comes back ending in ?x=1&debug=true.
        // appendQueryParameter adds the pair even when a debug parameter is already present.
        return Uri.parse(url).buildUpon().appendQueryParameter("debug", "true").build().toString();
    }

    /**
     * Restarts the location service, so the fragment receives a fresh location broadcast.
     */
    public void resetGeoTrackingService() {
        // Skipped for a finishing activity, so the service is not restarted for a screen that is
        // going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, GeoTrackingService.class);
        // Stopping first means startService creates the service anew, rather than only delivering
        // another start to an instance that is already running.
        activity.stopService(intent);
        activity.startService(intent);
    }
}
