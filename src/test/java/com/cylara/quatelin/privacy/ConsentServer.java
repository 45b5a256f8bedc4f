/*
 * Adds the consent endpoints to StubData's mock web server. start points ConsentGeolocation at
 * this server. dispatch answers the subject check, the token request and the datasubject save, and
 * hands every other path to StubData. readyManager then waits until the app's manager is ready.
 */
package com.cylara.quatelin.privacy;

import static com.cylara.quatelin.StubData.waitFor;

import com.cylara.quatelin.ConsentGeolocation;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.StubData;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The tests' consent server: the files of stubs/data, the subject check, the token and the
 * per-subject saves, as stubs/server/server.py answers them.
 */
public class ConsentServer extends StubData {
    /**
     * Holds the request body of each datasubject save, keyed by its identifier header; the map is
     * concurrent because the server writes it on its own threads while tests read it.
     */
    public final Map<String, String> saved = new ConcurrentHashMap<>();

    @Override
    public ConsentServer start() throws Exception {
        super.start();
        // The trailing slash is dropped so that the paths the app appends supply their own leading
        // slash.
        ConsentGeolocation.routeTo(server.url("").toString().replaceAll("/$", ""));
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // The query string is cut off so that the failing set and the cases below match on the
        // bare path.
        String path = request.getPath().split("\\?")[0];
        // A failing path answers 500 before any stub, including StubData's file stubs.
        if (failing.contains(path)) return new MockResponse().setResponseCode(500);
        switch (path) {
            case "/cookieconsentpub/v1/geo/countries/EU":
                return new MockResponse().setBody("{\"displayPopup\":true}");
            case "/consent/auth":
                return new MockResponse().setBody("{\"access_token\":\"token\"}");
            case "/consent/datasubject":
                saved.put(request.getHeader("identifier"), request.getBody().readUtf8());
                return new MockResponse().setResponseCode(202).setBody("{}");
        }
        return super.dispatch(request);
    }

    /** The app's OneTrustManager once its first answer from the consent server is in. */
    public static OneTrustManager readyManager() throws InterruptedException {
        OneTrustManager manager = QuateLinApplication.component().oneTrustManager();
        // The runtime configuration is read before the wait, and readiness is then polled until
        // the manager reports it.
        QuateLinApplication.component().runtimeConfiguration().get();
        waitFor(manager::getReady);
        return manager;
    }
}
