package com.cylara.quatelin.ui.player.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcelable;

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
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The live race leaderboard in the player, over the served race feed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LiveLeaderBoardTest {
    private final StubData stub = new StubData();
    private ActivityController<PlayerActivity> controller;

    @Before
    public void start() throws Exception {
        stub.start();
    }

    @After
    public void stop() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        try {
            stub.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aLiveRaceShowsItsLeaderboard() throws Exception {
        PlayerActivity player = play();
        StubData.waitFor(() -> player.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LiveLeaderBoardFragment);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) player.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        StubData.waitFor(() -> list.getAdapter().getItemCount() == 5);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup pcv = player.findViewById(R.id.player_container);
        for (int i = 0; i < pcv.getChildCount(); i++) System.out.println("LB child " + pcv.getChildAt(i) + " " + pcv.getChildAt(i).getVisibility() + " " + pcv.getChildAt(i).getHeight());
        System.out.println("LB children " + list.getChildCount() + " h " + list.getHeight() + " frame " + player.findViewById(R.id.content_frame).getHeight()
            + " pc " + player.findViewById(R.id.player_container).getHeight() + " portrait " + player.findViewById(R.id.portrait_container).getHeight()+ " " + player.findViewById(R.id.portrait_container).getTop());
    }

    private PlayerActivity play() throws Exception {
        MainActivity main = stub.main(null);
        Asset asset = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/data/feeds/assets/gold-racing-1")),
                StandardCharsets.UTF_8).replace("{{BASE}}", stub.url("").replaceAll("/$", "")), Asset.class);
        Intent intent = new Intent(main, PlayerActivity.class).putExtra(PlayerActivity.ASSET, (Parcelable) asset)
                .putExtra(PlayerActivity.CURRENT_BRAND, (Parcelable) main.getCurrentBrand());
        controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        return controller.get();
    }
}
