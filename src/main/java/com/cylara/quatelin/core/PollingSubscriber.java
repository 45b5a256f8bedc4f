package com.cylara.quatelin.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Fetches a JSON feed with OkHttp and emits it parsed by Gson: once on subscription and again on
 * each kick(). A failed fetch is reported to the simple listener and emits nothing; the stream
 * stays open, and shouldResubscribe() tells the holder to subscribe again to retry.
 */
public class PollingSubscriber<T> {

    public interface SimpleListener {
        void onSuccess();

        void onError(Throwable e);
    }

    protected final OkHttpClient client;
    protected final Gson gson;
    private final Type type;
    private final PublishSubject<String> kicks = PublishSubject.create();
    private volatile String url;
    private volatile boolean failed;
    private SimpleListener simpleListener;

    /** T is read from a subclass's declaration; a plain instance parses into Gson's JSON tree. */
    public PollingSubscriber(OkHttpClient client, Gson gson) {
        this(client, gson, null);
    }

    public PollingSubscriber(OkHttpClient client, Gson gson, Type type) {
        this.client = client;
        this.gson = gson;
        Type declared = getClass().getGenericSuperclass();
        this.type = type != null ? type
                : declared instanceof ParameterizedType ? ((ParameterizedType) declared).getActualTypeArguments()[0]
                : Object.class;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setSimpleListener(SimpleListener simpleListener) {
        this.simpleListener = simpleListener;
    }

    /** Fetches again now, for every current subscriber. */
    public void kick() {
        kicks.onNext(getUrl());
    }

    public boolean shouldResubscribe() {
        return failed;
    }

    public Observable<T> getObservable() {
        return Observable.defer(() -> Observable.just(getUrl()))
                .mergeWith(kicks)
                .concatMap(this::fetch);
    }

    private Observable<T> fetch(String from) {
        try {
            T value = parse(load(from));
            failed = false;
            if (simpleListener != null) simpleListener.onSuccess();
            return Observable.just(value);
        } catch (Exception e) {
            failed = true;
            if (simpleListener != null) simpleListener.onError(e);
            return Observable.empty();
        }
    }

    protected String load(String from) throws IOException {
        Request request = new Request.Builder().url(from).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + from);
            return response.body().string();
        }
    }

    protected T parse(String body) {
        T value = gson.fromJson(body, type);
        if (value == null) throw new IllegalStateException("Empty feed");
        return value;
    }
}
