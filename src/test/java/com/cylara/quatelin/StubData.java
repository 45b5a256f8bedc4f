package com.cylara.quatelin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.data.local.DebugPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The tests' stub server: the files of stubs/data by path, as stubs/server/server.py serves them.
 * A path in {@code failing} answers 500. Tests that need one of the server's services beside the
 * files extend it and answer that service's paths first.
 */
public class StubData extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    public StubData start() throws Exception {
        server.setDispatcher(this);
        server.start();
        DebugPreferences.setConfigurationUrl(url("/config/configuration-android.json"), RuntimeEnvironment.getApplication());
        return this;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    /** The served text of a stubs/data file, its {{BASE}} this server's address. */
    public String served(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/data" + path)), StandardCharsets.UTF_8)
                .replace("{{BASE}}", server.url("").toString().replaceAll("/$", ""));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().split("\\?")[0];
        if (failing.contains(path)) return new MockResponse().setResponseCode(500);
        try {
            return new MockResponse().setBody(served(path));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(404);
        }
    }

    /** MainActivity started with this intent (null: from the launcher), once its page shows. */
    public MainActivity main(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> activity.getCurrentBrand() != null);
        return activity;
    }

    /** Lets the main looper and the background work run until condition holds (the looper at least once). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        int i = 0;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (++i < 400 && !condition.getAsBoolean());
        assertTrue(condition.getAsBoolean());
    }
}
