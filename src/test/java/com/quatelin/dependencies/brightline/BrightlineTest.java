/*
 * Tests the interactive-ad SDK's manifest decoding, its analytics fan-out, and its start through
 * BrightlineHelper. manifest() builds the one manifest text all three tests use. It holds two
 * framework analytics with an OnInit event point, posting to URLs ending in a and b, and one
 * analytic of another type, ending in c, with no event points. The helper test serves this
 * manifest from MockWebServer and collects the request paths. The manager test posts straight to
 * the server and checks that each payload's placeholders are resolved from a ContextState.
 */
package com.quatelin.dependencies.brightline;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.ui.player.brightline.BrightlineHelper_Factory;
import com.cylara.quatelin.ui.player.brightline.BrightlineInterface;
import com.google.gson.Gson;
import com.quatelin.dependencies.brightline.analytics.AnalyticEventType;
import com.quatelin.dependencies.brightline.analytics.AnalyticsManager;
import com.quatelin.dependencies.brightline.analytics.manifest.AnalyticsManifest;
import com.quatelin.dependencies.brightline.analytics.manifest.AnalyticsManifestDecoder;
import com.quatelin.dependencies.brightline.context.ContextState;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The interactive-ad SDK: its manifest, the analytics it fans out, and its start through the player's helper. */
@RunWith(RobolectricTestRunner.class)
public class BrightlineTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * "@@" marks where each copy's URL suffix goes, so the same framework analytic is used twice,
     * once with "a" and once with "b". The base args map OnInit to sdk_init, carry a label "x"
     * that the event point's "init" replaces, and hold the %APP_NAME% placeholder.
     */
    static String manifest(String eventsUrl) {
        String analytic = "{\"analytic_type\":\"brightline-framework\",\"call_uri\":\"" + eventsUrl + "@@\","
                + "\"eventPoints\":[{\"eventPoint\":\"OnInit\",\"omit_request_base_args\":false,\"label\":\"init\"}],"
                + "\"call_request_base_args\":{\"data\":{\"event\":{\"OnInit\":\"sdk_init\"},\"label\":\"x\","
                + "\"app\":\"%APP_NAME%\",\"fixed\":\"f\"}}}";
        return "{\"developer\":{\"app\":\"gold\"},\"location\":{\"latitude\":51.5,\"longitude\":-0.1},"
                + "\"version\":\"3\",\"analytics\":[" + analytic.replace("@@", "a") + ","
                + analytic.replace("@@", "b") + ",{\"analytic_type\":\"other\",\"call_uri\":\"" + eventsUrl + "c\","
                + "\"eventPoints\":[]}]}";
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
    public void theHelperStartsTheSdkFromTheServedManifestAndPostsItsAnalytics() throws Exception {
        server.start();
        // Not stubs/data's manifest: this one names the test's own analytics addresses, and three kinds of them.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("/manifest")
                        ? new MockResponse().setBody(manifest(server.url("/brightline/events/").toString()))
                        : new MockResponse();
            }
        });
        // Gives the helper the manifest URL and events URL under analyticServices, both pointing
        // at this server.
        Configuration config = new Gson().fromJson("{\"analyticServices\":{\"manifest\":\""
                + server.url("/brightline/manifest") + "\",\"events\":\"" + server.url("/brightline/track") + "\"}}",
                Configuration.class);
        BrightlineInterface helper = BrightlineHelper_Factory.newInstance(
                (Application) RuntimeEnvironment.getApplication());

        helper.init(config);
        // init completes asynchronously, so this polls until the API exists before create() is
        // called.
        waitFor(() -> helper.getAPI() != null);
        assertNotNull(helper.getAPI().create());

        Set<String> paths = new HashSet<>();
        // Takes four requests, among them the manifest fetch and the posts to a and b. The path of
        // the fourth is not checked.
        for (int i = 0; i < 4; i++) paths.add(server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(paths.toString(), paths.contains("/brightline/manifest"));
        assertTrue(paths.toString(), paths.contains("/brightline/events/a"));
        assertTrue(paths.toString(), paths.contains("/brightline/events/b"));
        helper.destroy();
    }

    @Test
    public void theManifestDecodesItsAppLocationVersionAndAnalytics() throws Throwable {
        // Decoding works on the text alone, with no server.
        AnalyticsManifest decoded = new AnalyticsManifestDecoder().decode(manifest("http://e/"));
        assertEquals("gold", decoded.app);
        assertEquals(51.5, decoded.latitude, 0);
        assertEquals(-0.1, decoded.longitude, 0);
        assertEquals("3", decoded.version);
        // All three analytics entries are kept, including the one that is not of framework type.
        assertEquals(3, decoded.analytics.length());
        assertEquals("gold", decoded.manifest.getJSONObject("developer").getString("app"));
    }

    @Test
    public void eachFrameworkAnalyticWithTheEventPointGetsItsOwnPostWithTheResolvedPayload() throws Exception {
        server.start();
        // Exactly two posts are expected, one per framework analytic.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        ContextState state = new ContextState().set("%APP_NAME%", "gold");
        AnalyticsManager manager = new AnalyticsManager(new OkHttpClient()).setContextState(state)
                .setAnalytics(new JSONObject(manifest(server.url("/e/").toString())).getJSONArray("analytics"));

        // SDK_INITIALIZED triggers the OnInit event point. APP_PAUSED must post nothing, which the
        // final check confirms when no third request arrives within 300 ms.
        manager.track(AnalyticEventType.SDK_INITIALIZED, null);
        manager.track(AnalyticEventType.APP_PAUSED, null);

        Set<String> paths = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            paths.add(request.getPath());
            JSONObject payload = new JSONObject(request.getBody().readUtf8());
            // event comes from mapping OnInit to sdk_init. label is the event point's "init", not
            // the base "x". app is %APP_NAME% resolved through the ContextState. fixed passes
            // through unchanged.
            assertEquals("sdk_init", payload.getString("event"));
            assertEquals("init", payload.getString("label"));
            assertEquals("gold", payload.getString("app"));
            assertEquals("f", payload.getString("fixed"));
        }
        // Only a and b receive posts; c, which is not of framework type, receives none.
        assertEquals(Set.of("/e/a", "/e/b"), paths);
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
