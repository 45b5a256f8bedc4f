/*
 * Opens MainActivity on a deep link to the gold-live brand and waits until its content frame holds
 * a LEAPWebBridgeFragment. It then takes the JavaScript interface the fragment registered on its
 * web view under the name LEAPWebBridgeAndroid. Tests post JSON messages to that interface as the
 * page would, each an actionName with its json. They then check the fragment's answer: the
 * upcoming-alerts dialog, the success screen's listener, or PlayerActivity started for a free
 * asset.
 */
package com.cylara.quatelin.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.fragments.leapwebbridge.views.BridgeWebViewImpl;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The Live brand's web bridge page: its messages open the asset dialog and play the asset. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LEAPWebBridgeFragmentTest {
    private final StubData stub = new StubData();
    private MainActivity activity;
    private BridgeWebViewImpl bridge;

    @Before
    public void start() throws Exception {
        stub.start();
        // The deep link selects the bridge brand, whose content is the web bridge page.
        activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-live")));
        StubData.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                instanceof LEAPWebBridgeFragment);
        WebView web = activity.findViewById(R.id.bridgeWebView);
        // The object the page's scripts call. Every message below enters the fragment through its
        // postMessage.
        bridge = (BridgeWebViewImpl) shadowOf(web).getJavascriptInterface("LEAPWebBridgeAndroid");
    }

    @After
    public void stop() throws Exception {
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theBridgeBrandShowsItsPageAndAnUpcomingAlertOpensTheAssetDialog() throws Exception {
        LEAPWebBridgeFragment fragment = (LEAPWebBridgeFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The fragment's URL argument points at the brand's page on the stub server.
        assertTrue(fragment.getArguments().getString(LEAPWebBridgeFragment.URL).endsWith("/pages/gold-live.html"));
        // The page is told the state of the app through its LEAPWebBridge.receive.
        WebView web = activity.findViewById(R.id.bridgeWebView);
        // The latest URL loaded into the view is a receive call, so the fragment has already sent
        // the page its state.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:LEAPWebBridge.receive('"));
        // An item with an empty pushNotificationDisplayNames list. The dialog still opens, under
        // the tag the test waits for.
        bridge.postMessage("{\"actionName\":\"showUpcomingAlert\",\"json\":{\"item\":{\"pid\":\"p2\",\"title\":\"Track final\","
                + "\"channel\":\"gold\",\"status\":0,\"free\":1,\"pushNotificationDisplayNames\":[]}}}");
        StubData.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("upcoming_notifications_dialog_fragment_tag") != null);
    }

    @Test
    public void theSuccessPagesCloseMessageEndsTheSuccessScreen() {
        // A one-element array, so the lambda can set a flag the test reads.
        boolean[] closed = {false};
        ((LEAPWebBridgeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame))
                .setGoldSuccessScreenListener(() -> closed[0] = true);
        bridge.postMessage("{\"actionName\":\"closeGoldSuccessPage\",\"json\":{}}");
        // No wait is needed: the listener runs inside postMessage, on this thread.
        assertTrue(closed[0]);
    }

    @Test
    public void aPlayMessagePlaysTheFreeAsset() throws Exception {
        // A playAssetISP message for a free item. The fragment starts PlayerActivity with the item
        // under the "asset" extra.
        bridge.postMessage("{\"actionName\":\"playAssetISP\",\"json\":{\"item\":{\"pid\":\"p1\",\"title\":\"Road race\","
                + "\"channel\":\"gold\",\"status\":1,\"free\":1}}}");
        // The player is started after postMessage returns, so the test waits for the intent.
        StubData.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("p1", ((Asset) started.getParcelableExtra("asset")).getPid());
    }
}
