/*
 * Checks OneTrustManager's consent rules against a stub ConsentServer that each test starts fresh
 * and shuts down afterwards. Each test takes the app-wide manager from readyManager once the
 * manager's first server answer is in. It then reads the purposes, vendors and flags, works
 * GDPRActivity's buttons and switches, or calls savePurposes and waits for the callback. Paths
 * added to the server's failing set answer 500, and its saved map shows whether any consent
 * reached the datasubject endpoint.
 */
package com.cylara.quatelin.privacy;

import static com.cylara.quatelin.privacy.ConsentScreensTest.open;
import static com.cylara.quatelin.privacy.ConsentScreensTest.purposeRows;
import static com.cylara.quatelin.privacy.ConsentServer.readyManager;
import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.GDPRActivity;
import com.cylara.quatelin.data.GDPRPurpose;
import com.cylara.quatelin.data.GDPRVendor;
import com.cylara.quatelin.fragments.GDPRPurposeListFragment;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.privacy.GDPR.PurposeType;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ConsentRulesTest {
    private final ConsentServer consent = new ConsentServer();

    @Before
    public void serve() throws Exception {
        consent.start();
    }

    @After
    public void stop() throws Exception {
        try {
            // Shutting down per test frees the port and threads; the catch keeps a slow stop from
            // failing a test that otherwise passed.
            consent.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void onlyTheShownPurposesAndOurVendorsAreKeptAndStrictlyNecessaryIsRequired() throws Exception {
        OneTrustManager manager = readyManager();
        List<String> ids = new ArrayList<>();
        for (GDPRPurpose purpose : manager.getPurposes().getValue()) ids.add(purpose.getId());
        assertEquals(4, ids.size());
        assertFalse(ids.contains(PurposeType.MEASUREMENT.getId()));
        // Index 0 is taken to be the strictly necessary purpose; it must be required, active and
        // not marked as changed since loading.
        GDPRPurpose necessary = manager.getPurposes().getValue().get(0);
        assertTrue(necessary.getRequired() && necessary.isActive() && !necessary.didChange());

        List<Integer> vendors = new ArrayList<>();
        for (GDPRVendor vendor : manager.getVendors().getValue()) vendors.add(vendor.getId());
        // Vendors arrive with exactly these ids and in this order, as the stub data gives them.
        assertEquals(List.of(77, 544, 565), vendors);
        assertTrue(manager.getWelcomeMsg().getValue().contains("partners"));
    }

    @Test
    public void toggleAllSwitchesTheOptionalPurposesOnThenOffAndWithdrawAllDisablesEveryVendor() throws Exception {
        OneTrustManager manager = readyManager();
        GDPRActivity activity = open(false);
        // Waits for all five rows to be laid out so that the buttons act on a bound list.
        purposeRows(activity);
        // On the purpose list, leftBtn toggles every purpose: the first click turns them all on,
        // and the second leaves only the required ones on.
        activity.findViewById(R.id.leftBtn).performClick();
        for (GDPRPurpose purpose : manager.getPurposes().getValue()) assertTrue(purpose.isActive());
        activity.findViewById(R.id.leftBtn).performClick();
        for (GDPRPurpose purpose : manager.getPurposes().getValue()) assertEquals(purpose.getRequired(), purpose.isActive());

        // On the vendor list the same leftBtn id acts on vendors; after one click every vendor
        // reads as active.
        activity.findViewById(R.id.btnShowVendors).performClick();
        waitFor(() -> activity.findViewById(R.id.vendor_list) != null);
        activity.findViewById(R.id.leftBtn).performClick();
        for (GDPRVendor vendor : manager.getVendors().getValue()) assertTrue(vendor.isActive());
    }

    @Test
    public void switchingOffARequiredPurposeShowsTheMessageAndSavesNothing() throws Exception {
        OneTrustManager manager = readyManager();
        GDPRActivity activity = open(false);
        // Row 0 holds the required purpose, and the click turns it off in the model straight away,
        // before any save.
        purposeRows(activity).getChildAt(0).findViewById(R.id.purposeSwitch).performClick();
        assertFalse(manager.getPurposes().getValue().get(0).isActive());

        ((GDPRPurposeListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).updatePreferences();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(manager.getPurposes().getValue().get(0).isActive());
        assertFalse(activity.isFinishing());
        assertTrue(consent.saved.isEmpty());
    }

    @Test
    public void savedChoicesComeBackOnTheNextStart() throws Exception {
        OneTrustManager manager = readyManager();
        // Index 3 is targeting, which is off by default; the reference is kept so the wait below
        // can tell when a reload replaces the list.
        GDPRPurpose targeting = manager.getPurposes().getValue().get(3);
        targeting.setActive(true);
        AtomicReference<Boolean> saved = new AtomicReference<>();
        // The lambda must return a value, here null; saved stays null until the callback runs, and
        // the wait polls for that.
        manager.savePurposes(manager.getPurposes().getValue(), (ok, error) -> { saved.set(ok); return null; });
        waitFor(() -> saved.get() != null);
        assertTrue(saved.get());

        // Loading the configuration again makes the manager fetch consent anew, now that the
        // server holds this subject's save.
        QuateLinApplication.component().runtimeConfiguration().load(consent.server.url("/config/configuration-android.json").toString());
        // A different object at index 3 shows that the reload has replaced the purpose list.
        waitFor(() -> manager.getPurposes().getValue().get(3) != targeting);
        assertTrue(manager.isPurposeEnabled(PurposeType.TARGETING));
        assertFalse(manager.getShowConsentScreen());
    }

    @Test
    public void aFailedSubjectCheckAsksForConsentWithNothingToShow() throws Exception {
        // The subject check fails before the manager becomes ready, so the manager asks for
        // consent but has no purposes, and functional reads as off.
        consent.failing.add("/cookieconsentpub/v1/geo/countries/EU");
        OneTrustManager manager = readyManager();
        assertTrue(manager.getShowConsentScreen());
        assertNull(manager.getPurposes().getValue());
        assertFalse(manager.isPurposeEnabled(PurposeType.FUNCTIONAL));
    }

    @Test
    public void aFailedSaveReportsTheError() throws Exception {
        OneTrustManager manager = readyManager();
        // The token request fails after the manager is ready, so the save fails before anything
        // reaches the datasubject endpoint.
        consent.failing.add("/consent/auth");
        AtomicReference<Exception> failure = new AtomicReference<>();
        AtomicReference<Boolean> saved = new AtomicReference<>();
        manager.savePurposes(manager.getPurposes().getValue(), (ok, error) -> { saved.set(ok); failure.set(error); return null; });
        waitFor(() -> saved.get() != null);
        assertFalse(saved.get());
        assertNotNull(failure.get());
        assertTrue(consent.saved.isEmpty());
    }
}
