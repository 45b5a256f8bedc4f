/*
 * Feeds one ad's events into OpenMeasurementAnalytics through a RecordingPlayer and checks the
 * event list of the ad session held by the application's OMSessionManager. An ad whose extension
 * holds AdVerifications gets a session that registers its view, starts, loads, records an
 * impression and starts media. It then logs quartiles only as progress moves past them, completes
 * and finishes, and the end of the break clears the session. The ad comes from ad(), with its
 * extensions placed on a child NetworkAdInfo by reflection.
 */
package com.cylara.quatelin.analytics.openmeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.adobe.mediacore.AdBreakCompletedEventListener;
import com.adobe.mediacore.AdBreakPlaybackEvent;
import com.adobe.mediacore.AdBreakStartedEventListener;
import com.adobe.mediacore.AdCompletedEventListener;
import com.adobe.mediacore.AdPlaybackEvent;
import com.adobe.mediacore.AdProgressEventListener;
import com.adobe.mediacore.AdStartedEventListener;
import com.adobe.mediacore.MediaPlayerEvent;
import com.adobe.mediacore.timeline.advertising.Ad;
import com.adobe.mediacore.timeline.advertising.AdAsset;
import com.adobe.mediacore.timeline.advertising.NetworkAdInfo;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.analytics.RecordingPlayer;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.ActionBarSponsorView;
import com.cylara.quatelin.ui.player.PlayerControlBar;
import com.cylara.quatelin.ui.player.PlayerToolbar;
import com.cylara.quatelin.ui.player.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Open Measurement fed by the player's ad events: a session per ad with verifications, quartiles only forward. */
@RunWith(RobolectricTestRunner.class)
public class OpenMeasurementAnalyticsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The extensions go on a child info with empty VAST, set through the private childAdInfo field
     * by reflection; the outer info holds "<VAST/>", and the ad lasts 20000 ms.
     */
    private static Ad ad(String... extensions) throws Exception {
        NetworkAdInfo child = new NetworkAdInfo("");
        child.getExtensions().addAll(Arrays.asList(extensions));
        NetworkAdInfo info = new NetworkAdInfo("<VAST/>");
        Field childAdInfo = NetworkAdInfo.class.getDeclaredField("childAdInfo");
        childAdInfo.setAccessible(true);
        childAdInfo.set(info, child);
        return new Ad("ad-1", 20000, new AdAsset("asset-1", info));
    }

    @Test
    public void anAdWithVerificationsIsMeasuredFromItsStartThroughItsQuartilesToItsEnd() throws Exception {
        // Built with real views and a PlaymakerService over the application's runtime
        // configuration; below, only the attached player's listeners are driven.
        OpenMeasurementAnalytics om = new OpenMeasurementAnalytics(context,
                new AssetViewModel(new Asset("pid-7", "Final", "u", "gold", 1, null, null, 0)),
                new PlaymakerService(null, QuateLinApplication.component().runtimeConfiguration(), context),
                new PlayerView(context), new PlayerToolbar(context), new ActionBarSponsorView(context),
                new PlayerControlBar(context));
        RecordingPlayer player = new RecordingPlayer(context);
        om.attachPlayer(player);
        // The extension wraps OpenMeasurementTest.VAST, which yields two verification scripts.
        Ad ad = ad("<Extension type=\"AdVerifications\">" + OpenMeasurementTest.VAST + "</Extension>");

        ((AdBreakStartedEventListener) player.listener(MediaPlayerEvent.AD_BREAK_START))
                .onAdBreakStarted(new AdBreakPlaybackEvent());
        ((AdStartedEventListener) player.listener(MediaPlayerEvent.AD_START)).onAdStarted(new AdPlaybackEvent(ad, 0));
        AdProgressEventListener progress = player.listener(MediaPlayerEvent.AD_PROGRESS);
        // 30 passes the first quartile; 10 goes backwards and adds nothing; 80 logs thirdQuartile,
        // with no midpoint entry in the expected list.
        progress.onAdProgress(new AdPlaybackEvent(ad, 30));
        progress.onAdProgress(new AdPlaybackEvent(ad, 10));
        progress.onAdProgress(new AdPlaybackEvent(ad, 80));
        ((AdCompletedEventListener) player.listener(MediaPlayerEvent.AD_COMPLETE)).onAdCompleted(new AdPlaybackEvent(ad, 100));

        // media.start carries 20.0, the 20000 ms ad length in seconds; complete comes before
        // finish on the ad's end.
        OMSessionManager manager = QuateLinApplication.getOmSessionManager();
        assertEquals(Arrays.asList("registerAdView", "start", "loaded", "impressionOccurred",
                "media.start 20.0 1.0", "media.firstQuartile", "media.thirdQuartile", "media.complete", "finish"),
                manager.getAdSession().events);

        ((AdBreakCompletedEventListener) player.listener(MediaPlayerEvent.AD_BREAK_COMPLETE))
                .onAdBreakCompleted(new AdBreakPlaybackEvent());
        // Completing the break leaves the manager with no ad session.
        assertNull(manager.getAdSession());
    }
}
