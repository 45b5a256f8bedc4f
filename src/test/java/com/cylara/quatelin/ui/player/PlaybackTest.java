/*
 * Drives a served asset from the brand page into PlayerActivity and through play, pause, seek,
 * completion and back, plus savepoints, entitlement checks, brand changes and the concurrency
 * licence. The stub server is overridden for one path, the licence endpoint, which records every
 * call and can answer POST with 423 when the test sets the limit flag. Every player opened through
 * play() is recorded so that stop() can destroy it, since the player's static component would
 * otherwise carry into the next test. main() waits until the runtime configuration is loaded, and
 * play() relies on that because it reads the first brand from it.
 */
package com.cylara.quatelin.ui.player;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import com.adobe.mediacore.MediaPlayerStatus;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.google.gson.Gson;
import com.nbcuni.quatelin.gold.R;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A served asset from the brand's page to the player: the page hands it to PlayerActivity, the
 * player plays, pauses, seeks, ends and goes back, and holds a concurrency licence while it plays.
 * The files of stubs/data are served as the stub server serves them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * The stub server answers on its own threads, so the log must be safe to add to from them
     * while the test reads it.
     */
    private final List<String> licenceCalls = new CopyOnWriteArrayList<>();
    private final List<ActivityController<PlayerActivity>> players = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the test thread sets it and a server thread reads it.
     */
    private volatile boolean streamLimitReached;
    /** The files, and the concurrency-licence server, which here can answer as past the limit. */
    private final StubData stubs = new StubData() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            // Every other path is served from the stub files as usual.
            if (!request.getPath().equals("/concurrency/license")) return super.dispatch(request);
            // Each call is logged as "METHOD body", for example "POST {…}", which the licence test
            // matches by prefix.
            licenceCalls.add(request.getMethod() + " " + request.getBody().readUtf8());
            // Only POST can be refused; PUT and DELETE always succeed and ask for a heartbeat
            // every 1000 ms.
            return request.getMethod().equals("POST") && streamLimitReached
                    ? new MockResponse().setResponseCode(423)
                    : new MockResponse().setBody("{\"recommended_heartbeat_period_ms\": 1000}");
        }
    };
    private String base;

    @Before
    public void serve() throws Exception {
        stubs.start();
        // The trailing slash is removed so that paths such as "/pages/gold-cycling.html" can be
        // appended to base.
        base = stubs.url("/").replaceAll("/$", "");
    }

    /** A player left open keeps its component (static) for the next test's player: it closes. */
    @After
    public void stop() throws Exception {
        for (ActivityController<PlayerActivity> player : players) {
            if (!player.get().isDestroyed()) player.pause().stop().destroy();
        }
        try {
            stubs.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theBrandPageHandsAServedAssetToThePlayer() throws Exception {
        MainActivity main = main();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BaseContentFragment);
        BaseContentFragment page = (BaseContentFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);

        page.loadAssetFromPidAndPlay("gold-cycling-final", base + "/pages/gold-cycling.html");
        // The handoff is posted, so the main looper runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Track Cycling: Sprint Final", ((Asset) started.getParcelableExtra(PlayerActivity.ASSET)).getTitle());
        assertEquals(base + "/pages/gold-cycling.html", started.getStringExtra(PlayerActivity.BRIDGE_URL));
    }

    @Test
    public void thePlayerPlaysPausesSeeksEndsAndGoesBack() throws Exception {
        PlayerActivity player = play(main()).get();
        TextView state = player.findViewById(R.id.player_status);
        assertEquals("Playing", state.getText().toString());
        assertEquals(base + "/streams/gold-cycling-final.m3u8", player.player.getCurrentResource());

        player.findViewById(R.id.play_pause).performClick();
        assertEquals("Paused", state.getText().toString());
        long before = player.player.getCurrentTime();
        player.findViewById(R.id.seek_forward).performClick();
        // One seek-forward moves the paused play head by exactly 15000 ms.
        assertEquals(before + 15000, player.player.getCurrentTime());
        assertEquals(PlayerControlBar.clock(before + 15000) + " / 2:00",
                ((TextView) player.findViewById(R.id.player_time)).getText().toString());

        player.findViewById(R.id.play_pause).performClick();
        // Two minutes of looper time plays the two-minute stream to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(MediaPlayerStatus.COMPLETE, player.player.getStatus());
        // No end card is served for it: the player closes.
        waitFor(player::isFinishing);

        PlayerActivity again = play(main()).get();
        again.onBackPressed();
        // Going back starts MainActivity and finishes the player.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void anotherAssetLoadedInThePlayerKeepsTheFirstOnesSavepoint() throws Exception {
        PlayerActivity player = play(main()).get();
        player.findViewById(R.id.play_pause).performClick();
        player.findViewById(R.id.seek_forward).performClick();
        long position = player.player.getCurrentTime();

        // Loading a second asset must first store the current position as the first asset's
        // savepoint.
        player.loadAsset(new Gson().fromJson(stubs.served("/feeds/assets/gold-cycling-heat"), Asset.class));
        assertEquals(position, player.preferences.getSavepoint("gold-cycling-final"));
    }

    @Test
    public void anInPatternAssetWhoseStreamUrlIsNoUriPlaysToo() throws Exception {
        // The asset is marked inPattern and its stream URL gets "?cdn=a|b"; '|' is not allowed
        // unescaped in a URI, and the URL must still reach the player unchanged.
        Asset asset = new Gson().fromJson(stubs.served("/feeds/assets/gold-cycling-final")
                .replace("\"free\": 1", "\"free\": 1, \"inPattern\": true").replace(".m3u8", ".m3u8?cdn=a|b"), Asset.class);
        PlayerActivity player = play(main(), asset).get();
        assertEquals("Playing", ((TextView) player.findViewById(R.id.player_status)).getText().toString());
        assertEquals(base + "/streams/gold-cycling-final.m3u8?cdn=a|b", player.player.getCurrentResource());
    }

    @Test
    public void thePlayerHoldsALicenceWhilePlaying() throws Exception {
        ActivityController<PlayerActivity> controller = play(main());
        // The user id is set after the player starts, and the first licence POST must carry it.
        controller.get().adobePassService.setUpstreamUserId("user-1");
        // Two calls are the POST that takes the licence and the first PUT heartbeat, expected
        // about a second later.
        waitFor(() -> licenceCalls.size() >= 2);
        assertTrue(licenceCalls.get(0), licenceCalls.get(0).startsWith("POST ")
                && licenceCalls.get(0).contains("\"user_id\":\"user-1\"") && licenceCalls.get(0).contains("\"rule_id\":\"gold-cycling\""));
        assertTrue(licenceCalls.get(1), licenceCalls.get(1).startsWith("PUT "));

        controller.pause().stop().destroy();
        // Destroying the player must release the licence with a DELETE.
        waitFor(() -> licenceCalls.stream().anyMatch(call -> call.startsWith("DELETE ")));
    }

    @Test
    public void aStreamPastTheLimitShowsTheConcurrencyMessage() throws Exception {
        streamLimitReached = true;
        PlayerActivity player = play(main()).get();
        player.adobePassService.setUpstreamUserId("user-1");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(player.getString(R.string.concurrency_title), shadowOf(dialog).getTitle().toString());
        // Refusal also pauses playback, so nothing plays past the limit.
        assertEquals(MediaPlayerStatus.PAUSED, player.player.getStatus());
    }

    @Test
    public void anAssetWithoutItsTokenDoesNotPlay() throws Exception {
        MainActivity main = main();
        // The paid asset needs a CDN token that the player does not have, so it must show the
        // restricted dialog and never set a resource.
        PlayerActivity player = play(main, paid()).get();
        assertEquals(player.getString(R.string.player_restricted_title),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(null, player.player.getCurrentResource());
    }

    @Test
    public void withNoCastSessionTheAuthorizedAssetPlaysHere() throws Exception {
        MainActivity main = main();
        PlayerActivity player = play(main).get();
        Configuration configuration = QuateLinApplication.component().runtimeConfiguration().get();
        // Brand 1 is the rugby brand; with no cast session, the asset starts in a new
        // PlayerActivity on that brand.
        player.adobePassService.launchPlayerActivity(configuration.getBrands().get(1), main, player.getAssetViewModel().getAsset());
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("gold-rugby", ((BrandConfiguration) started.getParcelableExtra(PlayerActivity.CURRENT_BRAND)).getId());
    }

    private Asset paid() throws IOException {
        // Turns the served free asset into a paid one that requires a CDN token, with an empty
        // AdobeAuth attached.
        Asset asset = new Gson().fromJson(stubs.served("/feeds/assets/gold-cycling-final")
                .replace("\"free\": 1", "\"free\": 0").replace("\"requiresCDNToken\": false", "\"requiresCDNToken\": true"), Asset.class);
        asset.setAdobeAuth(new AdobeAuth());
        return asset;
    }

    private MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Brands are read from the runtime configuration, so callers can only open a player once
        // it has loaded.
        waitFor(() -> QuateLinApplication.component().runtimeConfiguration().get().isLoaded());
        return main;
    }

    private ActivityController<PlayerActivity> play(MainActivity main) throws IOException {
        return play(main, new Gson().fromJson(stubs.served("/feeds/assets/gold-cycling-final"), Asset.class));
    }

    private ActivityController<PlayerActivity> play(MainActivity main, Asset asset) {
        Configuration configuration = QuateLinApplication.component().runtimeConfiguration().get();
        Intent intent = new Intent(main, PlayerActivity.class)
                .putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, configuration.getBrands().get(0));
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // Recorded before the test can fail, so stop() always destroys it.
        players.add(controller);
        // Runs the tasks the player posted during setup, so its status text reflects playback
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
