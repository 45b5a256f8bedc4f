/*
 * Plays a served asset with an ad cue in PlayerActivity and checks the ad-stitched stream URL, the
 * ad break status text, the Nielsen, Open Measurement and Conviva calls, and the interactive
 * overlay ad. Setup clears the static call logs, starts the stub server, builds MainActivity so
 * the runtime configuration loads, and then opens the player on the first brand. Time in a test
 * moves only through playFor, which advances the main looper clock by whole seconds; the break is
 * cued at 0:02, so three seconds puts playback inside it.
 */
package com.cylara.quatelin.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.analytics.openmeasurement.OMSessionManager;
import com.conviva.api.Client;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.Configuration;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.iab.omid.library.nbcuni2.adsession.AdSession;
import com.nbcuni.quatelin.gold.R;
import com.quatelin.dependencies.brightline.ad.UIAdModule;
import com.torvetia.app.sdk.AppSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A served asset with an ad cue: the player asks for its ad-stitched stream, plays the cued ad
 * break, measures it (Nielsen, Open Measurement, Conviva), and opens the break's interactive
 * overlay ad, which its page closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlaybackTest {
    private final StubData stubs = new StubData();
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity player;

    @Before
    public void play() throws Exception {
        // These call logs are static and persist between tests, so they are emptied before this
        // test's player can add to them.
        AppSdk.CALLS.clear();
        Client.CALLS.clear();
        stubs.start();
        // MainActivity is built only so the application loads its runtime configuration;
        // PlayerActivity reads the brand from it.
        Robolectric.buildActivity(MainActivity.class).setup();
        StubData.waitFor(() -> QuateLinApplication.component().runtimeConfiguration().get().isLoaded());
        Configuration configuration = QuateLinApplication.component().runtimeConfiguration().get();
        // The asset is parsed from the served feed JSON, so the test follows whatever the stub
        // file holds.
        Asset asset = new Gson().fromJson(stubs.served("/feeds/assets/gold-ads-1"), Asset.class);
        controller = Robolectric.buildActivity(PlayerActivity.class, new Intent()
                .putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, configuration.getBrands().get(0))).setup();
        player = controller.get();
        // The interactive-ad SDK starts from its served manifest before the break, at 0:02: unlike
        // StubData.waitFor, this wait moves no clock, so the player stays before the break.
        for (int i = 0; i < 200 && player.brightlineInterface.getAPI() == null; i++) {
            Thread.sleep(25);
            // idle runs the tasks already posted to the main looper without advancing its clock.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(player.brightlineInterface.getAPI());
    }

    @After
    public void stop() throws Exception {
        // A test may already have destroyed the player, and destroying it twice would fail.
        if (!player.isDestroyed()) controller.pause().stop().destroy();
        try {
            stubs.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theAdRequestedStreamPlaysItsCuedAdBreakAndKeepsItsPodBuster() {
        String stream = player.player.getCurrentResource();
        // The message argument puts the actual stream URL into any failure report.
        assertTrue(stream, stream.startsWith(stubs.url("/ads/ssai/gold-ads-1.m3u8?prof=gold_vod_android&caid=gold-ads-1")));
        assertTrue(stream, stream.contains("&csid=gold_cycling_vod_android&sfid=1002&") && stream.contains("&nw=169843"));
        assertEquals("pbuster=keirin-1", player.getFreewheelParam());

        TextView state = player.findViewById(R.id.player_status);
        // Three seconds passes the 0:02 cue, so the break is playing.
        playFor(3);
        assertEquals("Ad 1", state.getText().toString());
        // At 15 seconds in total the break is over and content is playing again.
        playFor(12);
        assertEquals("Playing", state.getText().toString());
    }

    @Test
    public void theBreaksAdIsMeasured() {
        playFor(3);
        assertTrue(AppSdk.CALLS.toString(), AppSdk.CALLS.stream().anyMatch(call ->
                call.startsWith("loadMetadata ") && call.contains("\"assetid\":\"gold-ads-1-ad-1\"")));
        AdSession session = QuateLinApplication.getOmSessionManager().getAdSession();
        assertTrue(session.events.toString(), session.events.contains("impressionOccurred"));
        assertEquals(stubs.url("/omsdk/verification-v1.js"),
                session.context.verificationScriptResources.get(0).getResourceUrl().toString());
        assertTrue(Client.CALLS.toString(), Client.CALLS.stream().anyMatch(call ->
                call.startsWith("adStart ") && call.endsWith(" CONTENT CONTENT MIDROLL")));

        // Once the break has ended, the manager no longer holds an ad session and Conviva has been
        // told the ad ended.
        playFor(12);
        OMSessionManager manager = QuateLinApplication.getOmSessionManager();
        assertNull(manager.getAdSession());
        assertTrue(Client.CALLS.toString(), Client.CALLS.stream().anyMatch(call -> call.startsWith("adEnd ")));
    }

    @Test
    public void theOverlayAdOpensOverTheVideoAndItsPageClosesIt() throws Exception {
        playFor(3);
        ViewGroup container = player.findViewById(R.id.player_container);
        // The overlay is expected to be added as the topmost child of the player container, which
        // is its last child.
        UIAdModule overlay = (UIAdModule) container.getChildAt(container.getChildCount() - 1);
        BridgeWebView page = (BridgeWebView) overlay.getChildAt(0);
        assertEquals(stubs.url("/brightline/overlay.html"), page.getUrl());

        // The page's Open: the overlay stays past the time an ad that opens none is given.
        page.postMessage(message("Open"));
        // Sixteen more seconds, 19 in total, which runs past the break that ended before 15.
        playFor(16);
        assertEquals(overlay, container.getChildAt(container.getChildCount() - 1));

        page.postMessage(message("Close"));
        // Close is handled through a posted task, so the looper must run before the overlay is
        // detached.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlay.getParent());
    }

    private void playFor(int seconds) {
        // Moves the main looper clock forward, which runs every task due within that time,
        // playback ticks included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The bridge message that the served overlay page's button with this label posts. */
    private String message(String label) throws Exception {
        // Captures the single-quoted data-message attribute of the button whose text is this
        // label; for "Open" it matches data-message='…'>Open</button>. The label is not escaped,
        // so it must not hold regex metacharacters.
        Matcher button = Pattern.compile("data-message='([^']*)'>" + label + "</button>")
                .matcher(stubs.served("/brightline/overlay.html"));
        assertTrue(button.find());
        return button.group(1);
    }
}
