package com.cylara.quatelin;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.content.LEAP;
import com.cylara.quatelin.fragments.leapwebbridge.models.LEAPWebBridgeEventStream;
import com.cylara.quatelin.fragments.leapwebbridge.models.MutableLEAPWebBridgeEventStream;
import com.quatelin.leapsdk.authentication.concurrency.CMService;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Proxy;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * The application-wide bindings: the context, one OkHttp client, Gson and Picasso over that client,
 * the asset feeds' API, the web bridge's event stream and the concurrency monitor.
 */
@Module
public class AppModule {

    @Provides
    Context context(Application application) {
        return application;
    }

    @Provides
    @Singleton
    OkHttpClient client() {
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    Gson gson() {
        return new Gson();
    }

    /** The hockey feeds' keys are title case ("TeamID", "GamesPlayed"). */
    @Provides
    @Singleton
    @Named("TitleCasePolicy")
    Gson titleCaseGson() {
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
    }

    @Provides
    @Singleton
    Picasso picasso(Context context, OkHttpClient client) {
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }

    /**
     * The asset feeds live on the host that the configuration's LEAP address names; each call reads
     * it then, as the API is made before the configuration has loaded.
     */
    @Provides
    LEAP.API leapApi(OkHttpClient client, Gson gson, RuntimeConfiguration configuration) {
        return (LEAP.API) Proxy.newProxyInstance(LEAP.API.class.getClassLoader(), new Class<?>[] {LEAP.API.class},
                (proxy, method, args) -> {
                    Uri leap = Uri.parse(configuration.get().getLeapConfig());
                    return method.invoke(new LEAP(client, gson).restAdapter(leap.getScheme() + "://" + leap.getAuthority() + "/"), args);
                });
    }

    /** One event stream carries the web bridge's events to whichever screen listens. */
    @Provides
    @Singleton
    MutableLEAPWebBridgeEventStream eventStream() {
        return new MutableLEAPWebBridgeEventStream();
    }

    @Provides
    LEAPWebBridgeEventStream eventStreamReader(MutableLEAPWebBridgeEventStream stream) {
        return stream;
    }

    @Provides
    @Singleton
    ICMService concurrencyMonitor(CMService service) {
        return service;
    }

    /** The TV-provider sign-in is what concurrency monitoring learns the provider from. */
    @Provides
    ICMMVPDDataSource mvpdDataSource(AdobePassService adobePassService) {
        return adobePassService;
    }
}
