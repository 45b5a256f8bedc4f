package com.cylara.quatelin.analytics.openmeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.cylara.quatelin.analytics.openmeasurement.utils.AdSessionUtil;
import com.cylara.quatelin.analytics.openmeasurement.utils.Quartile;
import com.cylara.quatelin.configuration.Configuration;
import com.google.gson.Gson;
import com.iab.omid.library.nbcuni2.adsession.VerificationScriptResource;
import com.iab.omid.library.nbcuni2.adsession.media.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Open Measurement: an ad's session over the OM SDK stand-in, and the VAST AdVerifications it is built from. */
@RunWith(RobolectricTestRunner.class)
public class OpenMeasurementTest {
    static final String VAST = "<AdVerifications>"
            + "<Verification vendor=\"iabtechlab.com-omid\"><JavaScriptResource apiFramework=\"omid\">"
            + "https://verify.test/omid.js</JavaScriptResource><VerificationParameters>p=1</VerificationParameters>"
            + "</Verification>"
            + "<Verification vendor=\"other\"><JavaScriptResource>https://verify.test/b.js</JavaScriptResource>"
            + "<VerificationParameters></VerificationParameters></Verification>"
            + "<Verification vendor=\"blank\"><JavaScriptResource> </JavaScriptResource>"
            + "<VerificationParameters>x</VerificationParameters></Verification>"
            + "</AdVerifications>";

    @Test
    public void anAdWithVerificationsRunsASessionThroughItsQuartilesToTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        Configuration config = new Gson().fromJson("{\"omSDKJS\":\"http://127.0.0.1:1/omsdk.js\"}", Configuration.class);
        OMSessionManager manager = new OMSessionManager(context, config);
        View playerView = new View(context);
        View controls = new View(context);
        manager.setInitVars(playerView, Collections.singletonList(controls));

        manager.createAdSession(Collections.singletonList(VAST), Position.MIDROLL);
        manager.adStart(15000, 0.5f);
        manager.sendQuartile(Quartile.FIRST);
        manager.sendQuartile(Quartile.SECOND);
        manager.sendQuartile(Quartile.THIRD);
        manager.adEnd();

        assertEquals(2, manager.getAdSession().context.verificationScriptResources.size());
        assertEquals("Quatelin", manager.getAdSession().context.partner.getName());
        assertEquals(playerView, manager.getAdSession().adView);
        assertEquals(Collections.singletonList(controls), manager.getAdSession().friendlyObstructions);
        assertEquals(Arrays.asList("registerAdView", "start", "start", "loaded", "impressionOccurred",
                "media.start 15.0 0.5", "media.firstQuartile", "media.midpoint", "media.thirdQuartile",
                "media.complete", "finish"), manager.getAdSession().events);

        manager.cleanupSession();
        assertNull(manager.getAdSession());
    }

    @Test
    public void eachVerificationWithAScriptBecomesAResourceWithParametersOnlyWhenItHasThem() {
        List<VerificationScriptResource> resources = AdSessionUtil.getVerificationScriptResources(VAST);
        assertEquals(2, resources.size());
        assertEquals("iabtechlab.com-omid", resources.get(0).getVendorKey());
        assertEquals("https://verify.test/omid.js", resources.get(0).getResourceUrl().toString());
        assertEquals("p=1", resources.get(0).getVerificationParameters());
        assertNull(resources.get(1).getVendorKey());
        assertNull(resources.get(1).getVerificationParameters());
    }

    @Test
    public void malformedXmlGivesNoResourceAndNoSessionCanBeMadeWithoutOne() {
        assertTrue(AdSessionUtil.getVerificationScriptResources("<AdVerifications>").isEmpty());
        try {
            AdSessionUtil.Companion.getNativeAdSession(Collections.singletonList("<AdVerifications/>"), null, "");
            throw new AssertionError("a session without verification scripts");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("No ad verification scripts"));
        }
    }
}
