/*
 * Builds the wizard step from a network request. loadNetworks asks the RSN-DMA feed, adding the
 * location's coordinates when one was given, and parses the answer on OkHttp's thread.
 * showNetworks then adds the rows on the main thread, one CheckBox per entry with the network's
 * rsn as its tag. Next reads the tags of the checked rows back and passes them to the activity. If
 * the feed address cannot be parsed, the request fails or the body cannot be parsed, the list
 * stays empty and Next passes an empty array.
 */
package com.cylara.quatelin.fragments;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.NationalAlertsWizardActivity;
import com.cylara.quatelin.activities.NationalAlertsWizardActivity.RsnDmaModel.RsnDma;
import com.nbcuni.quatelin.gold.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * The wizard's regional networks step: the networks that the RSN-DMA feed names for the user's
 * location, one check row each (checked when the location found them), and Next, which hands the
 * checked networks to the wizard.
 */
public class NationalAlertsWizardFragment3 extends Fragment {
    private static final String ARG_LOCATION = "arg_location";

    /**
     * The Next handler casts every child to CheckBox, so this container must hold nothing else.
     */
    private LinearLayout networks;

    public static NationalAlertsWizardFragment3 newInstance(@Nullable Location location) {
        NationalAlertsWizardFragment3 fragment = new NationalAlertsWizardFragment3();
        Bundle args = new Bundle();
        // A null location is stored as is; loadNetworks then sends no coordinates and leaves every
        // row unchecked.
        args.putParcelable(ARG_LOCATION, location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_national_alerts_wizard3, container, false);
        networks = root.findViewById(R.id.wizard_networks);
        // Rows are read at click time, so clicking before the feed answers hands over an empty
        // array.
        root.findViewById(R.id.wizard_next).setOnClickListener(v -> {
            List<String> chosen = new ArrayList<>();
            for (int i = 0; i < networks.getChildCount(); i++) {
                CheckBox row = (CheckBox) networks.getChildAt(i);
                // The tag is the network's rsn, set in showNetworks; the display text is not used.
                if (row.isChecked()) chosen.add((String) row.getTag());
            }
            ((NationalAlertsWizardActivity) requireActivity()).onRegionalNetworksChosen(chosen.toArray(new String[0]));
        });
        loadNetworks();
        return root;
    }

    /** The feed answers the networks of the market at the location given as lat and lng. */
    private void loadNetworks() {
        final Location location = requireArguments().getParcelable(ARG_LOCATION);
        // HttpUrl.parse returns null for an address it cannot parse, and then no request is made.
        HttpUrl url = HttpUrl.parse(((NationalAlertsWizardActivity) requireActivity()).getConfiguration().getRsnDmaUrl());
        if (url == null) return;
        if (location != null) {
            url = url.newBuilder()
                    .addQueryParameter("lat", String.valueOf(location.getLatitude()))
                    .addQueryParameter("lng", String.valueOf(location.getLongitude()))
                    .build();
        }
        // enqueue runs the callbacks on an OkHttp worker thread, not the main thread.
        QuateLinApplication.component().okHttpClient().newCall(new Request.Builder().url(url).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        Timber.e(e, "rsn dma");
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        final List<RsnDma> rsnDmas;
                        try {
                            // NationalAlertsWizardFragment3$1 supplies, through getType, the list
                            // type Gson needs. Gson returns null for an empty body, which the
                            // check below catches.
                            rsnDmas = new Gson().fromJson(response.body().string(),
                                    new NationalAlertsWizardFragment3$1(NationalAlertsWizardFragment3.this).getType());
                        } catch (JsonParseException e) {
                            Timber.e(e, "rsn dma");
                            return;
                        }
                        if (rsnDmas == null) return;
                        // Views may only change on the main thread, so the rows are built in a
                        // post to the container.
                        networks.post(() -> showNetworks(rsnDmas, location != null));
                    }
                });
    }

    private void showNetworks(List<RsnDma> rsnDmas, boolean located) {
        // The fragment may have been detached while the request ran; then no rows are added.
        if (getContext() == null) return;
        for (RsnDma rsnDma : rsnDmas) {
            CheckBox row = new CheckBox(getContext());
            row.setText(rsnDma.getDisplay());
            row.setTag(rsnDma.getRsn());
            // With a location every row starts checked; without one the user checks them.
            row.setChecked(located);
            networks.addView(row);
        }
    }
}
