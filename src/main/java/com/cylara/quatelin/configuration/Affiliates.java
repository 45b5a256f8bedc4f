/*
 * Loads an affiliate list from a JSON feed in the background and picks the affiliate whose DMA
 * code matches the last known geo location. getAffiliates starts a request only while no non-empty
 * list is cached, and its callback stores the parsed list and tries the match once.
 * getLocalAffiliate returns a cached match or repeats the search over the stored list, so it
 * returns null until a download finishes and a match exists. clearLocalAffiliate drops only the
 * match and keeps the list for the next lookup.
 */
package com.cylara.quatelin.configuration;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cylara.quatelin.content.models.AffiliateContainer;
import com.cylara.quatelin.system.NBCSystem;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Affiliates {
    private static Affiliates mAffiliates = new Affiliates();
    private static volatile List<AffiliateContainer.Affiliate> mAffiliateMap = null;
    private static volatile AffiliateContainer.Affiliate mLocalAffiliate = null;

    private final static String AFFILIATES_URL = "http://feeds.example/affiliates.json";

    private Affiliates() {

    }

    public static Affiliates getInstance() {
        return mAffiliates;
    }

    public static void getAffiliates() {
        if (mAffiliateMap != null && mAffiliateMap.size() > 0) {
            return;
        }

        // Captured once before the request, so a location change during the download does not
        // affect which affiliate the callback matches.
        final String dma = NBCSystem.LAST_KNOWN_GEO_LOCATION != null ? NBCSystem.LAST_KNOWN_GEO_LOCATION.NielsonDMA : "";

        Request request = OkHttp3Instrumentation.build(new Request.Builder()
                .get()
                .url(AFFILIATES_URL));
        OkHttpClient client = new OkHttpClient();
        Call call = OkHttp3Instrumentation.newCall(client, request);

        // enqueue runs the request asynchronously and returns at once; when the request fails,
        // both cached fields keep their values.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                Gson gson = new Gson();
                // The list is cleared before parsing, so a response that cannot be parsed leaves
                // no list and the next getAffiliates call requests it again.
                mAffiliateMap = null;
                List<AffiliateContainer.Affiliate> affiliates = null;
                try {
                    AffiliateContainer affiliateContainer = GsonInstrumentation.fromJson(gson, response.body().string(), AffiliateContainer.class);
                    affiliates = affiliateContainer.getAffiliates();
                    mAffiliateMap = affiliates;
                } catch (Exception e) {
                }

                if (affiliates == null || affiliates.size() <= 0) {
                    return;
                }

                for (AffiliateContainer.Affiliate affiliate : affiliates) {
                    // DMA codes are ints and the location value is a string, so the code is turned
                    // into decimal text: code 501 matches the string "501".
                    if (TextUtils.equals(dma, Integer.toString(affiliate.getDmaCode()))) {
                        mLocalAffiliate = affiliate;
                        break;
                    }
                }
            }
        });
    }

    public static AffiliateContainer.Affiliate getLocalAffiliate() {
        if (mLocalAffiliate != null) {
            return mLocalAffiliate;
        }

        final String dma = NBCSystem.LAST_KNOWN_GEO_LOCATION !=  null ? NBCSystem.LAST_KNOWN_GEO_LOCATION.NielsonDMA : "";

        // Copied to a local so the loop walks one list even if the callback replaces the field in
        // the meantime.
        final List<AffiliateContainer.Affiliate> affiliates = mAffiliateMap;
        if (affiliates != null && affiliates.size() > 0) {
            for (AffiliateContainer.Affiliate affiliate: affiliates) {
                if (TextUtils.equals(dma, Integer.toString(affiliate.getDmaCode()))) {
                    mLocalAffiliate = affiliate;
                    break;
                }
            }
        }
        return mLocalAffiliate;
    }

    public static void clearLocalAffiliate() {
        mLocalAffiliate = null;
    }
}
