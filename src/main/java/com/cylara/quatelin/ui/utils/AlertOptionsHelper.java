/*
 * Fetches a JSON list of alert options over HTTP, marks each option selected when its tag is in
 * the given tag set, and passes the listener at most three options whose names are in the asset's
 * push-notification display names. fetchAlerts builds and enqueues the request, and its callback
 * parses, filters and reports the list. findMustSeeAlertOption picks out a "must see" entry,
 * looking into subsections, or the callback builds one locally. When fewer than three options
 * qualify, that entry is put first. processAlertsWithTags re-applies tag selection, recursively,
 * to a list the caller already holds.
 */
package com.cylara.quatelin.ui.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.content.AlertOption;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AlertOptionsHelper {
    /**
     * The URL is built before any network work, so a malformed address throws
     * MalformedURLException straight to the caller and nothing is enqueued.
     */
    public static void fetchAlerts(OkHttpClient client, String url, final Asset asset, final Set<String> tags, final OnAlertsFetchedListener onAlertsFetchedListener) throws MalformedURLException {
        Request request = new Request.Builder()
                .url(new URL(url))
                .get()
                .build();

        // enqueue returns at once; onResponse runs later on an OkHttp worker thread, so the
        // listener is called off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String jsonGenreResponse = response.body().string();
                ArrayList<AlertOption> notifiableGenres = null;
                try {
                    // AlertOption.Collection is assigned to an ArrayList, so it has to be an
                    // ArrayList subtype; a body that is not JSON leaves the list null.
                    notifiableGenres = new Gson().fromJson(jsonGenreResponse, AlertOption.Collection.class);
                } catch (JsonSyntaxException e) {
                    /* not json */
                }
                // Gson also returns null for an empty body, and in that case the listener is never
                // called.
                if (notifiableGenres == null) return;

                Set<String> pushNotificationDisplayNames = asset.getPushNotificationDisplayNames();
                List<AlertOption> filteredNotifiableGenres = new ArrayList<>();
                // The must-see entry comes from the response when one matches; otherwise it is
                // built here, with its selection taken from the tags.
                AlertOption mustSeeVideos = findMustSeeAlertOption(notifiableGenres);
                if (mustSeeVideos == null) {
                    mustSeeVideos = new AlertOption();
                    mustSeeVideos.setDisplay("MUST SEE");
                    mustSeeVideos.setTag("dont_miss_9_11_ET");
                    mustSeeVideos.setSelected(tags.contains(mustSeeVideos.getTag()));
                }

                // The cap is checked before each item, so at most three options are collected. A
                // top-level option is kept only if it has no subsections; a parent with
                // subsections offers its children instead. For example, one parent with five
                // matching children gives its first three and then both loops stop. Selection is
                // set even on options that are not kept.
                for (AlertOption notifiableGenre : notifiableGenres) {
                    if (filteredNotifiableGenres.size() >= 3) break;
                    notifiableGenre.setSelected(tags.contains(notifiableGenre.getTag()));
                    if (pushNotificationDisplayNames.contains(notifiableGenre.getName()) &&
                            (notifiableGenre.getSubsections() == null || notifiableGenre.getSubsections().isEmpty())) {
                        filteredNotifiableGenres.add(notifiableGenre);
                    }
                    if (notifiableGenre.getSubsections() != null) {
                        for (AlertOption subGenre : notifiableGenre.getSubsections()) {
                            if (filteredNotifiableGenres.size() >= 3) break;
                            subGenre.setSelected(tags.contains(subGenre.getTag()));
                            if (pushNotificationDisplayNames.contains(subGenre.getName())) {
                                filteredNotifiableGenres.add(subGenre);
                            }
                        }
                    }
                }

                // The result therefore always holds one to three entries: zero matches gives just
                // the must-see entry, and two matches give must-see plus those two.
                if (filteredNotifiableGenres.size() < 3) {
                    filteredNotifiableGenres.add(0, mustSeeVideos);
                }

                onAlertsFetchedListener.onFetched(filteredNotifiableGenres);
            }
        });
    }
    /**
     * Returns the first entry whose tag or display text matches. If that entry has subsections,
     * the result comes only from searching them, which can be null, and later siblings are not
     * checked.
     */
    private static AlertOption findMustSeeAlertOption(List<AlertOption> notifiableGenres) {
        for (AlertOption notifiableGenre : notifiableGenres) {
            if (notifiableGenre.getTag() != null &&
                    (notifiableGenre.getTag().equalsIgnoreCase("dont_miss_9_11_ET") ||
                            notifiableGenre.getTag().equalsIgnoreCase("Must See") ||
                            notifiableGenre.getDisplay().equalsIgnoreCase("Must See") ||
                            notifiableGenre.getDisplay().equalsIgnoreCase("Debes verlo"))) {
                if (notifiableGenre.getSubsections() != null) {
                    return findMustSeeAlertOption(notifiableGenre.getSubsections());
                } else {
                    return notifiableGenre;
                }
            }
        }
        return null;
    }

    /**
     * Marks every option and every nested subsection in place, according to whether the tag set
     * holds its tag.
     */
    public static void processAlertsWithTags(List<AlertOption> alerts, Set<String> tags) {
        for (AlertOption alert : alerts) {
            alert.setSelected(tags.contains(alert.getTag()));
            if (alert.getSubsections() != null) {
                processAlertsWithTags(alert.getSubsections(), tags);
            }
        }
    }

    public interface OnAlertsFetchedListener {
        void onFetched(List<AlertOption> alertOptions);
    }
}
