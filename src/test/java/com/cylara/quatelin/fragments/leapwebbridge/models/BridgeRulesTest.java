/*
 * Checks three pieces of the bridge without a page: JsMethodImpl's JavaScript calls,
 * WebViewScrolledUseCaseImpl's direction filter, and LEAPWebBridgeUtil's RSN chain. Listeners add
 * to calls each JavaScript URL the bridge would load, and the assertions compare the exact
 * strings, in order. JsMethodImpl is built with four null collaborators, and the calls shown here
 * run without them.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.cylara.quatelin.fragments.LEAPWebBridgeUtil;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.utils.DeepLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the bridge rests on: the JS calls per action, scroll directions, the RSN order. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void eachActionIsOneReceiveCallAndAnEmptyPayloadSendsNothing() {
        JsMethodImpl js = new JsMethodImpl(null, null, null, null);
        js.addListener(calls::add);
        // Gives two userLoggedOut calls, one for each provider named in their payloads.
        js.updateLoginStatus();
        js.setPlaylistInfo("c", "s", "f", "l");
        js.navigateToWebView(new DeepLink.FilteredContent(Uri.parse("gold://other/x")));
        // The brand, nav and highlight path segments become the payload's keys in that order.
        js.navigateToWebView(new DeepLink.FilteredContent(Uri.parse("gold://brand/gold-live/nav/live/highlight/road-race")));
        assertEquals(Arrays.asList(
                "javascript:LEAPWebBridge.receive('userLoggedOut', ' { \"provider\": \"piano\" } ')",
                "javascript:LEAPWebBridge.receive('userLoggedOut', ' { \"provider\": \"adobe-pass\" } ')",
                "javascript:LEAPWebBridge.receive('setPlaylistData', ' {\"filter\": \"f\", \"subNavId\": \"s\", \"channelId\": \"c\", \"lastId\": \"l\"} ')",
                "javascript:LEAPWebBridge.receive('navigateTo', ' {\"brand\":\"gold-live\",\"nav\":\"live\",\"highlight\":\"road-race\"} ')"),
                calls);
    }

    @Test
    public void anApostropheInThePayloadStaysInsideTheQuotedPayload() {
        JsMethodImpl js = new JsMethodImpl(null, null, null, null);
        js.addListener(calls::add);
        // The apostrophe is sent as \' so that it does not close the single-quoted payload
        // argument early.
        js.setPlaylistInfo("c", "s", "O'Brien", "l");
        assertEquals(Arrays.asList(
                "javascript:LEAPWebBridge.receive('setPlaylistData', ' {\"filter\": \"O\\'Brien\", \"subNavId\": \"s\", \"channelId\": \"c\", \"lastId\": \"l\"} ')"),
                calls);
    }

    @Test
    public void onlyAnExactDownScrollReachesTheListeners() {
        WebViewScrolledUseCaseImpl scrolled = new WebViewScrolledUseCaseImpl();
        scrolled.addListener(() -> calls.add("down"));
        // Matching is case-sensitive and exact, so "Down" and "sideways" are dropped and only
        // "down" reaches the listener.
        for (String direction : Arrays.asList("up", "Down", "sideways", "down")) scrolled.scroll(null, direction);
        assertEquals(Arrays.asList("down"), calls);
    }

    @Test
    public void lastLoginRsnsComeBeforeTheWizardsWhichCountOnlyWhenThereAreNone() {
        Context context = RuntimeEnvironment.getApplication();
        // Wizard selections map to names in order. The unknown "other" maps to an empty string
        // that keeps its place.
        AppSharedPreferences.addSetting(context, "PREF_SELECTED_RSN", new String[] {"nbcs-chicago", "sny-harbor", "other"});
        assertEquals(Arrays.asList("CSNChicago", "SNY", ""), rsns(context));

        // Once a last-login RSN is stored, it is the only result and the wizard's are not used.
        AppSharedPreferences.addSetting(context, "PREF_LOGGED_IN_RSN", new String[] {"TCN"});
        assertEquals(Arrays.asList("TCN"), rsns(context));
    }

    private static List<String> rsns(Context context) {
        // Last login is read before the wizard. toBlocking().single() waits for the chain's single
        // result.
        return LEAPWebBridgeUtil.PreferredRsn.observable()
                .flatMap(LEAPWebBridgeUtil.Rx.getRsnFromLastLogin(context))
                .flatMap(LEAPWebBridgeUtil.Rx.getRsnFromWizard(context))
                .toBlocking().single().getRsns();
    }
}
