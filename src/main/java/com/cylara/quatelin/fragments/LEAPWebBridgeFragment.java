/*
 * Hosts a web page in a bridge web view and connects the page's JavaScript calls to native
 * playback, dialogs, ads, analytics, sharing and intents. onCreateView works out the page URL,
 * takes its collaborators from the composition root, loads the page and registers the fragment as
 * a listener on them; onDestroyView removes those registrations and onDestroy destroys the web
 * view. In the other direction, onResume, onWebPageFinished and location broadcasts push login
 * state, cast availability, DMA, saved values and location to the page through the JsMethod.
 * Playlist callbacks act only when the host activity is a PlayerActivity.
 */
package com.cylara.quatelin.fragments;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.app.ShareCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.authentication.webviewAuth.ActionResponse;
import com.cylara.quatelin.authentication.webviewAuth.ResponseData;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.fragments.leapwebbridge.GoldSuccessScreen;
import com.cylara.quatelin.fragments.leapwebbridge.models.AssetAuthenticationUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.AssetDialogUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.CurrentChannelUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.JsMethod;
import com.cylara.quatelin.fragments.leapwebbridge.models.LEAPWebBridgeEvent;
import com.cylara.quatelin.fragments.leapwebbridge.models.LEAPWebBridgeEventType;
import com.cylara.quatelin.fragments.leapwebbridge.models.MutableLEAPWebBridgeEventStream;
import com.cylara.quatelin.fragments.leapwebbridge.models.NoticiasMessageUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.models.WebViewScrolledUseCase;
import com.cylara.quatelin.fragments.leapwebbridge.views.BridgeWebView;
import com.cylara.quatelin.fragments.leapwebbridge.views.BridgeWebViewImpl;
import com.cylara.quatelin.fragments.leapwebbridge.views.NetworkErrorDialog;
import com.cylara.quatelin.metrics.TrackingHelperBase;
import com.cylara.quatelin.metrics.google_analytics.GoogleAnalyticsInterface;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.cylara.quatelin.ui.debug.DebugItemActivity;
import com.cylara.quatelin.ui.navbar.GlobalNavigationBarPresenter;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.utils.DeepLink;
import com.cylara.quatelin.utils.DialogUtil;
import com.cylara.quatelin.utils.InfiniaSdkUtil;
import com.nbcuni.quatelin.gold.R;
import com.sdk.infinia.util.InfiniaManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Each listener interface is one channel of page or dialog events; the fragment is attached to all
 * of them between onCreateView and onDestroyView.
 */
