/*
 * Checks the DRM license path step by step. PSSHBox and DrmRequest read the company, asset and key
 * counter from a Widevine PSSH box that pssh() builds. DrmUseCase then runs its chain: it checks
 * that a license is needed, checks the parameters, gets a DRM token from a MockWebServer
 * entitlement endpoint through EntitlementService, and builds the license request. Each server
 * test enqueues its answer before start(), and stop() shuts the server down after every test.
 */
package com.cylara.quatelin.authentication.drm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Base64;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.google.gson.Gson;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The stream's init data (PSSH box) names the company, asset and key; the entitlement service
 * turns them into a DRM token, and the license request goes to the company's license URL.
 */
@RunWith(RobolectricTestRunner.class)
public class DrmRulesTest {
    /**
     * The single key id written into version 1 boxes; the counter asserted later is the last eight
     * hex digits of this id's hex form.
     */
    private static final byte[] KID = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 0, 0, 42};
    /**
     * A new server per test instance, because a MockWebServer that has been shut down cannot be
     * started again.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        try {
            // A failure to stop is swallowed so that it does not fail a test whose assertions
            // passed.
            server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void aVersion1BoxGivesTheCompanyAssetAndKeyCounter() {
        byte[] box = pssh(1, "acme;asset42");
        PSSHBox psshBox = new PSSHBox(box);
        assertFalse(psshBox.getHasError());
        assertEquals("edef8ba979d64acea3c827dcd51d21ed", psshBox.getSystemId());
        // The key id comes back as lowercase hex with no separators.
        assertEquals("000102030405060708090a0b0000002a", psshBox.getKids()[0]);

        DrmRequest request = new DrmRequest(viewModel(true), box);
        assertEquals("acme", request.getCompanyId());
        assertEquals("asset42", request.getAssetId());
        // The counter is the last four bytes of the first key id, as hex.
        assertEquals("0000002a", request.getCounter());
    }

    @Test
    public void aVersion0BoxHasNoKeysAndTheZeroCounter() {
        DrmRequest request = new DrmRequest(viewModel(true), pssh(0, "acme;asset42"));
        // A version 0 box carries no key ids, so eight zeros stand in for the counter after the
        // asset id.
        assertEquals("asset4200000000", request.getAssetIdCounter());
    }

    @Test
    public void aTruncatedBoxIsAnError() {
        // Twenty bytes is shorter than the 28-byte box header, so parsing reports an error rather
        // than throwing.
        assertTrue(new PSSHBox(new byte[20]).getHasError());
    }

    @Test
    public void onlyProtectedContentNeedsALicense() throws Exception {
        try {
            // With contentProtection false, checkIfRequired throws; fail() raises an
            // AssertionError, which is not an Exception, so the catch below cannot hide a missing
            // throw.
            DrmUseCase.checkIfRequired().apply(new DrmRequest(viewModel(false), pssh(1, "acme;asset42")));
            fail();
        } catch (Exception expected) {
        }
    }

    @Test
    public void aRefusedEntitlementEndsTheLicenseRequest() throws Exception {
        // A 403 from the entitlement endpoint is turned into a RuntimeException carrying the text
        // asserted below.
        server.enqueue(new MockResponse().setResponseCode(403));
        server.start();

        try {
            licenseRequest().blockingGet();
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("error getting drm token"));
        }
    }

    @Test
    public void anUnreachableEntitlementServiceEndsTheLicenseRequestWithItsError() throws Exception {
        server.start();
        // Starting and then shutting down leaves a URL with nothing listening, so the token call
        // fails with an IOException that reaches the Single as its error.
        server.shutdown();

        licenseRequest().test().assertError(IOException.class);
    }

    @Test
    public void theDrmTokenGoesToTheCompanysLicenseUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"drmToken\":\"token-1\"}"));
        server.start();

        LicenseRequest request = licenseRequest().blockingGet();
        // The license URL is the given base plus the company id from the box between slashes.
        assertEquals(server.url("/drm/license").toString() + "/acme/", request.getLicenseUrl());
        assertEquals("token-1", request.getRequest().get(DrmUseCase.X_ISP_TOKEN));
        // The entitlement request sends the asset id with the counter appended, here asset42 plus
        // 0000002a.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"assetId\":\"asset420000002a\""));
    }

    /**
     * Runs the same chain order as the app: the need check, the parameter check as a side step,
     * the token fetch from the entitlement URL, then the license request built against the license
     * base.
     */
    private Single<LicenseRequest> licenseRequest() {
        EntitlementService entitlementService = new EntitlementService(RuntimeEnvironment.getApplication(), new OkHttpClient());
        return Single.just(new DrmRequest(viewModel(true), pssh(1, "acme;asset42")))
                .map(DrmUseCase.checkIfRequired())
                .doOnSuccess(DrmUseCase.checkValidParams())
                .flatMap(DrmUseCase.getDrmToken(server.url("/drm/entitlement").toString(), entitlementService, new PianoConfig()))
                .map(DrmUseCase.buildLicenseRequest(server.url("/drm/license").toString()));
    }

    private static AssetViewModel viewModel(boolean protectedContent) {
        // Asset is filled through Gson so that only pid, contentProtection and drmType need to be
        // set.
        Asset asset = new Gson().fromJson("{\"pid\":\"gold-cycling-final\",\"contentProtection\":" + protectedContent
                + ",\"drmType\":\"widevine\"}", Asset.class);
        AssetViewModel viewModel = new AssetViewModel(asset);
        viewModel.setResource("gold-cycling");
        return viewModel;
    }

    /** A Widevine PSSH box whose data's field 4 is the Base64 of "company;asset". */
    static byte[] pssh(int version, String companyAssetId) {
        // NO_WRAP keeps a trailing newline out of the id, so the length byte written below matches
        // the bytes exactly.
        byte[] id = Base64.encode(companyAssetId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // 0x22 is the protobuf key for field 4 with length-delimited wire type; the single length
        // byte that follows limits the id to 127 bytes.
        data.write(0x22);
        data.write(id.length);
        data.write(id, 0, id.length);
        byte[] payload = data.toByteArray();
        // The header is 28 bytes: size, type, version, flags and system id. Version 1 adds a key
        // count and one 16-byte key id. For "acme;asset42", the Base64 form is 16 bytes, so the
        // payload is 18 and the box is 28+20+4+18=70 bytes, or 50 for version 0.
        ByteBuffer box = ByteBuffer.allocate(28 + (version > 0 ? 4 + 16 : 0) + 4 + payload.length);
        // The size field is the whole box length, taken from the buffer's capacity, followed by
        // the type, the version byte and three flag bytes of zero.
        box.putInt(box.capacity()).put("pssh".getBytes(StandardCharsets.US_ASCII)).put((byte) version).put(new byte[3]);
        box.putLong(0xedef8ba979d64aceL).putLong(0xa3c827dcd51d21edL);
        if (version > 0) {
            // One key id, announced by a count of 1.
            box.putInt(1).put(KID);
        }
        box.putInt(payload.length).put(payload);
        return box.array();
    }
}
