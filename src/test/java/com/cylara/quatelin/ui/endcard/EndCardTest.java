/*
 * Exercises EndCardActivity with a paused main looper and a StubData server, and each test starts
 * from the main screen. A test opens PlayerActivity on a stub asset. It then either lets the
 * player finish and catches the end card it starts, or builds the end card itself from the served
 * playlist, before checking titles, taps and started intents. The countdown test replaces RxJava's
 * computation scheduler with a TestScheduler so that ticks advance only on command. Every opened
 * activity is kept so that stop can tear them down in reverse order, reset the Rx hooks and shut
 * down the server.
 */
package com.cylara.quatelin.ui.endcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The end card over the player: the served videos after a finished one, its countdown, its taps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EndCardTest {
    private final StubData stub = new StubData();
    /**
     * Controllers of every player and end card built, so stop can pause, stop and destroy the ones
     * not already destroyed.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        stub.start();
        main = stub.main(null);
    }

    @After
    public void stop() throws Exception {
        // Resetting the hooks gives later tests the real computation scheduler rather than this
        // test's TestScheduler.
        RxJavaHooks.reset();
        // Newest first, so an end card is torn down before the player beneath it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
        }
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aFinishedVideoShowsItsEndCardWhereATapPlaysAnother() throws Exception {
        player("gold-cycling-heat");
        // Three seconds of looper time are given for the stub video to reach its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent from the queue, so the poll keeps any it sees
        // and stops once one is caught.
        StubData.waitFor(() -> add(started, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals(EndCardActivity.class.getName(), started.get(0).getComponent().getClassName());

        // Robolectric does not launch started activities, so the end card is built from the
        // playlist the player attached to its intent.
        EndCardActivity endCard = endCard(started.get(0).getParcelableArrayListExtra(EndCardActivity.PLAYLIST));
        // Each title is looked up inside its own tile's view rather than across the whole screen.
        assertEquals("Track Cycling: Keirin Final", text(endCard, R.id.endcard_main_video_title, R.id.endcard_main_video));
        assertEquals("Track Cycling: Omnium", text(endCard, R.id.endcard_other_video_title, R.id.endcard_other_video_2));

        endCard.findViewById(R.id.endcard_other_video_2).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Track Cycling: Omnium", ((Asset) play.getParcelableExtra(PlayerActivity.ASSET)).getTitle());
        // Single top makes a player already on top receive the new asset instead of a second
        // player starting.
        assertTrue((play.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(endCard.isFinishing());
    }

    @Test
    public void theCountdownShowsTenToOneThenPlaysTheMainVideo() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        player("gold-cycling-final");
        EndCardActivity endCard = endCard(served());
        TextView count = endCard.findViewById(R.id.endcard_progress_text);
        assertEquals("10", count.getText().toString());

        // The clock starts a second after the card shows; ten ticks count 10 down to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Ten virtual seconds pass on the TestScheduler; idling then delivers the UI updates that
        // the ticks posted to the main looper.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", count.getText().toString());
        // At 1 the count has not yet ended, so no activity has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The next second ends the count and plays the main tile's video.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Track Cycling: Keirin Final", ((Asset) play.getParcelableExtra(PlayerActivity.ASSET)).getTitle());
        assertTrue(endCard.isFinishing());
    }

    @Test
    public void doneLeavesForTheMainScreen() throws Exception {
        player("gold-cycling-final");
        EndCardActivity endCard = endCard(served());
        endCard.findViewById(R.id.endcard_done_btn).performClick();
        // The click's debouncer enables clicks again on the main looper, for the next test too.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(endCard.isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Clear top removes the activities above the existing main screen instead of stacking a
        // new one.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void fewerThanFourVideosCloseTheEndCardAndLeaveTheFinishedPlayerForTheMainScreen() throws Exception {
        player("gold-cycling-final");
        ArrayList<Asset> three = served();
        // Removing index 3 leaves three videos, fewer than the card needs, so it finishes during
        // setup and sends the user to the main screen.
        three.remove(3);
        assertTrue(endCard(three).isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * Adds an intent when it is non-null and reports whether any intent has been caught yet, for
     * use as a wait condition.
     */
    private static boolean add(List<Intent> started, Intent intent) {
        if (intent != null) started.add(intent);
        return !started.isEmpty();
    }

    /**
     * Reads the stub asset and opens PlayerActivity with it and the main screen's current brand.
     * It then clears the started-activity queue so later reads see only what follows.
     */
    private void player(String pid) throws Exception {
        Asset asset = new Gson().fromJson(read("stubs/data/feeds/assets/" + pid), Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (Parcelable) main.getCurrentBrand());
        opened.add(Robolectric.buildActivity(PlayerActivity.class, intent).setup());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private EndCardActivity endCard(ArrayList<Asset> playlist) {
        Intent intent = new Intent(main, EndCardActivity.class).putParcelableArrayListExtra(EndCardActivity.PLAYLIST, playlist);
        ActivityController<EndCardActivity> controller = Robolectric.buildActivity(EndCardActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The playlist the stub serves as the end card of gold-cycling-heat, read straight from its
     * file.
     */
    private ArrayList<Asset> served() throws Exception {
        return new Gson().fromJson(read("stubs/data/feeds/assets/endcard/gold-cycling-heat"), new TypeToken<ArrayList<Asset>>() { }.getType());
    }

    private String read(String path) throws Exception {
        // Each {{BASE}} in a stub file becomes the server's root without a trailing slash, so the
        // URLs inside point at this run's port.
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).replace("{{BASE}}", stub.url("").replaceAll("/$", ""));
    }

    private static String text(EndCardActivity endCard, int title, int video) {
        return ((TextView) endCard.findViewById(video).findViewById(title)).getText().toString();
    }
}
