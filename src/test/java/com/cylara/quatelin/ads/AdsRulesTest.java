/*
 * Exercises the ad helpers without a player. AdsHelper builds the Adobe bootstrap URL and picks
 * the network id, and AdsUtil reads a cue's UPID into a JSON signal and a UPID type. CueType maps
 * cue names, getFreewheelParam turns midrolls into key-value pairs, and AdsHelper.isBrightline
 * reads a VAST file from stubs/data. Cues come from cue(), and their payloads are hex-encoded by
 * hex() into the form the parser reads back.
 */
package com.cylara.quatelin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adobe.mediacore.metadata.TimedMetadata;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.data.local.DebugPreferences;
import com.cylara.quatelin.ui.main.core.AssetViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The ad request for an asset and the rules that read the stream's cues. */
@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {

    /**
     * Writes each ASCII byte as two upper-case hex digits, so "{}" gives "7B7D".
     */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.US_ASCII)) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    /**
     * A cue with its ID fixed to "42" and the given UPID; the test for a missing ID builds its
     * metadata by hand instead.
     */
    private static TimedMetadata cue(String upid) {
        TimedMetadata cue = new TimedMetadata();
        cue.getMetadata().put("ID", "42");
        cue.getMetadata().put("UPID", upid);
        return cue;
    }

    @Test
    public void theAdRequestCarriesTheAssetAndTheNetworkIdThatDebugPreferencesSet() {
        Context context = RuntimeEnvironment.getApplication();
        AssetViewModel asset = new AssetViewModel(new Asset("pid-7", "Final", "https://cdn/x.m3u8", "gold", 1,
                null, null, 0));
        asset.setAuthenticatedStreamUrl("https://cdn/x.m3u8?token=t");

        // The asset id appears as a /variant/ path segment, and the network id and profile as
        // semicolon-ended pairs; csid, sfid and afid follow in that order and end with
        // AD_OPPORTUNITY_ID=vod.
        String url = AdsHelper.getAdobeBootstrapUrl(context, asset, "ae", "csid1", "sf1", "af1", null, false);
        assertTrue(url, url.contains("/variant/pid-7/"));
        assertTrue(url, url.contains("nw=" + AdsHelper.FREEWHEEL_NETWORK_ID + ";"));
        assertTrue(url, url.contains("prof=" + AdsHelper.FREEWHEEL_DEFAULT_PROFILE + ";"));
        assertTrue(url, url.contains(";csid=csid1;sfid=sf1;afid=af1;AD_OPPORTUNITY_ID=vod"));

        // Debug mode is on before the id is set; "555" is then returned, and an empty id falls
        // back to FREEWHEEL_NETWORK_ID.
        DebugPreferences.enableDebugMode(true, context);
        DebugPreferences.setNetworkID("555", context);
        assertEquals("555", AdsHelper.getNetworkID());
        DebugPreferences.setNetworkID("", context);
        assertEquals(AdsHelper.FREEWHEEL_NETWORK_ID, AdsHelper.getNetworkID());
    }

    @Test
    public void anMpuUpidDecodesItsHexPayloadToJson() throws Exception {
        // A type 0x0C UPID wrapped in double quotes, whose hex payload is JSON after a fixed
        // prefix; the parsed object holds the cue name, which CueType maps to AFFILIATE.
        JSONObject signal = AdsUtil.INSTANCE.parseUPID(cue("\"0x0C:0x" + hex("NBCU{'cue':'affiliate_break','key':'k'}") + "\""));
        assertEquals("affiliate_break", signal.getString("cue"));
        assertEquals(CueType.AFFILIATE, CueType.Companion.from(signal.getString("cue")));
    }

    @Test
    public void otherUpidTypesAndIncompleteCuesGiveNoSignal() throws Exception {
        // A UPID of another type gives null, and so does a cue with no ID even when its UPID is of
        // type 0x0C.
        assertNull(AdsUtil.INSTANCE.parseUPID(cue("0x09:0x" + hex("{}"))));
        TimedMetadata noId = new TimedMetadata();
        noId.getMetadata().put("UPID", "0x0C:0x" + hex("{}"));
        assertNull(AdsUtil.INSTANCE.parseUPID(noId));
    }

    @Test
    public void upidTypesMatchExactCodesAndElseAreReserved() {
        // Codes match as exact strings: the lower-case 0x0c and the unlisted 0x10 both fall to
        // RESERVED.
        assertEquals(UPIDType.MPU, AdsUtil.INSTANCE.parseUPIDType("0x0C"));
        assertEquals(UPIDType.ISAN, AdsUtil.INSTANCE.parseUPIDType("0x06"));
        assertEquals(UPIDType.RESERVED, AdsUtil.INSTANCE.parseUPIDType("0x0c"));
        assertEquals(UPIDType.RESERVED, AdsUtil.INSTANCE.parseUPIDType("0x10"));
    }

    @Test
    public void unknownCueTypesAreTreatedAsPodBusters() {
        // Names are case-sensitive; a name that matches none, even one differing only in case,
        // maps to POD_BUSTER.
        assertEquals(CueType.STANDARD, CueType.Companion.from("standard_break"));
        assertEquals(CueType.POD_BUSTER, CueType.Companion.from("Standard_Break"));
    }

    @Test
    public void aMidrollBecomesAFreewheelKeyValueUnlessBothAreEmpty() {
        // Key and value are joined with "="; when both are empty the result is the empty string.
        assertEquals("k=v", AdsUtil.INSTANCE.getFreewheelParam(midroll("k", "v")));
        assertEquals("", AdsUtil.INSTANCE.getFreewheelParam(midroll("", "")));
    }

    @Test
    public void onlyTheNamedCompanionInTheOverlaySlotIsAnInteractiveAd() throws Exception {
        // Read relative to the working directory; only the named companion in the bl_overlay role
        // counts, so a changed role, another name or a VAST without companions each gives false.
        String vast = new String(Files.readAllBytes(Paths.get("stubs/data/ads/vast/gold-ads-1.xml")), StandardCharsets.UTF_8);
        assertTrue(AdsHelper.isBrightline(vast, "gold-ads-1-overlay"));
        assertFalse(AdsHelper.isBrightline(vast.replace("\"bl_overlay\"", "\"banner\""), "gold-ads-1-overlay"));
        assertFalse(AdsHelper.isBrightline(vast, "gold-ads-1-other"));
        assertFalse(AdsHelper.isBrightline("<VAST>", "gold-ads-1-overlay"));
    }

    /**
     * Only key and value vary, as they are what getFreewheelParam is checked against; the other
     * members return fixed values.
     */
    private static IMidroll midroll(String key, String value) {
        return new IMidroll() {
            public String getId() { return "1"; }
            public long getTime() { return 0; }
            public long getDuration() { return 30; }
            public CueType getCueType() { return CueType.STANDARD; }
            public String getKey() { return key; }
            public String getValue() { return value; }
        };
    }
}
