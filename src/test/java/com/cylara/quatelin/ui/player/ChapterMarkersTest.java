/*
 * Opens the player on a served asset with chapters and checks the chapter-markers fragment, whose
 * view is a WebView loading the brand's chapter page. A chapter message sent through the page's
 * "chapterMarkers" JavaScript interface must move the player. The page must get the play head
 * through updatePlayerTime only after the game start time is known, and only on the first page
 * load after that. Setup waits for the fragment and then runs the main looper once so the page's
 * view exists before the tests read it.
 */
package com.cylara.quatelin.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.webkit.WebView;
import android.widget.TextView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.ui.player.fragment.ChapterMarkersFragment;
import com.google.gson.Gson;
import com.nbcuni.quatelin.gold.R;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;


/** The chapter-markers page in the player, for a served asset whose timeline holds chapters. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChapterMarkersTest {
    private final StubData stub = new StubData();
    private ActivityController<PlayerActivity> controller;
    private PlayerActivity player;
    private WebView page;

    @Before
    public void start() throws Exception {
        stub.start();
        // A MainActivity from the stub supplies the current brand that the player is opened with.
        MainActivity main = stub.main(null);
        Asset asset = new Gson().fromJson(stub.served("/feeds/assets/gold-cycling-keirin"), Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (Parcelable) main.getCurrentBrand());
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        player = controller.get();
        // The fragment is added asynchronously after the player reads the asset's timeline, so the
        // test polls for it.
        StubData.waitFor(() -> player.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChapterMarkersFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's root view is the WebView itself.
        page = (WebView) player.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
    }

    @After
    public void stop() throws Exception {
        controller.pause().stop().destroy();
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theBrandsChapterPageShowsAndAChapterMovesThePlayer() throws Exception {
        // The page URL carries the asset's id as the pid query parameter.
        assertEquals(stub.url("/pages/chapters.html") + "?pid=gold-cycling-keirin", page.getUrl());

        // The bridge is reached through the shadow and invoked by reflection, so the test depends
        // only on a postMessage(String) method existing.
        Object bridge = shadowOf(page).getJavascriptInterface("chapterMarkers");
        bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, "{\"startTime\": 40}");
        shadowOf(Looper.getMainLooper()).idle();
        // A chapter that starts at 40 seconds moves the player to 0:40 of the two-minute stream.
        assertTrue(((TextView) player.findViewById(R.id.player_time)).getText().toString().startsWith("0:40 / 2:00"));
    }

    @Test
    public void thePageIsGivenThePlayHeadOnceItIsKnownAndOnlyOnce() {
        // Before a game start time is set, finishing the page load must evaluate no script.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertNull(shadowOf(page).getLastEvaluatedJavascript());

        DateTime start = new DateTime(2026, 12, 16, 14, 0);
        // Pausing first keeps the current time fixed between setting the start time and building
        // the expected call.
        player.player.pause();
        player.getPlayerWrapper().setGameStartTime(start);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // The value is the start time plus the play head in milliseconds; a play head of 0 gives
        // the start's own millis.
        String call = "updatePlayerTime(" + start.plus(player.player.getCurrentTime()).getMillis() + ", true)";
        assertEquals(call, shadowOf(page).getLastEvaluatedJavascript());

        // A later page load (another chapter page) is not moved to the play head again.
        player.player.seek(80000);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        assertEquals(call, shadowOf(page).getLastEvaluatedJavascript());
    }
}
