/*
 * Drives NielsenAnalytics through a RecordingPlayer and checks the text calls recorded in
 * AppSdk.CALLS. Loading a resource sends the configured app id and the content metadata, then
 * play. An ad start stops playback and loads the ad's metadata, and time changes report the
 * playhead in whole seconds just once. With the top-level enabled flag off, the player gets no
 * listeners and the SDK is never called. Settings come from analytics(), and the player's stored
 * listeners let a test raise ad and time events directly.
 */
package com.cylara.quatelin.analytics.nielsen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import com.adobe.mediacore.AdPlaybackEvent;
import com.adobe.mediacore.AdStartedEventListener;
import com.adobe.mediacore.MediaPlayerEvent;
import com.adobe.mediacore.TimeChangeEvent;
import com.adobe.mediacore.TimeChangeEventListener;
import com.adobe.mediacore.timeline.advertising.Ad;
import com.cylara.quatelin.analytics.RecordingPlayer;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.google.gson.Gson;
import com.torvetia.app.sdk.AppSdk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Nielsen measurement fed by the player's events, over the measurement SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NielsenAnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The brand id "gold" is the key into channelIDMapToCrossID2 below.
     */
    private final BrandConfiguration brand = new Gson().fromJson("{\"id\":\"gold\"}", BrandConfiguration.class);

    @Before
    public void clear() {
        AppSdk.CALLS.clear();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> analytics(boolean enabled) {
        return new Gson().fromJson("{\"enabled\":" + enabled + ",\"com.cylara.player.analytics.nielsen\":{"
                + "\"enabled\":true,\"appID\":\"P-1\",\"channelIDMapToCrossID2\":{\"gold\":\"GOLD2\"},"
                + "\"crossID2MapToSubrand\":{\"GOLD2\":\"c77\"}}}", Map.class);
    }

    private static JSONObject lastMetadata() throws Exception {
        // Copied before scanning because the tracker can add calls from its own thread; the scan
        // runs backwards to the newest loadMetadata entry and parses the JSON after its
        // 13-character "loadMetadata " prefix.
        List<String> calls = new ArrayList<>(AppSdk.CALLS);
        for (int i = calls.size() - 1; i >= 0; i--)
            if (calls.get(i).startsWith("loadMetadata ")) return new JSONObject(calls.get(i).substring(13));
        throw new AssertionError("no metadata in " + calls);
    }

    @Test
    public void playbackLoadsTheAssetsMetadataAndAnAdSwitchesToTheAdsMetadata() throws Exception {
        NielsenAnalytics nielsen = new NielsenAnalytics(context, analytics(true), brand);
        RecordingPlayer player = new RecordingPlayer(context);
        nielsen.attachPlayer(player);
        nielsen.switchAsset(new AssetViewModel(new Asset("pid-7", "Final", "https://cdn/x.m3u8", "gold", 1,
                null, null, 0)));

        // Loading the resource sets up the SDK and loads the content metadata; the first call
        // carries appid P-1, and play is called with an empty object.
        player.replaceCurrentResource("https://cdn/x.m3u8");
        assertTrue(AppSdk.CALLS.toString(), AppSdk.CALLS.get(0).contains("\"appid\":\"P-1\""));
        JSONObject content = lastMetadata();
        assertEquals("content", content.getString("type"));
        assertEquals("pid-7", content.getString("assetid"));
        assertEquals("GOLD2", content.getString("crossId2"));
        assertEquals("c77", content.getString("subbrand"));
        assertTrue(AppSdk.CALLS.contains("play {}"));

        AdStartedEventListener adStarted = player.listener(MediaPlayerEvent.AD_START);
        // An ad start leaves stop and then loadMetadata as the last two calls, the metadata typed
        // preroll and keyed by the ad's id "ad-1".
        adStarted.onAdStarted(new AdPlaybackEvent(new Ad("ad-1", 30000, null), 0));
        assertEquals("stop", AppSdk.CALLS.get(AppSdk.CALLS.size() - 2));
        assertEquals("preroll", lastMetadata().getString("type"));
        assertEquals("ad-1", lastMetadata().getString("assetid"));
    }

    @Test
    public void whilePlayingTheContentPlayheadIsReportedInSecondsAtMostOnceAWhile() throws Exception {
        NielsenAnalytics nielsen = new NielsenAnalytics(context, analytics(true), brand);
        RecordingPlayer player = new RecordingPlayer(context);
        nielsen.attachPlayer(player);
        nielsen.switchAsset(new AssetViewModel(new Asset("pid-7", "Final", "u", "gold", 1, null, null, 0)));
        player.replaceCurrentResource(RecordingPlayer.stream());
        player.play();
        // The simulated clock moves 12 seconds after play; the one expected report reads
        // setPlayheadPosition 12.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(12));

        TimeChangeEventListener timeChanged = player.listener(MediaPlayerEvent.TIME_CHANGED);
        // Two time changes in a row must still produce a single report.
        timeChanged.onTimeChanged(new TimeChangeEvent());
        timeChanged.onTimeChanged(new TimeChangeEvent());
        // The tracker reports from its own thread. Unlike StubData.waitFor, this wait moves no clock:
        // a later playhead would be a second report.
        long until = System.currentTimeMillis() + 5000;
        while (!AppSdk.CALLS.contains("setPlayheadPosition 12") && System.currentTimeMillis() < until)
            Thread.sleep(50);
        // A short extra wait after the report appears gives any second report time to arrive, so
        // the count of one means something.
        Thread.sleep(100);
        assertEquals(1, AppSdk.CALLS.stream().filter(c -> c.startsWith("setPlayheadPosition")).count());
        assertTrue(AppSdk.CALLS.contains("setPlayheadPosition 12"));
    }

    @Test
    public void withTheAnalyticsSwitchOffNothingIsMeasured() {
        // With enabled false at the top level, no listener is added and no SDK call is made, even
        // after a resource loads.
        NielsenAnalytics nielsen = new NielsenAnalytics(context, analytics(false), brand);
        RecordingPlayer player = new RecordingPlayer(context);
        nielsen.attachPlayer(player);
        player.replaceCurrentResource("u");
        assertTrue(player.listeners.isEmpty());
        assertTrue(AppSdk.CALLS.isEmpty());
    }
}
