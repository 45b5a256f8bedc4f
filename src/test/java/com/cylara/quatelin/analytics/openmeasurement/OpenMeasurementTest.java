/*
 * Checks AdSessionUtil turning VAST AdVerifications XML into verification script resources, and
 * getNativeAdSession refusing to build a session when none result. VAST is shared with
 * OpenMeasurementAnalyticsTest, which wraps it in an ad extension.
 */
package com.cylara.quatelin.analytics.openmeasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.cylara.quatelin.analytics.openmeasurement.utils.AdSessionUtil;
import com.iab.omid.library.nbcuni2.adsession.VerificationScriptResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Open Measurement: the VAST AdVerifications an ad's session is built from. */
@RunWith(RobolectricTestRunner.class)
public class OpenMeasurementTest {
    /**
     * Three verifications: one with the omid apiFramework, a URL and parameters; one with a URL
     * and empty parameters; one whose script is a single space, which the first test expects to be
     * dropped.
     */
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
    public void eachVerificationWithAScriptBecomesAResourceWithParametersOnlyWhenItHasThem() {
        List<VerificationScriptResource> resources = AdSessionUtil.getVerificationScriptResources(VAST);
        // The blank script gives no resource, leaving two in order; only the first has a vendor
        // key, and the second's empty parameters read as null.
        assertEquals(2, resources.size());
        assertEquals("iabtechlab.com-omid", resources.get(0).getVendorKey());
        assertEquals("https://verify.test/omid.js", resources.get(0).getResourceUrl().toString());
        assertEquals("p=1", resources.get(0).getVerificationParameters());
        assertNull(resources.get(1).getVendorKey());
        assertNull(resources.get(1).getVerificationParameters());
    }

    @Test
    public void aVerificationWithoutParametersGivesAResourceWithoutThem() {
        // With no VerificationParameters element the resource is still made, with null parameters.
        List<VerificationScriptResource> resources = AdSessionUtil.getVerificationScriptResources("<AdVerifications>"
                + "<Verification vendor=\"v\"><JavaScriptResource>https://verify.test/v.js</JavaScriptResource>"
                + "</Verification></AdVerifications>");
        assertEquals(1, resources.size());
        assertEquals("https://verify.test/v.js", resources.get(0).getResourceUrl().toString());
        assertNull(resources.get(0).getVerificationParameters());
    }

    @Test
    public void malformedXmlGivesNoResourceAndNoSessionCanBeMadeWithoutOne() {
        // Unclosed XML gives an empty list rather than an exception.
        assertTrue(AdSessionUtil.getVerificationScriptResources("<AdVerifications>").isEmpty());
        // AssertionError is an Error, not an Exception, so if no exception is thrown the catch
        // below does not swallow the failure.
        try {
            // A self-closing AdVerifications holds no scripts, so getNativeAdSession throws with a
            // message naming the missing verification scripts.
            AdSessionUtil.Companion.getNativeAdSession(Collections.singletonList("<AdVerifications/>"), null, "");
            throw new AssertionError("a session without verification scripts");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().contains("No ad verification scripts"));
        }
    }
}
