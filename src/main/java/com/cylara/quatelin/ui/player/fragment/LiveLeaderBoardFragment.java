/*
 * Shows a race leaderboard that is refreshed from a polling feed. onCreateView builds an empty
 * list whose adapter receives the row-tap listener captured in onAttach. onStart builds the feed
 * and its subscriptions, and onStop drops them, so the feed is read only while the fragment is
 * started. Each race that arrives replaces the rows wholesale on the main thread.
 */
package com.cylara.quatelin.ui.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.core.PollingSubscriber;
import com.cylara.quatelin.ui.player.fragment.liveLeaderBoard.Race;
import com.cylara.quatelin.ui.player.fragment.liveLeaderBoard.Vehicle;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * The live race leaderboard in the player's portrait panel. Its arguments: "overlay-url" (the feed,
 * "{raceId}" standing for the race), "race-id" and "refresh-rate" (seconds between fetches; 0 or
 * less fetches once). The feed is read while the fragment is started.
 */
public class LiveLeaderBoardFragment extends Fragment {

    /**
     * Told when a row is tapped; the hosting activity implements it.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(Vehicle item);
    }

    /**
     * Stays null when the host activity does not implement the interface, and the adapter then
     * gets null as well.
     */
    private OnListFragmentInteractionListener listener;
    private VehicleRecyclerViewAdapter adapter;
    /**
     * Non-null only from an onStart that found a feed URL until the next onStop.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter receives whatever listener is set at this point. Clearing the field in
        // onDetach does not change the reference the adapter already holds.
        adapter = new VehicleRecyclerViewAdapter(new ArrayList<Vehicle>(), listener);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle arguments = getArguments();
        String overlayUrl = arguments != null ? arguments.getString("overlay-url") : null;
        if (TextUtils.isEmpty(overlayUrl)) {
            // Without a URL no subscriptions are created, and onStop's null check covers that
            // case.
            return;
        }
        // A missing race id replaces the placeholder with an empty string.
        String raceId = arguments.getString("race-id", "");
        // A missing key reads as 0, so no polling timer is started.
        int refreshRate = arguments.getInt("refresh-rate");

        // A new client and a new feed are built on every start, and nothing carries over from the
        // previous start.
        final PollingSubscriber<Race> feed = new PollingSubscriber<>(new OkHttpClient(), new Gson(), Race.class);
        feed.setUrl(overlayUrl.replace("{raceId}", raceId));

        subscriptions = new CompositeSubscription();
        // Fetching runs on the io scheduler, while results arrive on the main thread, where the
        // adapter is touched.
        subscriptions.add(feed.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(race -> {
                    // A race without vehicles leaves the current rows as they are, and the adapter
                    // is given a copy of the list.
                    if (race.getVehicles() != null && adapter != null) {
                        adapter.refresh(new ArrayList<>(race.getVehicles()));
                    }
                }, e -> Timber.e(e, "Leaderboard feed failed")));
        if (refreshRate > 0) {
            // The first kick comes after one full period: at a rate of 15, the feed is kicked at
            // 15 s, 30 s and so on, each kick asking the feed to fetch again.
            subscriptions.add(Observable.interval(refreshRate, refreshRate, TimeUnit.SECONDS, Schedulers.io())
                    .subscribe(tick -> feed.kick(), e -> Timber.e(e, "Leaderboard polling failed")));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            // Unsubscribing the composite stops both the feed and the timer. Clearing it makes the
            // next onStart build everything afresh.
            subscriptions = null;
        }
    }
}
