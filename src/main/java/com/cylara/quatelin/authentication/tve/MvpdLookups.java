/*
 * Fetches two JSON lookups named by the configuration, channels by name and provider logos by MVPD
 * id, and keeps each in one long-lived map that callers hold on to. onNext starts both requests on
 * OkHttp's background threads. Each response is parsed with Gson and merged into its map only if
 * it is still the newest request for that map, which latest tracks. The maps are filled in place
 * rather than swapped, so the references returned by getChannels and getLogos stay current.
 */
package com.cylara.quatelin.authentication.tve;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.RuntimeConfiguration;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * The TV-provider lookups that the configuration points to: channels by name (requestorIdJson)
 * and provider logos by MVPD id (mvpdLogoJsonUrl). Each loaded configuration loads them again in
 * the background; the maps handed out stay the same objects and are filled in place, so they are
 * empty until the first load ends.
 */
@Singleton
public class MvpdLookups implements RuntimeConfiguration.Listener {
    private final OkHttpClient client;
    private final Gson gson;
    private final Map<String, Channel> channels = new ConcurrentHashMap<>();
    private final Map<String, Logo> logos = new ConcurrentHashMap<>();
    /**
     * Holds the newest pending call for each target map. Identity keys are needed because channels
     * and logos are ConcurrentHashMaps whose equals and hashCode follow their contents: two empty
     * maps would count as one key, and a map's hash would change as it fills.
     */
    private final Map<Map<String, ?>, Call> latest = Collections.synchronizedMap(new IdentityHashMap<>());

    @Inject
    public MvpdLookups(OkHttpClient client, Gson gson, RuntimeConfiguration configuration) {
        this.client = client;
        this.gson = gson;
        // Registers for later configurations, then loads the current one at once if it is already
        // loaded, so the lookups need not wait for the next onNext.
        configuration.addListener(this);
        if (configuration.get().isLoaded()) {
            onNext(configuration.get());
        }
    }

    @Override
    public void onNext(Configuration configuration) {
        load(configuration.getRequestorIdJson(), new TypeToken<Map<String, Channel>>() {}.getType(), channels);
        load(configuration.getMvpdLogoJsonUrl(), new TypeToken<Map<String, Logo>>() {}.getType(), logos);
    }

    /**
     * An empty or null URL starts nothing and leaves latest as it was, so an earlier request for
     * the same map can still land.
     */
    private <T> void load(String url, Type type, Map<String, T> into) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Call pending = client.newCall(new Request.Builder().url(url).build());
        // Recorded before enqueue so that even a fast response finds itself as the newest call.
        latest.put(into, pending);
        pending.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e(e, "MVPD lookup %s failed", url);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx status, or a body Gson parses to null, leaves the map unchanged.
                    // Malformed JSON throws a RuntimeException that is caught below. A network
                    // failure likewise only logs, so the last good contents stay.
                    Map<String, T> loaded = response.isSuccessful() ? gson.fromJson(response.body().string(), type) : null;
                    if (loaded != null) {
                        // The lock keeps the newest-call check and the two writes together when
                        // two responses for the same map finish at once.
                        synchronized (into) {
                            // An older call that finishes after a newer one was started is dropped
                            // here.
                            if (latest.get(into) == pending) {
                                // Merging first and trimming after means readers never see an
                                // empty map: old {a, b} and new {b, c} become {a, b, c} and then
                                // {b, c}.
                                into.putAll(loaded);
                                into.keySet().retainAll(loaded.keySet());
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    Timber.e(e, "MVPD lookup %s unreadable", url);
                } finally {
                    // Closes the response on every path, including unsuccessful ones whose body
                    // was never read.
                    response.close();
                }
            }
        });
    }

    public Map<String, Channel> getChannels() {
        return channels;
    }

    public Map<String, Logo> getLogos() {
        return logos;
    }
}
