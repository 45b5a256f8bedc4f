package com.cylara.quatelin.privacy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylara.quatelin.ConsentGeolocation;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.data.local.DebugPreferences;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The tests' consent server: the files of stubs/data by path, the subject check, the token and
 * the per-subject saves, as stubs/server/server.py answers them. A path in {@code failing} answers
 * 500.
 */
public class ConsentServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> saved = new ConcurrentHashMap<>();
    public final Set<String> failing = new HashSet<>();

    public ConsentServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        String base = server.url("/").toString().replaceAll("/$", "");
        ConsentGeolocation.routeTo(base);
        DebugPreferences.setConfigurationUrl(base + "/config/configuration-android.json", RuntimeEnvironment.getApplication());
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().split("\\?")[0];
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
        try {
            String body = new String(Files.readAllBytes(Paths.get("stubs/data", path)), StandardCharsets.UTF_8);
            return new MockResponse().setBody(body.replace("{{BASE}}", server.url("/").toString().replaceAll("/$", "")));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(404);
        }
    }

    /** The app's OneTrustManager once its first answer from the consent server is in. */
    public static OneTrustManager readyManager() throws InterruptedException {
        OneTrustManager manager = QuateLinApplication.component().oneTrustManager();
        QuateLinApplication.component().runtimeConfiguration().get();
        waitFor(manager::getReady);
        return manager;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
