/*
 * Sets up each test with a ConsentServer, an empty push tag set and a MainActivity whose current
 * brand has loaded. It then shows UpcomingNotificationsDialogFragment for an asset parsed from
 * JSON and waits until the dialog's list holds three rows. The first test reads the rows' names
 * and clicks the second row's switch twice, checking that its push tag is added, then removed. The
 * second test turns notifications off at the system level. It checks that the same click leaves
 * the tags unchanged and opens the "Notifications are off" dialog instead.
 */
package com.cylara.quatelin.fragments;

import static com.cylara.quatelin.StubData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.privacy.ConsentServer;
import com.google.gson.Gson;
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
 * The upcoming-alerts dialog that the bridge page opens for an asset on MainActivity: the
 * centred brand's served alerts, trimmed for the asset, each switch following its push tag.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpcomingNotificationsDialogTest {
    private final ConsentServer stubs = new ConsentServer();
    private UpcomingNotificationsDialogFragment dialog;

    @Before
    public void open() throws Exception {
        stubs.start();
        // Starts from no tags, so both tests' checks on the tag set begin from empty.
        UAirship.shared().getPushManager().setTags(new HashSet<>());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The alerts come from the current brand, so the dialog is shown only after the brand has
        // loaded.
        waitFor(() -> activity.getCurrentBrand() != null);
        // The dialog matches its rows against the asset's two display names. The checks below
        // expect "MUST SEE", "Grand Tours" and "Spring Classics".
        Asset asset = new Gson().fromJson("{\"id\":\"race-1\",\"pushNotificationDisplayNames\":[\"Grand Tours\",\"Classics\"]}", Asset.class);
        dialog = UpcomingNotificationsDialogFragment.newInstance(asset);
        dialog.show(activity.getSupportFragmentManager(), UpcomingNotificationsDialogFragment.TAG);
        // The dialog and its rows appear after show() returns, so the wait covers both the dialog
        // and its third row.
        waitFor(() -> dialog.getDialog() != null && rows().getChildCount() == 3);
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
    public void listsTheAssetsServedAlertsAndASwitchAddsThenRemovesItsTag() throws Exception {
        assertEquals("Follow Cycling", ((TextView) dialog.getDialog().findViewById(R.id.upcoming_notifications_dialog_title)).getText().toString());
        assertEquals("MUST SEE", name(0));
        assertEquals("Grand Tours", name(1));
        assertEquals("Spring Classics", name(2));

        // Row 1 is "Grand Tours". Each click toggles the tag cycling_grand_tours: the first adds
        // it, the second removes it.
        rows().getChildAt(1).findViewById(R.id.upcoming_notification_toggle_switch).performClick();
        assertTrue(UAirship.shared().getPushManager().getTags().contains("cycling_grand_tours"));
        rows().getChildAt(1).findViewById(R.id.upcoming_notification_toggle_switch).performClick();
        assertFalse(UAirship.shared().getPushManager().getTags().contains("cycling_grand_tours"));
    }

    @Test
    public void withNotificationsOffASwitchLeavesTheTagsAndShowsTheNotificationsDialog() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Turns off the app's notifications in the system's NotificationManager.
        shadowOf(notifications).setNotificationsEnabled(false);

        rows().getChildAt(1).findViewById(R.id.upcoming_notification_toggle_switch).performClick();

        // The click changes no tag while notifications are off.
        assertTrue(UAirship.shared().getPushManager().getTags().isEmpty());
        assertEquals("Notifications are off", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    private LinearLayout rows() {
        // The dialog's list. Each child is one alert row holding a name and a switch.
        return dialog.getDialog().findViewById(R.id.upcoming_notifications_list);
    }

    private String name(int row) {
        // The name shown in the row at a zero-based index.
        return ((TextView) rows().getChildAt(row).findViewById(R.id.toggle_name)).getText().toString();
    }
}
