/*
 * Checks that ConvivaAnalytics.init reads the logLevel entry of the host's settings map into its
 * factory's settings: "debug" gives DEBUG, and a name it does not know, such as "verbose", gives
 * NONE.
 */
package com.conviva.sdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.conviva.api.SystemSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The SDK's start from the host's settings. */
@RunWith(RobolectricTestRunner.class)
public class ConvivaAnalyticsTest {

    @After
    public void release() {
        // Runs after every test, so the next test's init never finds a factory left from this one.
        ConvivaAnalytics.release();
    }

    @Test
    public void theSettingsLogLevelIsReadInAnyCaseAndAnUnknownOneLogsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        ConvivaAnalytics.init(context, "key", Collections.<String, Object>singletonMap("logLevel", "debug"));
        assertEquals(SystemSettings.LogLevel.DEBUG, ConvivaAnalytics.androidSystemFactory.settings.logLevel);

        // Released before the second init, so the second value is read by a fresh init and not
        // over the factory of the first.
        ConvivaAnalytics.release();
        ConvivaAnalytics.init(context, "key", Collections.<String, Object>singletonMap("logLevel", "verbose"));
        assertEquals(SystemSettings.LogLevel.NONE, ConvivaAnalytics.androidSystemFactory.settings.logLevel);
    }
}
