/*
 * Checks that MainActivity loads the runtime configuration served by StubData. It also checks that
 * a failed load shows the "No connection" dialog and is tried again when the activity resumes.
 * Each test starts its own StubData in serve() and shuts it down in stop(). The second test makes
 * the load fail by adding the configuration's path to stubs.failing, then removes it before
 * resuming.
 */
package com.cylara.quatelin.configuration;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.StubData;
import com.cylara.quatelin.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationLoadTest {
    /**
     * The served path of the configuration, used as the key in stubs.failing.
     */
    private static final String CONFIGURATION = "/config/configuration-android.json";
    private final StubData stubs = new StubData();

    @Before
    public void serve() throws Exception {
        stubs.start();
    }

    @After
    public void stop() throws Exception {
        try {
            stubs.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void theAppStartsFromMainActivityWhichLoadsTheServedConfiguration() throws Exception {
        stubs.main(null);
        Configuration configuration = QuateLinApplication.component().runtimeConfiguration().get();
        assertTrue(configuration.isLoaded());
        // At least two brands are served, and the first one carries an id.
        assertTrue(configuration.getBrands().size() >= 2);
        assertNotNull(configuration.getBrands().get(0).getId());
    }

    @Test
    public void aConfigurationThatFailsToLoadShowsTheNetworkErrorAndIsTriedAgainOnResume() throws Exception {
        stubs.failing.add(CONFIGURATION);
        // Built directly rather than through stubs.main, so the test can reach the error dialog
        // while the configuration is unloaded.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        RuntimeConfiguration runtime = QuateLinApplication.component().runtimeConfiguration();
        // The dialog appears once the request fails, after setup has returned.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(runtime.get().isLoaded());
        assertEquals("No connection", shadowOf(dialog).getTitle().toString());

        stubs.failing.remove(CONFIGURATION);
        // The path is served again, and pausing then resuming triggers the retry. The test ends
        // once the configuration reports itself loaded.
        activity.pause().resume();
        waitFor(() -> runtime.get().isLoaded());
    }
}
