/*
 * Runs AlertOptionsHelper.fetchAlerts against a MockWebServer that serves one alerts feed per
 * call. The asset's pushNotificationDisplayNames choose which feed options apply, including
 * options nested in subsections. The device tags mark which of those are selected. fetch waits on
 * a latch until the callback fires and then hands the list back to the test thread.
 */
package com.cylara.quatelin.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.content.AlertOption;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The asset's alert options as AlertOptionsHelper takes them from a brand's alerts feed. */
public class AlertOptionsHelperTest {
    /**
     * Two top-level options plus a group whose subsections hold C and D, so matching must look
     * inside subsections.
     */
    private static final String FEED = "[{\"name\":\"A\",\"display\":\"A\",\"tag\":\"a\"},"
            + "{\"name\":\"B\",\"display\":\"B\",\"tag\":\"b\"},"
            + "{\"name\":\"Group\",\"display\":\"Group\",\"subsections\":["
            + "{\"name\":\"C\",\"display\":\"C\",\"tag\":\"c\"},{\"name\":\"D\",\"display\":\"D\",\"tag\":\"d\"}]}]";

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * in serve and shut down in stop.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void serve() throws Exception {
        server.start();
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
    public void moreThanThreeOptionsForTheAssetAreTrimmedToThreeWithoutMustSee() throws Exception {
        // All four names match. Tags b and c select B and C. The list is cut to the first three, A
        // unselected then B and C selected, with no MUST SEE row.
        List<AlertOption> options = fetch("[\"A\",\"B\",\"C\",\"D\"]", tags("b", "c"));
        assertEquals(3, options.size());
        assertEquals("A", options.get(0).getDisplay());
        assertFalse(options.get(0).isSelected());
        assertTrue(options.get(1).isSelected());
        assertEquals("C", options.get(2).getDisplay());
        assertTrue(options.get(2).isSelected());
    }

    @Test
    public void fewerThanThreeOptionsComeAfterAMustSeeSelectedFromTheTags() throws Exception {
        // A single matching name gives fewer than three options, so a MUST SEE row is put first.
        // It is selected because of the given tag. D follows it, unselected because no tag names
        // it.
        List<AlertOption> options = fetch("[\"D\"]", tags("dont_miss_9_11_ET"));
        assertEquals(2, options.size());
        assertEquals("MUST SEE", options.get(0).getDisplay());
        assertTrue(options.get(0).isSelected());
        assertEquals("D", options.get(1).getDisplay());
        assertFalse(options.get(1).isSelected());
    }

    /** The device's tags, as the push SDK hands them out. */
    private static Set<String> tags(String... tags) {
        return new HashSet<>(Arrays.asList(tags));
    }

    private List<AlertOption> fetch(String names, Set<String> tags) throws Exception {
        // Queued before the call so that the helper's request finds this body waiting.
        server.enqueue(new MockResponse().setBody(FEED));
        Asset asset = new Gson().fromJson("{\"pushNotificationDisplayNames\":" + names + "}", Asset.class);
        AtomicReference<List<AlertOption>> fetched = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The callback may run on another thread. The AtomicReference carries the list across, and
        // the latch marks completion.
        AlertOptionsHelper.fetchAlerts(new OkHttpClient(), server.url("/alerts.json").toString(), asset, tags, options -> {
            fetched.set(options);
            done.countDown();
        });
        // Fails instead of hanging if the callback hasn't fired within 5 seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return fetched.get();
    }
}
