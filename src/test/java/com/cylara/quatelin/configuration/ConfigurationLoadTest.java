package com.cylara.quatelin.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.data.local.DebugPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationLoadTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void serve() throws Exception {
        server.start();
        DebugPreferences.setConfigurationUrl(server.url("/config/configuration-android.json").toString(),
                RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() throws Exception {
        try {
            server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void mainActivityLoadsTheServedConfiguration() throws Exception {
        String served = new String(Files.readAllBytes(Paths.get("stubs/data/config/configuration-android.json")),
                StandardCharsets.UTF_8).replace("{{BASE}}", server.url("").toString());
        server.enqueue(new MockResponse().setBody(served));

        Robolectric.buildActivity(MainActivity.class).setup();
        RuntimeConfiguration runtime = QuateLinApplication.component().runtimeConfiguration();
        waitFor(() -> runtime.get().isLoaded());

        Configuration configuration = runtime.get();
        assertTrue(configuration.getBrands().size() >= 2);
        assertNotNull(configuration.getBrands().get(0).getId());
    }

    @Test
    public void aConfigurationThatFailsToLoadShowsTheNetworkError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));

        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(QuateLinApplication.component().runtimeConfiguration().get().isLoaded());
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aFailedLoadIsTriedAgainWhenMainActivityResumes() throws Exception {
        String served = new String(Files.readAllBytes(Paths.get("stubs/data/config/configuration-android.json")),
                StandardCharsets.UTF_8);
        AtomicBoolean up = new AtomicBoolean(false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return up.get() ? new MockResponse().setBody(served) : new MockResponse().setResponseCode(500);
            }
        });
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        RuntimeConfiguration runtime = QuateLinApplication.component().runtimeConfiguration();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertFalse(runtime.get().isLoaded());

        up.set(true);
        activity.pause().resume();
        waitFor(() -> runtime.get().isLoaded());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
