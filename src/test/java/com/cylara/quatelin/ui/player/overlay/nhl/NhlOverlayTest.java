package com.cylara.quatelin.ui.player.overlay.nhl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.content.models.overlay.nhl.Player;
import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

/** The hockey overlay's panel in the player, over the served game feeds. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h1200dp")
public class NhlOverlayTest {
    private final StubData stub = new StubData();

    @Before
    public void start() throws Exception {
        stub.start();
        // PlayerActivity keeps its graph (and data engine) until an instance is destroyed; a player
        // that an earlier test left open would hand this one its engine.
        java.lang.reflect.Field shared = PlayerActivity.class.getDeclaredField("playerComponent");
        shared.setAccessible(true);
        shared.set(null, null);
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
    public void aHockeyGameOpensThePlayerWithTheOverlaysSummaryStandingsAndPlayers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubData.waitFor(() -> main.findViewById(R.id.global_navigation_bar) != null);
        Asset asset = new Gson().fromJson(stub.served("/feeds/assets/nhl-2001"), Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (android.os.Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (android.os.Parcelable) main.getCurrentBrand());
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity player = controller.get();
        View panel = player.findViewById(R.id.overlay_portrait);
        // The summary: the teams' shots over the box score's periods, and the plays the live edge has reached.
        StubData.waitFor(() -> texts(panel).containsAll(Arrays.asList("LSL", "NPI", "13", "17",
                "Goal by Mason Reid, assisted by Luka Brandt", "2nd 14:31", "Goal by Owen Hart, assisted by Theo Lind")));
        assertFalse(texts(panel).contains("Hit by Theo Lind on Mason Reid"));
        // A play tapped moves the player to its moment: 11:20 after the opening faceoff.
        ((View) find(panel, "Goal by Mason Reid, assisted by Luka Brandt").getParent()).performClick();
        java.lang.reflect.Field media = PlayerActivity.class.getDeclaredField("player");
        media.setAccessible(true);
        long position = ((com.adobe.mediacore.MediaPlayer) media.get(player)).getCurrentTime();
        assertTrue(String.valueOf(position), position >= 680_000 && position < 690_000);

        TabLayout tabs = panel.findViewById(R.id.overlay_portrait_tabs);
        tabs.getTabAt(2).select();
        // Each division under its header row, its teams by rank, named by the team info feed.
        StubData.waitFor(() -> texts(panel).containsAll(Arrays.asList("Eastern", "Atlantic", "NPI", "82", "LSL", "67",
                "Western", "Pacific", "RVR", "75")));
        List<String> texts = texts(panel);
        assertTrue(texts.toString(), texts.indexOf("Atlantic") < texts.indexOf("NPI")
                && texts.indexOf("NPI") < texts.indexOf("LSL"));

        // The players: the home roster first; a row opens the player's card with his season.
        tabs.getTabAt(1).select();
        StubData.waitFor(() -> texts(panel).containsAll(Arrays.asList("Mason", "Reid", "Luka", "Brandt")));
        assertFalse(texts(panel).contains("Owen"));
        View row = (View) find(panel, "Reid").getParent().getParent();
        row.performClick();
        StubData.waitFor(() -> texts(panel).contains("Season (60 GP)"));
        // The row given a player with no stats yet shows none of Reid's numbers.
        ((PlayerStatsItemView) row).setPlayer(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson("{\"PlayerID\": 1199, \"FirstName\": \"Ari\", \"LastName\": \"Vale\", \"Position\": \"C\"}", Player.class), false, null);
        row.performClick();
        StubData.waitFor(() -> texts(row).contains("Vale"));
        assertTrue(texts(row).toString(), texts(row).contains("Season (0 GP)"));
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp-land")
    public void inLandscapeTheSidePanelShowsTheScoreboardAndThePlayerCards() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubData.waitFor(() -> main.findViewById(R.id.global_navigation_bar) != null);
        Asset asset = new Gson().fromJson(stub.served("/feeds/assets/nhl-2001"), Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (android.os.Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (android.os.Parcelable) main.getCurrentBrand());
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        View side = controller.get().findViewById(R.id.side_data);
        // The served game's score and period clock, by the teams' abbreviations.
        StubData.waitFor(() -> texts(side).containsAll(Arrays.asList("LSL", "1", "NPI", "2", "2nd 08:12", "Harbour Arena")));
        ((TabLayout) side.findViewById(R.id.blade_tabs)).getTabAt(1).select();
        // The first card: the home team's first player, with his rows in this game and this season.
        StubData.waitFor(() -> texts(side).containsAll(Arrays.asList("Mason", "Reid", "GP", "60", "Goals", "24")));
        controller.pause().stop().destroy();
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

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
