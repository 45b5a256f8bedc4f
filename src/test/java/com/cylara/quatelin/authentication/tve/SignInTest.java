/*
 * Drives the sign-ins end to end in Robolectric with a paused looper. MainActivity opens the menu,
 * the menu opens SelectProviderActivity, and that activity shows a sign-in page in a WebView. The
 * test plays the browser's part by asking SignInServer where the page's GET or POST redirects, and
 * hands that Location to the page's WebViewClient. Several tests skip the pages by putting the
 * device into server.signedIn directly and then calling the injected services. Polling through
 * waitFor lets the app's background work and the paused looper progress before each assertion.
 */
package com.cylara.quatelin.authentication.tve;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cylara.quatelin.ShadowBrowserWebView;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.fragments.TempPassDialogFragment;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.google.gson.Gson;
import com.nbcuni.quatelin.gold.R;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** The sign-ins as the menu of MainActivity opens them, against the sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {
    /** The ANDROID_ID that ShadowDeviceSecureSettings gives the device. */
    private static final String DEVICE = "5ee1a9b2c3d4e5f6";

    private SignInServer server;
    /**
     * Kept so that tests can drive MainActivity's lifecycle, such as pausing it while the provider
     * picker is in front.
     */
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = new SignInServer().start();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        // Setup waits for both the navigation bar and the web view, because the menu and the
        // bridge page need them.
        waitFor(() -> main.findViewById(R.id.global_navigation_bar) != null && main.findViewById(R.id.web_view) != null);
    }

    @After
    public void stop() throws Exception {
        try {
            // The MockWebServer inside the stub server is shut down; a timeout here is ignored, as
            // in the DRM tests.
            server.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aUserSignsInWithATvProviderFromTheMenu() throws Exception {
        // Menu choice 1 opens the TV provider flow, and choice 0 opens the account sign-in.
        SelectProviderActivity picker = openFromMenu(1);
        ListView providers = providers(picker);
        assertEquals("Stub Cable", providers.getItemAtPosition(0));
        providers.performItemClick(null, 0, 0);

        WebView page = signInPage(picker);
        // A POST to the page's URL makes the server record the device as signed in with the page's
        // mso_id, and returns the redirect URL the app waits for; that URL is passed as the
        // finished page.
        shadowOf(page).getWebViewClient().onPageFinished(page, server.redirectOf("POST", page.getUrl()));

        // The picker finishes on success, and the service must also report being authenticated, so
        // both are awaited together.
        waitFor(() -> picker.isFinishing() && picker.adobePassService.isAuthenticated());
        assertEquals("StubCable", picker.adobePassService.getMvpdId());
    }

    @Test
    public void aTvProviderWithoutUserMetadataSignsInToo() throws Exception {
        // The server will answer this device's user metadata with an empty object, and the sign-in
        // must still complete.
        server.withoutMetadata.add(DEVICE);
        SelectProviderActivity picker = openFromMenu(1);
        providers(picker).performItemClick(null, 0, 0);
        WebView page = signInPage(picker);
        shadowOf(page).getWebViewClient().onPageFinished(page, server.redirectOf("POST", page.getUrl()));

        waitFor(() -> picker.isFinishing() && picker.adobePassService.isAuthenticated());
    }

    @Test
    @Config(shadows = ShadowBrowserWebView.class)
    public void theBridgePageIsToldTheTvProviderSignInWhenItComesBack() throws Exception {
        // The deep link makes MainActivity show the bridge web view that receives sign-in events.
        mainScreen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-live")));
        waitFor(() -> main.findViewById(R.id.bridgeWebView) != null);
        ShadowBrowserWebView bridgePage = Shadow.extract(main.findViewById(R.id.bridgeWebView));
        SelectProviderActivity picker = openFromMenu(1);
        // MainActivity is paused and stopped while the picker is in front, as when a user leaves
        // it for the sign-in.
        mainScreen.pause().stop();
        providers(picker).performItemClick(null, 0, 0);
        WebView page = signInPage(picker);
        shadowOf(page).getWebViewClient().onPageFinished(page, server.redirectOf("POST", page.getUrl()));
        waitFor(picker::isFinishing);

        // Drains the calls made so far, so only calls made after the return are checked.
        bridgePage.newCalls();
        mainScreen.restart().resume();
        List<String> told = bridgePage.newCalls();
        // The bridge must receive a userLoggedIn message that names adobe-pass as the provider.
        assertTrue(told.toString(), told.stream().anyMatch(call -> call.startsWith("LEAPWebBridge.receive('userLoggedIn'")
                && call.contains("\"provider\":\"adobe-pass\"")));
    }

    @Test
    public void theFreePreviewSignsInWithATempPass() throws Exception {
        SelectProviderActivity picker = openFromMenu(1);
        // Position 2 is the free preview, which signs in through the freepreview endpoint without
        // a page; the server records mso_id TempPass for the device.
        providers(picker).performItemClick(null, 2, 2);

        waitFor(() -> picker.isFinishing() && picker.adobePassService.isTempPass());
        assertEquals("TempPass", server.signedIn.get(DEVICE));
    }

    @Test
    public void theTempPassRunsOutAndItsDialogSaysSo() throws Exception {
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter(TempPassService.ACTION));
        // The authN extra is the expiry in epoch milliseconds, one second from now, so the service
        // broadcasts soon after starting.
        Intent timer = new Intent(main, TempPassService.class).putExtra("authN", String.valueOf(System.currentTimeMillis() + 1000));
        Robolectric.buildService(TempPassService.class, timer).create().startCommand(0, 1);
        waitFor(() -> !heard.isEmpty());
        // The first broadcast must mark the temp pass as expired.
        assertTrue(heard.get(0).getBooleanExtra("temppass_expired", false));

        TempPassDialogFragment dialog = TempPassDialogFragment.newInstance(true, asset("gold-cycling"));
        dialog.show(main.getSupportFragmentManager(), "temp_pass");
        waitFor(() -> dialog.getView() != null);
        // Showing the dialog with true gives the expired text, and the continue button is hidden.
        assertEquals(main.getString(R.string.temppass_expired), ((TextView) dialog.getView().findViewById(R.id.lbl_full_access)).getText().toString());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.temppass_btn_continue).getVisibility());
    }

    @Test
    public void aSignedInProviderAuthorizesItsChannelWithAShortMediaToken() throws Exception {
        // Marks the device as signed in on the server, so the authorization calls succeed without
        // any page.
        server.signedIn.put(DEVICE, "StubCable");
        AdobeAuth auth = (AdobeAuth) services().adobePassService.getAdobeClientless()
                .authorize(asset("gold-cycling")).blockingFirst();
        assertEquals("gold-cycling", auth.getAuthZToken().getResource());
        // The server names the serialized media token after the MVPD, so this shows the short
        // token came from this device's sign-in.
        assertEquals("media-token-StubCable", auth.getShortMediaToken().getSerializedToken());
    }

    @Test
    public void aRefusedAuthorizationShowsTheAppsFailureMessage() throws Exception {
        server.signedIn.put(DEVICE, "StubCable");
        // gold-rugby is not in StubCable's package, so the server answers 403 with details, and
        // the app shows them in an alert under its own title.
        services().adobePassService.login(asset("gold-rugby"));

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Not available", shadowOf(dialog).getTitle().toString());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Your TV provider package does not include gold-rugby."));
    }

    @Test
    public void aPaidAssetPlaysItsTokenizedStreamAfterATvProviderSignIn() throws Exception {
        server.signedIn.put(DEVICE, "StubCable");
        ActivityController<PlayerActivity> player = playAfterSignIn("gold-cycling-paid");

        waitFor(() -> status(player).equals(main.getString(R.string.player_status_playing)));
        // The stream URL carries the media token as hdnts, because the token service appends the
        // request's authorization token to each CDN URL.
        assertTrue(requests().stream().anyMatch(request -> request.getPath().equals("/streams/gold-cycling-final.m3u8?hdnts=media-token-StubCable")));
        player.pause().stop().destroy();
    }

    @Test
    public void aProtectedAssetsRefusedLicenceEndsInThePlayersError() throws Exception {
        server.signedIn.put(DEVICE, "StubCable");
        ActivityController<PlayerActivity> player = playAfterSignIn("gold-cycling-drm");

        // The licence server refuses every licence, so the player ends in its error status.
        waitFor(() -> status(player).equals(main.getString(R.string.player_status_error)));
        RecordedRequest licence = requests().stream().filter(request -> request.getPath().startsWith("/drm/license/")).findFirst().get();
        assertEquals("/drm/license/gold/", licence.getPath());
        // The entitlement service builds the DRM token as drm-, then the asset id, a dash and the
        // authorization token, so the header ends with the media token.
        assertTrue(licence.getHeader("X-ISP-TOKEN"), licence.getHeader("X-ISP-TOKEN").endsWith("-media-token-StubCable"));
        player.pause().stop().destroy();
    }

    @Test
    public void aUserSignsInWithAnAccountFromTheMenu() throws Exception {
        SelectProviderActivity picker = openFromMenu(0);
        WebView page = signInPage(picker);
        // The account sign-in page is the server's Piano login page.
        assertTrue(page.getUrl().startsWith(server.server.url("/piano/login").toString()));
        // A GET on the login page redirects to the app's redirect_uri with code=gold-code, which
        // the page client then exchanges.
        shadowOf(page).getWebViewClient().onPageFinished(page, server.redirectOf("GET", page.getUrl()));

        // Waits until the preflight check holds exactly gold-cycling, which happens only after the
        // code exchange and channel lookup finish.
        waitFor(() -> picker.playmakerService.getPreflightCheck().getAuthorizedChannels().equals(Arrays.asList("gold-cycling")));
        assertEquals("gold-access-token", AppSharedPreferences.getTokenIfNotExpired(RuntimeEnvironment.getApplication()));
        assertTrue(picker.playmakerService.getPianoUser().toJsonString().contains("\"provider\":\"piano\""));
        // The success dialog is found by its fragment tag.
        assertNotNull(picker.getSupportFragmentManager().findFragmentByTag("gold_success"));
    }

    /** The menu's choice, and the provider selection it opens. */
    private SelectProviderActivity openFromMenu(int choice) throws Exception {
        // The bar's menu button hands its click to the activity (ButterKnife's click debouncing is
        // process-wide, so the test calls the activity as the button does).
        main.onMenuClicked(main.findViewById(R.id.menu_btn));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        // The menu starts the picker through an intent, which this test takes from the application
        // and launches itself, because Robolectric does not launch started activities on its own.
        return Robolectric.buildActivity(SelectProviderActivity.class, started(SelectProviderActivity.class)).setup().get();
    }

    /** The served asset pid, authorized for the signed-in provider, in the player it opens. */
    private ActivityController<PlayerActivity> playAfterSignIn(String pid) throws Exception {
        // The asset is read from the served feed file so that its stream and DRM fields match what
        // the server serves.
        services().adobePassService.login(new Gson().fromJson(server.served("/feeds/assets/" + pid), Asset.class));
        return Robolectric.buildActivity(PlayerActivity.class, started(PlayerActivity.class)).setup();
    }

    /** The next activity of that kind that the app starts. */
    private static Intent started(Class<?> activity) throws Exception {
        Intent next = null;
        // Polls up to 400 times. An empty poll calls waitFor with a condition already true, giving
        // the app a turn; started activities of other classes are consumed and skipped. If nothing
        // matches, the assertion below fails.
        for (int i = 0; i < 400 && next == null; i++) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) waitFor(() -> true);
            else if (started.getComponent().getClassName().equals(activity.getName())) next = started;
        }
        assertNotNull(next);
        return next;
    }

    private static String status(ActivityController<PlayerActivity> player) {
        return ((TextView) player.get().findViewById(R.id.player_status)).getText().toString();
    }

    /** The requests that the server has had so far. */
    private List<RecordedRequest> requests() throws InterruptedException {
        List<RecordedRequest> requests = new ArrayList<>();
        // takeRequest with a zero timeout returns null once the queue is empty, so this drains
        // every request so far; later calls see only newer ones.
        for (RecordedRequest request; (request = server.server.takeRequest(0, TimeUnit.SECONDS)) != null; ) requests.add(request);
        return requests;
    }

    private static ListView providers(SelectProviderActivity picker) throws Exception {
        ListView providers = picker.findViewById(R.id.provider_list);
        // The list fills asynchronously; the tests rely on three entries, with position 0 as Stub
        // Cable and position 2 as the free preview.
        waitFor(() -> providers.getCount() == 3);
        return providers;
    }

    private static WebView signInPage(SelectProviderActivity picker) throws Exception {
        // A one-element array lets the lambda hand the found view back out.
        WebView[] page = new WebView[1];
        waitFor(() -> {
            ProviderDialogFragment fragment = (ProviderDialogFragment) picker.getSupportFragmentManager().findFragmentByTag("sign_in_page");
            // Null until the fragment with tag sign_in_page exists and has built its view.
            page[0] = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.provider_web_view);
            return page[0] != null;
        });
        return page[0];
    }

    /** The sign-in services, as the provider selection gets them injected. */
    private static SelectProviderFragment services() {
        // A fragment that is never attached, used only to get the services that the picker's
        // Dagger component injects.
        SelectProviderFragment fragment = new SelectProviderFragment();
        MainActivity.component().selectProviderComponent().create().inject(fragment);
        return fragment;
    }

    private static Asset asset(String channel) {
        // The channel string is the resource that the authorization asks for, as the resource
        // assertion in the authorization test shows.
        return new Asset("pid-" + channel, "Race", "http://127.0.0.1/stream.m3u8", channel, 0, null, null, 0);
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Collects every TextView's text depth-first, one per line, so a dialog message can be
        // found wherever the layout puts it.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