public class LEAPWebBridgeFragment extends BaseContentFragment
        implements CastHelper.Listener,
        AssetDialogUseCase.Listener,
        JsMethod.Listener,
        NoticiasMessageUseCase.Listener,
        WebViewScrolledUseCase.Listener,
        BridgeWebView.Listener,
        NetworkErrorDialog.Listener {

    private static final String FEATURED = "web.view.bridge.featured";
    /**
     * Keys shared by the argument bundle and saved state; URL, FILTER, SUB_NAV_ID and CHANNEL_ID
     * are also the keys of the map published with the showPlaylist event.
     */
    public static final String URL = "web.view.bridge.url";
    public static final String FILTER = "web.view.bridge.playlist.filter";
    public static final String SUB_NAV_ID = "web.view.bridge.playlist.sub_nav_id";
    public static final String CHANNEL_ID = "web.view.bridge.playlist.channelID";
    /**
     * Receives the showPlaylist event built in onPlayAssetMPX.
     */
    @Inject
    MutableLEAPWebBridgeEventStream mutableLEAPWebBridgeEventStream;

    @Inject
    PlaymakerService playmakerService;

    @Inject
    GoogleAnalyticsInterface googleAnalytics;

    @BindView(R.id.loading_spinner)
    protected ProgressBar spinner;

    @BindView(R.id.ad_container)
    protected LinearLayout adContainerLayout;


    private JsMethod jsMethod;
    private NoticiasMessageUseCase noticiasMessageUseCase;
    private GoldSuccessScreen.Listener goldSuccessScreenListener;
    private AssetDialogUseCase assetDialogUseCase;
    private BridgeWebView bridgeWebView;
    private String webBridgeUrl;
    private GlobalNavigationBarPresenter navigationBarPresenter;
    private CurrentChannelUseCase currentChannelUseCase;
    /**
     * Subnav of the last tracked page view, passed to the noticias handler; null until
     * onTrackPageView runs.
     */
    private String currSubnavId;
    private AssetAuthenticationUseCase assetAuthentication;
    private WebViewScrolledUseCase webViewScrolledUseCase;
    private NetworkErrorDialog networkErrorDialog;
    /**
     * Set only in onActivityCreated for the three known host types, and otherwise stays null; the
     * broadcast registration, dialogs and playlist checks all read it.
     */
    private BaseActivity activity;
    private InfiniaManager infiniaManager;
    /**
     * These three values come from the arguments with "" as the default, are written to saved
     * state, and are sent to the page by sendPlaylistInfo.
     */
    private String filter;
    private String subNavId;
    private String channelId;

    /**
     * The flag is stored under FEATURED next to the URL; onCreateView reads back only the URL.
     */
    public static LEAPWebBridgeFragment getInstance(
            final String url,
            final boolean showAppTitle) {
        final LEAPWebBridgeFragment leapWebBridgeFragment = new LEAPWebBridgeFragment();

        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putBoolean(FEATURED, showAppTitle);
        leapWebBridgeFragment.setArguments(args);

        return leapWebBridgeFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The injection component is picked by host class, and only a MainActivity supplies a
        // navigation bar presenter, so other hosts pass null to the channel and scroll use cases.
        if (getActivity() instanceof MainActivity) {
            MainActivity.component().inject(this);
            activity = (MainActivity) getActivity();
            navigationBarPresenter = ((MainActivity) activity).getNavigationBarPresenter();
        } else if (getActivity() instanceof PlayerActivity) {
            PlayerActivity.component().inject(this);
            activity = (PlayerActivity) getActivity();
        } else if (getActivity() instanceof SelectProviderActivity) {
            SelectProviderActivity.component().inject(this);
            activity = (SelectProviderActivity) getActivity();
        }

        infiniaManager = QuateLinApplication.getInfiniaManager();
        // The receiver is paired with the unregister call in onDestroyView, so it stays active for
        // the whole view lifetime.
        LocalBroadcastManager.getInstance(activity).registerReceiver(geoTrackingServiceReceiver,
                new IntentFilter("com.cylara.quatelin.location.BROADCAST"));
    }

    @Override
    protected void inject() {
        // Injects from every component that exists, in the order main, select-provider, player,
        // and only while the activity is alive.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (MainActivity.component() != null)
                MainActivity.component().inject(this);
            if (SelectProviderActivity.component() != null)
                SelectProviderActivity.component().inject(this);

            if (PlayerActivity.component() != null)
                PlayerActivity.component().inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_leap_webview_bridge, container, false);
        unbinder = ButterKnife.bind(this, v);

        final String url;
        // URL order: a non-empty argument first, then saved state, otherwise "". Saved state holds
        // webBridgeUrl, which is already the result of getWebBridgeUrl, so after a restore with no
        // argument that value is passed through getWebBridgeUrl a second time.
        if (getArguments() != null && !StringUtils.isEmpty(getArguments().getString(URL))) {
            url = getArguments().getString(URL);
        } else if (savedInstanceState != null) {
            url = savedInstanceState.getString(URL, "");
        } else {
            url = "";
        }

        // Filter, subnav and channel are read from the arguments only; the copies written in
        // onSaveInstanceState are not read back here.
        filter = getArguments() != null ? getArguments().getString(FILTER, "") : "";
        subNavId = getArguments() != null ? getArguments().getString(SUB_NAV_ID, "") : "";
        channelId = getArguments() != null ? getArguments().getString(CHANNEL_ID, "") : "";
        jsMethod = getCompositionRoot().getJsMethod();
        assetDialogUseCase = getCompositionRoot().getAssetDialogUseCase();
        currentChannelUseCase = getCompositionRoot().getCurrentChannelUseCase();
        webBridgeUrl = getCompositionRoot().getWebBridgeUrl(url);
        assetAuthentication = getCompositionRoot().getAssetAuthenticationUseCase();
        webViewScrolledUseCase = getCompositionRoot().getWebViewScrolledUseCase();
        noticiasMessageUseCase = getCompositionRoot().getNoticiasMessageUseCase();
        // The page starts loading before the listeners are attached below.
        bridgeWebView = new BridgeWebViewImpl(v);
        bridgeWebView.loadUrl(webBridgeUrl);
        networkErrorDialog = new NetworkErrorDialog(getActivity());

        if (cast != null) {
            cast.addListener(this);
        }
        bridgeWebView.addListener(this);
        // Web view resume is tied to view creation and matched by onPause in onDestroyView, not to
        // the fragment's own onResume.
        bridgeWebView.onResume();
        jsMethod.addListener(this);
        assetDialogUseCase.addListener(this);
        networkErrorDialog.addListener(this);
        webViewScrolledUseCase.addListener(this);
        noticiasMessageUseCase.addListener(this);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Service callbacks are attached only when injection supplied the service; errors and auth
        // messages turn into dialogs, and login changes are sent to the page.
        if (playmakerService != null) {

            playmakerService.setAssetErrorListener((title, message) -> {
                showErrorWithHelpDialog(title, message);
            });

            playmakerService.setAuthMsgListener((authType, authStatus, authMsg, authResponse) -> {
                showMsg(authType, authStatus, authMsg, authResponse);
            });
            // The account's user, read after the page asked (at start), is told to the page then.
            playmakerService.setLoginListener(isLoggedIn -> updateLoginStatus());
        }

        // Pushes the current native state to the page on every resume; onWebPageFinished repeats
        // most of this once a page has loaded.
        updateLoginStatus();
        showCastIcon();
        setPreferredRSNs();
        setDMA();
        loadAndSetSavedValues();
        getCompositionRoot().resetGeoTrackingService();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(URL, webBridgeUrl);
        outState.putString(FILTER, filter);
        outState.putString(SUB_NAV_ID, subNavId);
        outState.putString(CHANNEL_ID, channelId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes each registration made in onCreateView and onActivityCreated so that no callback
        // reaches a fragment without a view.
        bridgeWebView.removeListener(this);
        bridgeWebView.onPause();
        jsMethod.removeListener(this);
        assetDialogUseCase.removeListener(this);
        networkErrorDialog.removeListener(this);
        webViewScrolledUseCase.removeListener(this);
        noticiasMessageUseCase.removeListener(this);
        if (cast != null) {
            cast.removeListener(this);
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(geoTrackingServiceReceiver);
    }

    @Override
    public void onDestroy() {
        // Setting the field to null makes playAssetWithPID return early if it is called after
        // destruction.
        if (bridgeWebView != null) {
            bridgeWebView.destroy();
            bridgeWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionChange(boolean isConnected) {
        showCastIcon();
    }

    private void updateLoginStatus() {
        jsMethod.updateLoginStatus();
    }

    private void showCastIcon() {
        jsMethod.showCastIcon(cast);
    }

    public void navigateToWebView(DeepLink.FilteredContent filteredContent) {
        jsMethod.navigateToWebView(filteredContent);
    }

    /**
     * The attach state goes along so the DMA call can tell whether the fragment is still added.
     */
    private void setDMA() {
        jsMethod.setDMA(isAdded());
    }

    public void setPreferredRSNs() {
        jsMethod.setPreferredRSNs();
    }

    public void loadAndSetSavedValues() {
        jsMethod.loadAndSetSavedValues();
    }

    public void setGoldSuccessScreenListener(GoldSuccessScreen.Listener goldSuccessScreenListener) {
        this.goldSuccessScreenListener = goldSuccessScreenListener;
    }

    /**
     * Each broadcast refreshes the DMA even when it carries no location; a location is forwarded
     * to the page only when the extra is present.
     */
    private BroadcastReceiver geoTrackingServiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("com.cylara.quatelin.location.STATUS");
            setDMA();

            Timber.d("geoTrackingServiceReceiver: %s", location);
            if (location != null) {
                jsMethod.setLocation(location);
            }
        }
    };

    @Override
    public void onWebJsAlert(String message) {
        DialogUtil.showAlertDialog(getActivity(), null, message);
    }

    @Override
    public void onWebReceivedError(int errorCode) {
        // These error codes do not show the network error dialog
        final int[] ERROR_CODES = {
                WebViewClient.ERROR_UNKNOWN,
                WebViewClient.ERROR_UNSUPPORTED_SCHEME,
                WebViewClient.ERROR_HOST_LOOKUP
        };
        if (!ArrayUtils.contains(ERROR_CODES, errorCode)) {
            if (spinner != null && isVisible()) {
                spinner.setVisibility(View.GONE);
            }
            networkErrorDialog.show(webBridgeUrl, isVisible(), errorCode);
        }
    }

    @Override
    public void onWebPageFinished() {
        // The page's script can only take values once loading has finished, so all native state is
        // sent again here, followed by the playlist info.
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }

        updateLoginStatus();
        showCastIcon();
        setDMA();
        loadAndSetSavedValues();
        sendPlaylistInfo();
    }

    @Override
    public void onNoticiaMessages(String key) {
        // Returns when the activity is gone or finishing; otherwise the handler runs on the UI
        // thread with the subnav from the last tracked page view.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        getActivity().runOnUiThread(() -> noticiasMessageUseCase.handle(key, currSubnavId));
    }

    @Override
    public void onPlayAssetWithPid(String pid) {
        playAssetWithPID(pid);
    }

    @Override
    public void onPlayAssetMPX(ActionResponse actionResponse) {
        // These locals shadow the fields of the same names, so the fragment's own filter, subnav
        // and channel stay unchanged.
        ResponseData response = actionResponse.getJson();
        String filter = response.getFilter();
        String subNavId = response.getSubNavId();
        String channelId = response.getChannelId();

        Map<String, String> bundle = new HashMap<>();
        bundle.put(FILTER, filter);
        bundle.put(SUB_NAV_ID, subNavId);
        bundle.put(CHANNEL_ID, channelId);

        // The playlist event is published before playback starts in onPlayAsset.
        LEAPWebBridgeEvent<LEAPWebBridgeEventType> event = new LEAPWebBridgeEvent<>(LEAPWebBridgeEventType.showPlaylist, bundle);
        mutableLEAPWebBridgeEventStream.publish(event);
        onPlayAsset(actionResponse);
    }

    @Override
    public void onPlayAsset(ActionResponse actionResponse) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A stream URL flagged for external launch opens in another app through ACTION_VIEW; any
        // other item is authenticated and played on the UI thread, and an item-opened event is
        // logged.
        if (shouldLaunchExternal(actionResponse)) {
            String streamUrl = actionResponse.getJson().getItem().getStreamUrl();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(streamUrl));
            getContext().startActivity(intent);
        } else {
            getActivity().runOnUiThread(() -> {
                authenticatePlayAsset(assetAuthentication.set(actionResponse.getJson().getItem()), getPageInfo());
                InfiniaSdkUtil.itemOpenedEventMap(actionResponse.getJson().getItem().getAppTitle(),
                        actionResponse.getJson().getItem().getId());
            });
        }
    }

    @Override
    public void onSaveValue(ActionResponse actionResponse) {
        Context context = getContext();
        // Storage layout: the count is under vjsSavedValues_size and entries vjsSavedValues_0 to
        // size-1 each hold a one-key JSON object. With {"a":"1"} and {"b":"2"} stored, saving b=3
        // overwrites entry 1 and leaves size at 2, while saving c=4 writes entry 2 and sets size
        // to 3.
        SharedPreferences sharedPrefs = context.getSharedPreferences("VueJs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        int savedValueSize = sharedPrefs.getInt("vjsSavedValues_size", 0);
        boolean currentValueExists = false;

        for (int i = 0; i < savedValueSize; i++) {
            String savedValue = sharedPrefs.getString("vjsSavedValues_" + i, null);

            // An entry that is missing or fails to parse throws, and the catch skips it, so the
            // search goes on with the next index.
            try {
                Iterator<String> keys = new JSONObject(savedValue).keys();

                while (keys.hasNext()) {
                    String key = keys.next();

                    if (actionResponse.getJson().getKey().compareTo(key) == 0) {
                        // update
                        String updatedValue = "{\"" + actionResponse.getJson().getKey() + "\":\"" + actionResponse.getJson().getValue() + "\"}";
                        editor.putString("vjsSavedValues_" + i, updatedValue);
                        currentValueExists = true;
                        break;
                    }
                }

                if (currentValueExists)
                    break;
            } catch (Exception e) {
                // do nothing
            }
        }

        // When no entry matched, the new pair is appended at index size and the count goes up by
        // one.
        if (!currentValueExists) {
            String value = "{\"" + actionResponse.getJson().getKey() + "\":\"" + actionResponse.getJson().getValue() + "\"}";
            editor.putString("vjsSavedValues_" + savedValueSize, value);
            savedValueSize++;
            editor.putInt("vjsSavedValues_size", savedValueSize);
        }

        // All puts are applied together in one asynchronous write.
        editor.apply();
    }

    @Override
    public void onShowUpComingAlert(Asset asset) {
        assetDialogUseCase.show(asset);
    }

    @Override
    public void onTrackPageView(ActionResponse r) {
        // The subnav stored here is used by later noticias messages, and an ad is requested for
        // that subnav.
        trackPageView(r.getJson());
        currSubnavId = r.getJson().getSubNavId();
        showAd(currSubnavId);
        googleAnalytics.trackPageView(getActivity(), r.getJson().getId());
        InfiniaSdkUtil.contentViewEventMap(r.getJson().getSubNavId());
    }

    private void trackPageView(ResponseData responseData) {
        // Only the analytics prefix and subnav come from the page; the last two fields are passed
        // empty.
        TrackingHelperBase.PageInfo pageInfo = new TrackingHelperBase.PageInfo(
                responseData.getAnalyticsPrefix(),
                responseData.getSubNavId(), "", "");
        trackingHelper.trackWebViewPageEvent(pageInfo);
    }

    @Override
    public void onSetCurrentChannel(ActionResponse r) {
        // The navigation bar presenter is null unless the host is a MainActivity.
        currentChannelUseCase.set(navigationBarPresenter, r.getJson().getId(), r.getJson().getDisplayName(), r.getJson().getLogoUrl());
        googleAnalytics.trackPageView(getActivity(), r.getJson().getId());
        InfiniaSdkUtil.sectionOpenedEventMap(r.getJson().getId());
    }

    @Override
    public void onWebViewScrolled(ActionResponse r) {
        webViewScrolledUseCase.scroll(navigationBarPresenter, r.getJson().getDirection());
    }

    @Override
    public void onShowDebugViewForItem(ActionResponse r) {
        Timber.d("Show Debug View: %s", r.getJson().getDebugItem());

        Intent intent = new Intent(getActivity(), DebugItemActivity.class);
        // The debug item travels to DebugItemActivity as its string form.
        intent.putExtra("DEBUG_ITEM", r.getJson().getDebugItem().toString());

        startActivity(intent);
    }

    @Override
    public void onCloseGoldSuccess() {
        // Ignored until a listener has been set through setGoldSuccessScreenListener.
        if (goldSuccessScreenListener != null) {
            goldSuccessScreenListener.onOkayClicked();
        }
    }

    @Override
    public void onJsMethodTriggered(String url) {
        // The page asks for another URL to be loaded in this same web view.
        bridgeWebView.loadUrl(url);
    }

    @Override
    public void onUpSell(Asset asset, String buttonTitle) {
        // The asset is stored first so that the help dialog's later actions work on it.
        assetAuthentication.set(asset);
        showErrorWithHelpDialog(null, buttonTitle);
    }

    @Override
    public void onUpcoming(Asset asset) {
        assetAuthentication.set(asset);
        UpcomingNotificationsDialogFragment dialogFragment = UpcomingNotificationsDialogFragment.newInstance(asset);
        // The dialog is shown through the host activity's fragment manager, so activity has to be
        // set.
        dialogFragment.show(activity.getSupportFragmentManager(), "upcoming_notifications_dialog_fragment_tag");
    }

    @Override
    public void onPositiveButton(String buttonTitle) {
        if (spinner != null) {
            // The spinner stays visible until onWebPageFinished or a reported error hides it.
            spinner.setVisibility(View.VISIBLE);
        }
        bridgeWebView.loadUrl(buttonTitle);
    }

    @Override
    public void scrolledDown() {
        // Hides the ad container when the page scrolls down; showAd and hideAd add and remove the
        // ad view itself.
        if (adContainerLayout != null) {
            adContainerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoticiasHideAd() {
        hideAd();
    }

    @Override
    public void onNoticiasShowAd(String subNavId) {
        showAd(subNavId);
    }

    @Override
    public void onNoticiasPlay(Asset asset) {
        authenticatePlayAsset(assetAuthentication.set(asset), getPageInfo());
    }

    @Override
    public void onNoticiasShare(String subject, String text) {
        shareButtonClicked(subject, text);
    }

    /**
     * Returns false for the bridge URL itself (compared ignoring case) and true for every other
     * URL, which is handled here. mailto: links use ACTION_SENDTO, http and https links open in a
     * popup web dialog, and any other scheme, such as tel:, goes to ACTION_VIEW.
     */
    @Override
    public boolean onLaunchUrl(String url) {
        if (url.equalsIgnoreCase(webBridgeUrl)) {
            return false;
        } else if (url.startsWith("mailto:")) {
            Intent openUrl = new Intent(Intent.ACTION_SENDTO);
            openUrl.setData(Uri.parse(url));
            openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                // No installed app handles this link; the page stays as it is.
                startActivity(openUrl);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the page stays as it is.
            }
        } else if (URLUtil.isNetworkUrl(url)) {
            PopupWebDialogFragment fragment = new PopupWebDialogFragment();
            fragment.show(activity.getSupportFragmentManager(), PopupWebFragment.class.getName());
            fragment.loadUrl(url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the page stays as it is.
            }
        }
        return true;
    }

    private void showAd(String subNavId) {
        // Ad changes are skipped while the activity is gone or finishing and are otherwise posted
        // to the UI thread.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        getActivity().runOnUiThread(() -> addAdView(adContainerLayout, subNavId, null));
    }

    private void hideAd() {
        if (getActivity() == null || getActivity().isFinishing())
            return;

        getActivity().runOnUiThread(() -> removeAdView(adContainerLayout));
    }

    private void playAssetWithPID(String pid) {
        Timber.d("playAssetWithPID: %s", pid);

        // Once onDestroy has cleared the web view, nothing is posted.
        if (bridgeWebView == null) {
            return;
        }

        // The post runs after work already queued on the web view, and loading by PID happens only
        // when the host is a MainActivity.
        bridgeWebView.post(() -> {
            if (getActivity() == null || !(getActivity() instanceof MainActivity)) {
                return;
            }

            getActivity().runOnUiThread(() -> {
                loadAssetFromPidAndPlay(pid, webBridgeUrl);
            });
        });
    }

    private void shareButtonClicked(String subject, String emailText) {
        if (activity != null) {
            // The body repeats the subject, so subject "Goal" and text "Watch" become "Goal", a
            // blank line, then "Watch"; nothing is shared when activity is null.
            ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setSubject(subject)
                    .setText(subject + "\n\n" + emailText)
                    .startChooser();
        }
    }

    @Override
    public TrackingHelperBase.PageInfo getPageInfo() {
        // Fixed page info for playback started from this bridge, used by onPlayAsset and
        // onNoticiasPlay.
        return new TrackingHelperBase.PageInfo(":WebBridge", "NESN", null, null);
    }

    @Override
    public boolean shouldLaunchExternal(ActionResponse action) {
        String streamUrl = null;
        // A missing item or URL throws; it is logged and the method answers false.
        try {
            streamUrl = action.getJson().getItem().getStreamUrl();
        } catch (Exception e) {
            Timber.e(e);
        }

        if (streamUrl == null) {
            return false;
        }

        boolean launchExternal = false;
        if (streamUrl != null) {
            try {
                // Boolean.parseBoolean is true only for "true" in any letter case, so
                // launchExternal=TRUE gives true, while launchExternal=1 or a missing parameter
                // gives false.
                launchExternal = Boolean.parseBoolean(Uri.parse(streamUrl).getQueryParameter("launchExternal"));
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return launchExternal;
    }

    @Override
    public void onHandleDeepLink(ActionResponse action) {
        // The page-supplied deep link is handed to the system as a plain view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(action.getJson().getDeepLink()));
        getContext().startActivity(intent);
    }

    @Override
    public void setNextPlaylistItem(ActionResponse action) {
        // Playlist steps apply only inside the player; other hosts ignore them.
        if (!(activity instanceof PlayerActivity)) {
            return;
        }

        Asset item = action.getJson().getItem();
        ((PlayerActivity) activity).setNextPlaylistItem(item);
    }

    @Override
    public void playlistReady(ActionResponse action) {
        if (!(activity instanceof PlayerActivity)) {
            return;
        }

        // A ready playlist immediately asks the page for its next item.
        requestNextPlaylistItem();
    }

    @Override
    public void playlistComplete(ActionResponse action) {
        if (!(activity instanceof PlayerActivity)) {
            return;
        }

        ((PlayerActivity) activity).setNextPlaylistItem(null);
    }

    public void requestNextPlaylistItem() {
        // Runs through getActivity on the UI thread, so the fragment has to be attached when this
        // is called.
        getActivity().runOnUiThread(() -> {
            jsMethod.requestNextPlaylistItem();
        });
    }

    private void sendPlaylistInfo() {
        if (!(activity instanceof PlayerActivity)) {
            return;
        }

        // The player's last asset id is sent with the filter, subnav and channel from the
        // arguments so the page can continue after that item.
        String lastId = ((PlayerActivity) activity).getAssetViewModel().getLastId();
        jsMethod.setPlaylistInfo(channelId, subNavId, filter, lastId);
    }
}
