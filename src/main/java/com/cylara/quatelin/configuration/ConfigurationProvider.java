/*
 * Fetching and parsing are left to the polling base class, which gets the injected OkHttp client
 * and Gson; this subclass only chooses the URL, and as a singleton it gives the app one shared
 * instance.
 */
package com.cylara.quatelin.configuration;

import android.content.Context;

import com.cylara.quatelin.core.PollingSubscriber;
import com.cylara.quatelin.data.local.DebugPreferences;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Loads the Configuration from the configuration URL that DebugPreferences keeps, unless load()
 * has set another.
 */
@Singleton
public class ConfigurationProvider extends PollingSubscriber<Configuration> {
    private final Context context;

    @Inject
    public ConfigurationProvider(OkHttpClient client, Gson gson, Context context) {
        super(client, gson);
        this.context = context;
    }

    @Override
    public String getUrl() {
        // A URL set on the base class wins. Otherwise the DebugPreferences URL is read again on
        // every call, so a changed debug setting takes effect on the next read.
        String url = super.getUrl();
        return url != null ? url : DebugPreferences.getConfigurationUrl(context);
    }
}
