/*
 * Dagger module that exposes the current Configuration from RuntimeConfiguration, the channel and
 * logo maps from MvpdLookups, and a PollingSubscriber for configurations built from the shared
 * OkHttpClient and Gson.
 */
package com.cylara.quatelin.configuration;

import com.google.gson.Gson;
import com.cylara.quatelin.authentication.tve.Channel;
import com.cylara.quatelin.authentication.tve.Logo;
import com.cylara.quatelin.authentication.tve.MvpdLookups;
import com.cylara.quatelin.core.PollingSubscriber;

import dagger.Provides;

import java.util.Map;

import okhttp3.OkHttpClient;

@dagger.Module
public class ConfigurationModule {

    /**
     * Unscoped, so each injection calls config.get() again and receives whatever configuration is
     * current at that moment.
     */
    @Provides
    Configuration configuration(RuntimeConfiguration config) {
        return config.get();
    }

    @Provides Map<String, Channel> channels(MvpdLookups lookups) {
        return lookups.getChannels();
    }

    @Provides Map<String, Logo> logos(MvpdLookups lookups) {
        return lookups.getLogos();
    }

    /**
     * Each injection builds a new subscriber sharing the injected client and Gson.
     */
    @Provides
    PollingSubscriber<Configuration> configurationSubscriber(OkHttpClient client, Gson gson) {
        return new PollingSubscriber<>(client, gson);
    }
}
