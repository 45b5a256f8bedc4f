/*
 * Drives the consent screens end to end under Robolectric against the stub ConsentServer. It
 * checks that a launch of MainActivity starts GDPRActivity with the launch flag. Opened from
 * launch, GDPRActivity shows a welcome screen first; opened from the menu, it goes straight to the
 * purpose list. The open and purposeRows helpers are shared with ConsentRulesTest: open builds the
 * activity and idles it, and purposeRows forces a layout so the RecyclerView creates every row
 * before tests look up switches by child index.
 */
package com.cylara.quatelin.privacy;

import static com.cylara.quatelin.privacy.ConsentServer.readyManager;
import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.GDPRActivity;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.fragments.GDPRPurposeListFragment;
import com.cylara.quatelin.fragments.GDPRVendorListFragment;
import com.cylara.quatelin.privacy.GDPR.GDPRVendorType;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.privacy.GDPR.PurposeType;
import com.nbcuni.quatelin.gold.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {
    private final ConsentServer consent = new ConsentServer();

    @Before
    public void serve() throws Exception {
        consent.start();
    }

    @After
    public void stop() throws Exception {
        try {
            consent.server.shutdown();
        } catch (java.io.IOException slowToStop) {
            // A loaded machine may not stop the server's threads in time; the next test starts its own.
        }
    }

    @Test
    public void launchOpensTheWelcomeScreenWhenTheUserIsSubject() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the manager's first answer before reading which activity the main screen
        // started.
        waitFor(() -> QuateLinApplication.component().oneTrustManager().getReady());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GDPRActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(GDPRActivity.FROM_LAUNCH_ARG, false));
    }

    @Test
    public void welcomeLeadsToThePurposeListWhoseSwitchesToggleAndSave() throws Exception {
        OneTrustManager manager = readyManager();
        GDPRActivity activity = open(true);
        // Next on the welcome screen replaces it with the purpose list.
        activity.findViewById(R.id.gdprNextBtn).performClick();
        RecyclerView list = purposeRows(activity);
        // The count is four purposes plus one footer row, and the footer holds the button to the
        // vendors.
        assertEquals(4 + 1, list.getAdapter().getItemCount());

        // Targeting, off by default, is switched on and saved.
        Switch targeting = (Switch) list.getChildAt(3).findViewById(R.id.purposeSwitch);
        assertFalse(targeting.isChecked());
        targeting.performClick();
        // The right button saves; after the activity finishes, the one saved body is expected to
        // contain targeting's id.
        activity.findViewById(R.id.rightBtnPurposeList).performClick();
        waitFor(activity::isFinishing);
        assertTrue(manager.isPurposeEnabled(PurposeType.TARGETING));
        assertTrue(consent.saved.values().iterator().next().contains(PurposeType.TARGETING.getId()));
    }

    @Test
    public void fromTheMenuItOpensOnThePurposeListAndItsFooterLeadsToTheVendors() throws Exception {
        OneTrustManager manager = readyManager();
        GDPRActivity activity = open(false);
        RecyclerView list = purposeRows(activity);
        // Child 4 is the footer row after the four purposes.
        list.getChildAt(4).findViewById(R.id.btnShowVendors).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GDPRVendorListFragment);
        RecyclerView vendors = activity.findViewById(R.id.vendor_list);
        // The stub data serves three vendors.
        waitFor(() -> vendors.getChildCount() == 3);

        // After leftBtn and then rightBtn on the vendor list, the container returns to the purpose
        // list and Kochava reads as not enabled.
        activity.findViewById(R.id.leftBtn).performClick();
        activity.findViewById(R.id.rightBtn).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GDPRPurposeListFragment);
        assertFalse(manager.isVendorEnabled(GDPRVendorType.KOCHAVA));
    }

    /**
     * Builds GDPRActivity through create, start and resume with the launch flag set, then runs
     * pending main-looper work so its first fragment is attached.
     */
    static GDPRActivity open(boolean fromLaunch) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GDPRActivity.class)
                .putExtra(GDPRActivity.FROM_LAUNCH_ARG, fromLaunch);
        GDPRActivity activity = Robolectric.buildActivity(GDPRActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView purposeRows(Activity activity) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.purpose_list) != null);
        RecyclerView list = activity.findViewById(R.id.purpose_list);
        // A RecyclerView creates no child views until it is measured and laid out; a 1080 by 4000
        // frame is tall enough for all five rows, and lookups by child index depend on that.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        waitFor(() -> list.getChildCount() == 5);
        return list;
    }
}
