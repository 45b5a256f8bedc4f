/*
 * Checks the live race leaderboard fragment against the served race feed, both inside
 * PlayerActivity and alone in a Host activity. The stub server is overridden so that, once
 * raceChanges is set, every race feed fetch after the first has the first two cars' running
 * positions swapped. The board refreshes every second in the second test, so a later fetch
 * reorders the rows. Rows are read back as text joined from five views per row, and every opened
 * activity is recorded so stop() destroys it.
 */
package com.cylara.quatelin.ui.player.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.ui.player.fragment.liveLeaderBoard.Vehicle;
import com.google.gson.Gson;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The live race leaderboard in the player, over the served race feed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveLeaderBoardTest {
    /**
     * Counts race feed fetches, but only while raceChanges is set, because the && stops before the
     * increment otherwise.
     */
    private final AtomicInteger raceFetches = new AtomicInteger();
    /**
     * Volatile because the test thread sets it and a server thread reads it.
     */
    private volatile boolean raceChanges;
    private final StubData stub = new StubData() {
        /** From its second fetch on, the race feed has the leader and the second car swapped. */
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            MockResponse response = super.dispatch(request);
            // The first race fetch, where the count becomes 1, is served unchanged; from the
            // second on it is altered.
            if (raceChanges && request.getPath().startsWith("/overlay/racing/") && raceFetches.incrementAndGet() > 1) {
                // 0 serves as a placeholder for the swap: 1 becomes 0, 2 becomes 1, then 0 becomes
                // 2, so positions 1 and 2 trade places. Each match includes the trailing comma so
                // that, for example, 12 is not touched.
                response.setBody(response.getBody().readUtf8()
                        .replace("\"running_position\": 1,", "\"running_position\": 0,")
                        .replace("\"running_position\": 2,", "\"running_position\": 1,")
                        .replace("\"running_position\": 0,", "\"running_position\": 2,"));
            }
            return response;
        }
    };
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void start() throws Exception {
        stub.start();
    }

    @After
    public void stop() throws Exception {
        // Destroying every opened activity stops the board's refreshes and the player before the
        // server shuts down.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aLiveRaceListsItsVehiclesByRunningPosition() throws Exception {
        MainActivity main = stub.main(null);
        Asset asset = new Gson().fromJson(stub.served("/feeds/assets/gold-racing-1"), Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (Parcelable) main.getCurrentBrand());
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        opened.add(controller);
        PlayerActivity player = controller.get();

        StubData.waitFor(() -> player.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LiveLeaderBoardFragment);
        RecyclerView list = (RecyclerView) player.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        // The feed holds five cars; the board fills after its fetch, so the test polls for all
        // five rows.
        StubData.waitFor(() -> list.getChildCount() == 5);
        // By running position, whatever the feed's order; a car without a driver has a blank name.
        assertEquals(Arrays.asList("1 #9 Sam Okafor +3 LEADER", "2 #48 Lee Marsh 0 +0.4", "3 #24 Jo Harlan -2 +1.25",
                "4 #11 Ana Ruiz -1 +3.9", "5 #77  +1 1 LAP"), rows(list));
    }

    @Test
    public void theBoardFollowsTheFeedAndReportsATappedVehicle() throws Exception {
        raceChanges = true;
        Bundle arguments = new Bundle();
        // The URL holds a {raceId} placeholder, filled from race-id; refresh-rate 1 makes the
        // board fetch again about every second.
        arguments.putString("overlay-url", stub.url("/overlay/racing/") + "{raceId}.json");
        arguments.putString("race-id", "race-400");
        arguments.putInt("refresh-rate", 1);
        LiveLeaderBoardFragment fragment = new LiveLeaderBoardFragment();
        fragment.setArguments(arguments);
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        opened.add(controller);
        Host host = controller.get();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getView();
        // Waits for the first, unchanged fetch, where the first row is still Sam Okafor.
        StubData.waitFor(() -> list.getChildCount() == 5 && rows(list).get(0).contains("Sam Okafor"));

        list.getChildAt(1).performClick();
        // A tapped row is passed to the hosting activity as the listener, which records the
        // vehicle.
        assertEquals("Lee Marsh", host.tapped.get(0).getDriverName());

        // A later fetch swaps the leader, so Lee Marsh moves to the first row and Sam Okafor to
        // the second.
        StubData.waitFor(() -> list.getChildCount() == 5 && rows(list).get(0).contains("Lee Marsh"));
        assertEquals("2 #9 Sam Okafor +2", rows(list).get(1));
    }

    /** A player screen for the fragment alone: it keeps the vehicles tapped. */
    public static class Host extends FragmentActivity implements LiveLeaderBoardFragment.OnListFragmentInteractionListener {
        final List<Vehicle> tapped = new ArrayList<>();

        @Override
        public void onListFragmentInteraction(Vehicle item) {
            tapped.add(item);
        }
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            // The five views are position, car number, driver, position change and time behind, in
            // that order.
            for (int id : new int[] {R.id.pos, R.id.car_number, R.id.driver, R.id.position, R.id.time_behind}) {
                text.append(((TextView) row.findViewById(id)).getText()).append(' ');
            }
            // trim drops the separator after the last view, for example "1 #9 Sam Okafor +3
            // LEADER".
            rows.add(text.toString().trim());
        }
        return rows;
    }
}
