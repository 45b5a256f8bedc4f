/*
 * Drives NationalAlertsWizardActivity in Robolectric against the server that ConsentServer starts,
 * with the main looper paused so that only StubData.waitFor's idling moves the UI and the
 * background work forward. Before each test, serve starts the server, empties the push tags and
 * grants both location permissions; stop shuts the server down after it. The first test walks the
 * whole wizard with location off, from the GPS dialog through the networks to the Olympics alerts
 * and Done. The second sets a last known location and checks that the networks request carries its
 * coordinates and that the matching network comes checked.
 */
package com.cylara.quatelin.activities;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cylara.quatelin.privacy.ConsentServer;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.nbcuni.quatelin.gold.R;
import com.urbanairship.UAirship;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;

/**
 * The alerts wizard over the served configuration: location, the regional networks, then the
 * Olympics brand's alerts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NationalAlertsWizardTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and port.
     */
    private final ConsentServer stubs = new ConsentServer();
    private LocationManager locations;

    @Before
    public void serve() throws Exception {
        stubs.start();
        // Starts from no tags, so the later exact comparison sees only the tag that the Olympics
        // list adds.
        UAirship.shared().getPushManager().setTags(new HashSet<>());
        // Granted up front, so in each test only the setLocationEnabled call decides whether a
        // location is available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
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
    public void withLocationOffTheDialogContinuesToTheNetworksThenTheOlympicsAlertsFollowTheirTags() throws Exception {
        // With location disabled, the wizard shows a dialog asking for GPS; it appears only once
        // the looper runs, hence the wait.
        shadowOf(locations).setLocationEnabled(false);
        NationalAlertsWizardActivity wizard = Robolectric.buildActivity(NationalAlertsWizardActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(wizard.getString(R.string.please_turn_on_gps), shadowOf(dialog).getMessage().toString());

        // The positive button moves past the dialog; the networks list is then expected to fill
        // with two checkboxes from the served data.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> networks(wizard) != null && networks(wizard).getChildCount() == 2);
        CheckBox chicago = (CheckBox) networks(wizard).getChildAt(0);
        // With no location, no network starts checked; one click selects the first, and Next
        // stores its id, sports-chicago, as the only entry of PREF_SELECTED_RSN.
        assertFalse(chicago.isChecked());
        chicago.performClick();
        wizard.findViewById(R.id.wizard_next).performClick();
        assertArrayEquals(new String[]{"sports-chicago"},
                AppSharedPreferences.getSettingArray(wizard, NationalAlertsWizardActivity.PREF_SELECTED_RSN));

        waitFor(() -> wizard.findViewById(R.id.olympics_alerts_list) != null
                && ((LinearLayout) wizard.findViewById(R.id.olympics_alerts_list)).getChildCount() == 4);
        LinearLayout alerts = wizard.findViewById(R.id.olympics_alerts_list);
        // Clicks the second of the four alert rows; the result equals the single tag
        // olympics_medals, which holds only because serve emptied the tags.
        alerts.getChildAt(1).performClick();
        assertEquals(new HashSet<>(java.util.Collections.singleton("olympics_medals")), UAirship.shared().getPushManager().getTags());

        // Done stores the string "true" under the first-launch key in the no-backup settings and
        // finishes the activity.
        wizard.findViewById(R.id.olympics_alerts_done).performClick();
        assertEquals("true", AppSharedPreferences.getSettingNoBackup(wizard, NationalAlertsWizardActivity.PREFS_WIZARD_FIRST_LAUNCH));
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void withLocationOnTheNetworksForTheLocationComeChecked() throws Exception {
        shadowOf(locations).setLocationEnabled(true);
        // The GPS provider's last known location; its latitude and longitude must appear unchanged
        // as lat=41.88 and lng=-87.63 in the networks request.
        Location chicago = new Location(LocationManager.GPS_PROVIDER);
        chicago.setLatitude(41.88);
        chicago.setLongitude(-87.63);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, chicago);

        NationalAlertsWizardActivity wizard = Robolectric.buildActivity(NationalAlertsWizardActivity.class).setup().get();
        waitFor(() -> networks(wizard) != null && networks(wizard).getChildCount() == 2);

        assertTrue(((CheckBox) networks(wizard).getChildAt(0)).isChecked());
        boolean asked = false;
        // Counts down from the number of requests already recorded, so takeRequest, which waits
        // when nothing is queued, never blocks; other files are requested too, so the loop only
        // looks for one exact networks path.
        for (int i = stubs.server.getRequestCount(); i > 0; i--) {
            String path = stubs.server.takeRequest().getPath();
            asked |= path.equals("/rsn/rsn-dma.json?lat=41.88&lng=-87.63");
        }
        assertTrue(asked);
    }

    /**
     * Null until the wizard has inflated its networks step, which is why every wait checks for
     * null before counting children.
     */
    private static LinearLayout networks(NationalAlertsWizardActivity wizard) {
        return wizard.findViewById(R.id.wizard_networks);
    }
}
