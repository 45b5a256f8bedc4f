/*
 * Drives the soccer overlay end to end: StubData serves the feeds, MainActivity is set up until
 * its navigation bar appears, and a PlayerActivity is then opened with a match asset and the
 * current brand. The test walks the portrait panel's summary, all plays, table and players views
 * by clicking visible texts, each time waiting with StubData.waitFor until the expected texts
 * appear. The player's controller is kept in a field so stop can close it after the test, pass or
 * fail, before the server shuts down.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.google.gson.Gson;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The soccer overlay's panel in the player, over the served match feeds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class PremierLeagueOverlayTest {
    /**
     * A new stub for each test instance; start brings it up before every test.
     */
    private final StubData stub = new StubData();

    /**
     * Set once the test opens a player; it stays null if the test fails before that, and stop then
     * skips closing it.
     */
    private ActivityController<PlayerActivity> playerController;

    @Before
    public void start() throws Exception {
        stub.start();
    }

    /** A player left open keeps its component (static) for the next test's player: it closes. */
    @After
    public void stop() throws Exception {
        if (playerController != null) playerController.pause().stop().destroy();
        try {
            // An IOException from shutdown is swallowed, so a slow stop cannot fail a test that
            // passed.
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aSoccerMatchOpensThePlayerWithTheOverlaysSummary() throws Exception {
        // The main activity supplies the intent's context and its current brand; the wait holds
        // off until its navigation bar exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubData.waitFor(() -> main.findViewById(R.id.global_navigation_bar) != null);
        // The asset is built inline, with its stream URL on the stub server, instead of read from
        // a served feed.
        Asset asset = new Gson().fromJson("{\"pid\":\"pl-1001\",\"title\":\"Riverside v Harbour Town\","
                + "\"league\":\"EPL\",\"overlayId\":\"pl-1001\",\"free\":1,\"androidStreamUrl\":\""
                + stub.url("/streams/pl-1001.m3u8") + "\"}", Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (android.os.Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (android.os.Parcelable) main.getCurrentBrand());
        playerController = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity player = playerController.get();
        View panel = player.findViewById(R.id.overlay_portrait);
        // The score, the match minute and both possession shares must all show before the
        // summary's commentary is checked.
        StubData.waitFor(() -> texts(panel).containsAll(Arrays.asList("RIV", "2", "HAR", "1", "66'", "58%", "42%")));
        assertTrue(texts(panel).toString(), texts(panel).contains(
                "Goal! Riverside 2, Harbour Town 1. Ben Clarke (Riverside) left-footed shot from outside the box."));
        // Choosing a play moves the player to it.
        click(panel, "Goal! Riverside 2, Harbour Town 1. Ben Clarke (Riverside) left-footed shot from outside the box.");
        // Choosing the goal moves the clock to the 81st minute; checking the prefix "81:0" accepts
        // any reading from 81:00 to 81:09.
        assertTrue(((TextView) player.findViewById(R.id.player_time)).getText().toString().startsWith("81:0"));

        click(panel, "All plays");
        StubData.waitFor(() -> texts(panel).contains("Corner, Harbour Town. Conceded by Luis Marsh."));

        click(panel, "Table");
        StubData.waitFor(() -> texts(panel).containsAll(Arrays.asList("Premier League", "Riverside", "52", "Harbour Town", "47")));
        // The table is expected to list Riverside, with 52, above Harbour Town, with 47.
        assertTrue(texts(panel).indexOf("Riverside") < texts(panel).indexOf("Harbour Town"));

        click(panel, "Players");
        StubData.waitFor(() -> texts(panel).contains("Paul Hale 1"));
        // Switching to HAR must both show the away side's players and hide Paul Hale 1; "Sam
        // Reyes\n10" is one view's text, newline included.
        click(panel, "HAR");
        StubData.waitFor(() -> texts(panel).containsAll(Arrays.asList("Kai Lund 1", "Sam Reyes\n10"))
                && !texts(panel).contains("Paul Hale 1"));
    }

    /** Clicks the first visible view that shows the text, or the nearest clickable view above it. */
    private static void click(View root, String text) throws InterruptedException {
        // A null from find, or one reached by running out of parents, fails the assertion with the
        // searched text as its message.
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(text, view != null && view.performClick());
        // The main looper is paused, so idling it runs whatever the click posted before the caller
        // checks the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so a text in a view not shown cannot match; the first match
        // in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the non-empty texts of visible views in depth-first order, so the test's indexOf
     * comparisons follow the order of views in the tree.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

}
