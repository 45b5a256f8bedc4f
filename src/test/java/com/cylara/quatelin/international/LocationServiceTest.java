/*
 * Drives LocationService under Robolectric with a paused main looper, so its callbacks reach the
 * listener only when a test idles that looper. Each test puts a recording Calls listener behind a
 * WeakLocationListener before init. It then grants permissions or sets the shadow
 * LocationManager's enabled flag and last known location, and compares the ordered names of the
 * callbacks heard. The last test uses the weak listener on its own: it drops the only strong
 * reference to the target and checks that later calls go nowhere.
 */
package com.cylara.quatelin.international;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * LocationService's permission and settings checks and the location it passes on, and the weak
 * listener that stands between them and the screen listening.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocationServiceTest {
    private final LocationService service = new LocationService();
    /**
     * Records each callback as a string in arrival order; because this test instance holds it, the
     * weak listener's target stays reachable for the whole test.
     */
    private final Calls calls = new Calls();
    private LocationManager locations;

    @Before
    public void connect() {
        locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Set before init, and the looper is idled after it, so each expected list begins with
        // "connected".
        service.setListener(new WeakLocationListener(calls));
        service.init(Robolectric.buildActivity(Activity.class).setup().get());
        // Nothing posted during init reaches the listener until this idle, because the looper is
        // paused.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutPermissionTheListenerHearsThePermissionError() {
        // No permission has been granted in this test, so the check ends in the permission error
        // rather than in a settings answer.
        service.checkLocationSettings();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected", "permissions"), calls.heard);
    }

    @Test
    public void withLocationOffTheSettingsAreDisabled() {
        grant();
        shadowOf(locations).setLocationEnabled(false);
        service.checkLocationSettings();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("connected", "disabled"), calls.heard);
    }

    @Test
    public void withLocationOnTheSettingsAreEnabledAndTheRequestedLocationArrives() {
        grant();
        shadowOf(locations).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.77);
        // The last known GPS fix is what requestLocation is expected to pass on; its latitude
        // 37.77 comes out through Calls as "location 37.77".
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        service.checkLocationSettings();
        shadowOf(Looper.getMainLooper()).idle();
        // The location is requested only after idling has delivered the settings answer, so
        // "enabled" comes before the location in the list.
        service.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("connected", "enabled", "location 37.77"), calls.heard);
    }

    @Test
    public void theWeakListenerDropsCallsOnceItsListenerIsGone() {
        List<String> heard = new ArrayList<>();
        Calls gone = new Calls(heard);
        // The probe shows when the collector has actually cleared the target, so the loop below
        // can stop early.
        WeakReference<Calls> probe = new WeakReference<>(gone);
        WeakLocationListener weak = new WeakLocationListener(gone);
        // While gone is still strongly held, this call reaches it and records "enabled".
        weak.onLocationSettingsEnabled();

        gone = null;
        // Asks for at most 50 collections and stops as soon as the probe is cleared; System.gc is
        // only a request, so this bounds the wait rather than ensuring collection.
        for (int i = 0; i < 50 && probe.get() != null; i++) System.gc();
        weak.onLocationSettingsEnabled();
        weak.onLocationChanged(new Location(LocationManager.GPS_PROVIDER));
        // Only the first call is recorded; the heard list lives outside Calls, so the record
        // outlives the collected listener.
        assertEquals(List.of("enabled"), heard);
    }

    /**
     * Grants both coarse and fine location on the shadow application, where the service's
     * permission check reads them.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Turns each callback into a short string so a test can compare the exact sequence;
     * onConnectionSuspended records nothing.
     */
    private static class Calls implements LocationService.Listener {
        final List<String> heard;

        Calls() {
            // Uses its own list by default; the weak-listener test passes in a list so the record
            // survives the Calls instance.
            this(new ArrayList<>());
        }

        Calls(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onConnected(Bundle bundle) {
            heard.add("connected");
        }

        @Override
        public void onConnectionSuspended(int i) {
        }

        @Override
        public void onLocationChanged(Location location) {
            heard.add("location " + location.getLatitude());
        }

        @Override
        public void onLocationSettingsEnabled() {
            heard.add("enabled");
        }

        @Override
        public void onLocationSettingsDisabled() {
            heard.add("disabled");
        }

        @Override
        public void onLocationPermissionsError() {
            heard.add("permissions");
        }
    }
}
