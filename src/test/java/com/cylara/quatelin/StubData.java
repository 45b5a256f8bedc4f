package com.cylara.quatelin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.data.local.DebugPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The tests' stub server: the files of stubs/data by path, as stubs/server/server.py serves them. */
public class StubData extends Dispatcher {
    public final MockWebServer server = new MockWebServer();

    public StubData start() throws Exception {
        server.setDispatcher(this);
        server.start();
        DebugPreferences.setConfigurationUrl(url("/config/configuration-android.json"), RuntimeEnvironment.getApplication());
        return this;
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String body = new String(Files.readAllBytes(Paths.get("stubs/data" + request.getPath().split("\\?")[0])),
                    StandardCharsets.UTF_8);
            return new MockResponse().setBody(body.replace("{{BASE}}", server.url("").toString().replaceAll("/$", "")));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(404);
        }
    }

    /** MainActivity started with this intent (null: from the launcher), once its page shows. */
    public MainActivity main(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> activity.getCurrentBrand() != null);
        return activity;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
