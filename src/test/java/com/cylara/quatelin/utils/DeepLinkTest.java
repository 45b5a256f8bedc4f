/*
 * Tests deep links end to end and at the parsing level. StubData serves brand configuration and
 * pages from a mock server and launches MainActivity with a VIEW intent. With the looper paused,
 * the end-to-end tests poll with waitFor until the expected view, started activity or dialog
 * appears. The last two tests parse URIs directly with DeepLink.FilteredContent, with no server.
 */
package com.cylara.quatelin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.nbcuni.quatelin.gold.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** Deep links: the brand, nav and highlight a link names, a pid link, and the parsing rules. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeepLinkTest {
    /**
     * A shared stub. Tests that use it call start() themselves, and stop() shuts its server after
     * each test.
     */
    private final StubData stub = new StubData();

    @After
    public void stop() throws Exception {
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aLinkOpensTheBrandAndTheNavItNames() throws Exception {
        stub.start();
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW,
                Uri.parse("gold://brand/gold-live/nav/live-upcoming")));
        // Waits for the web view so that the nav's fragment is in place before the content frame
        // is inspected.
        StubData.waitFor(() -> activity.findViewById(R.id.bridgeWebView) != null);
        assertEquals("gold-live", activity.getCurrentBrand().getId());
        LEAPWebBridgeFragment page = (LEAPWebBridgeFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The nav opens a LEAPWebBridgeFragment whose URL argument points at the brand's page on
        // the stub server.
        assertEquals(stub.url("/pages/gold-live.html"), page.getArguments().getString(LEAPWebBridgeFragment.URL));
    }

    @Test
    public void aLinkToTheNavOfABrandWithNoSubNavOpensThatBrand() throws Exception {
        StubData noSubNav = new StubData() {
            @Override
            public String served(String path) throws IOException {
                // The first brand, gold-cycling, is served without its sub-nav.
                String text = super.served(path);
                // Renaming the first "sub-nav" key in the configuration drops the sub-nav of the
                // first brand. Every other path is served unchanged.
                return path.endsWith("/configuration-android.json") ? text.replaceFirst("\"sub-nav\"", "\"unused\"") : text;
            }
        };
        noSubNav.start();
        try {
            MainActivity activity = noSubNav.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://brand/gold-cycling/nav/home")));
            assertEquals("gold-cycling", activity.getCurrentBrand().getId());
            // Without a sub-nav the brand still opens, but no fragment is put in the content
            // frame.
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
        } finally {
            // This test runs its own server, which stop() does not cover, so it is shut down here.
            noSubNav.server.shutdown();
        }
    }

    @Test
    public void aPidLinkLoadsTheAssetAndPlaysIt() throws Exception {
        stub.start();
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://pid/gold-live-1")));
        // The consent screens may open first.
        Intent[] started = new Intent[1];
        // Each poll drains every started intent and keeps the one for PlayerActivity, so consent
        // screens started earlier don't stop the match.
        StubData.waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (PlayerActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        });
        // The asset in the player intent must carry the pid taken from the link.
        assertEquals("gold-live-1", ((Asset) started[0].getParcelableExtra("asset")).getPid());
    }

    @Test
    public void aPidLinkToAnotherAppsChannelOffersThatApp() throws Exception {
        stub.start();
        MainActivity activity = stub.main(new Intent(Intent.ACTION_VIEW, Uri.parse("gold://pid/gold-news-1")));
        // A pid from another app's channel shows a dialog offering that app.
        StubData.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get Gold News", shadowOf(offer).getTitle().toString());

        // Clicks the positive button. Idling then runs the queued main-looper work that starts the
        // store intent.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        while (store != null && store.getData() == null) store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.goldnews"), store.getData());
    }

    @Test
    public void pathsAndTimesAreTheSegmentAfterTheirKeyword() {
        // Each value is the path segment that follows its keyword.
        Uri uri = Uri.parse("gold://brand/gold-live/nav/replays/category/road_race/time/01:30:00/highlight-id/7");
        DeepLink.FilteredContent link = new DeepLink.FilteredContent(uri);
        assertEquals("gold-live", link.getmBrandId());
        assertEquals(DeepLink.Nav.REPLAY, link.getNav());
        assertEquals("road_race", link.getSportsCode());
        assertEquals("01:30:00", link.getTime());
        assertEquals("7", link.getHighlightID());
        // highlight-id fills getHighlightID only; getHighlight stays null.
        assertNull(link.getHighlight());
        // findPath gives only "01" for the time segment "01:30:00". It gives null when nothing
        // follows the keyword, as with the trailing slash after category.
        assertEquals("01", DeepLink.FilteredContent.findPath(uri, "time"));
        assertNull(DeepLink.FilteredContent.findPath(Uri.parse("gold://brand/x/category/"), "category"));
    }

    @Test
    public void aLinkToAnUnknownBrandFallsBackToTheFirst() {
        Gson gson = new Gson();
        List<BrandConfiguration> brands = Arrays.asList(
                gson.fromJson("{\"id\":\"a\"}", BrandConfiguration.class),
                gson.fromJson("{\"id\":\"b\"}", BrandConfiguration.class));
        DeepLink.FilteredContent known = new DeepLink.FilteredContent(Uri.parse("gold://brand/b"));
        DeepLink.FilteredContent unknown = new DeepLink.FilteredContent(Uri.parse("gold://brand/z"));
        // The known id b sits at index 1. The unknown z falls back to the first brand, at index 0.
        assertEquals("b", known.getBrandConfigurationFrom(brands).getId());
        assertEquals(1, known.getBrandConfigurationPositionFrom(brands));
        assertEquals("a", unknown.getBrandConfigurationFrom(brands).getId());
        assertEquals(0, unknown.getBrandConfigurationPositionFrom(brands));
    }
}
