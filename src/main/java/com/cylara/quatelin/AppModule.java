package com.cylara.quatelin;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * The application-wide bindings: the context, one OkHttp client, Gson and Picasso over that client.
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

    @Provides
    @Singleton
    Picasso picasso(Context context, OkHttpClient client) {
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }
}
