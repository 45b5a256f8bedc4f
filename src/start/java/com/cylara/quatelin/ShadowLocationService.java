package com.cylara.quatelin;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.cylara.quatelin.international.LocationService;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.Collections;

/**
 * The host's part: the device has no Play services, so LocationService's calls into them are
 * answered from the host's LocationManager (its location setting and last known GPS location), as
 * Play services answer them on a phone: the client connects, the settings check answers SUCCESS or
 * RESOLUTION_REQUIRED, and an update brings the last known location. The permission check and
 * what follows each answer are LocationService's own. Named in robolectric.properties, for the
 * start and the tests alike.
 */
@Implements(LocationService.class)
public class ShadowLocationService {
    @RealObject
    private LocationService real;

    @Implementation
    public void init(Activity activity) {
        ReflectionHelpers.setField(real, "activityWeakReference", new WeakReference<>(activity));
        new Handler(Looper.getMainLooper()).post(() -> {
            LocationService.Listener listener = ReflectionHelpers.getField(real, "listener");
            if (listener != null) listener.onConnected(null);
        });
    }

    @Implementation
    public void checkLocationSettings() {
        if (!(Boolean) ReflectionHelpers.callInstanceMethod(real, "isLocationPermissionGranted")) {
            // Without permission LocationService asks nothing of Play services.
            Shadow.directlyOn(real, LocationService.class, "checkLocationSettings");
            return;
        }
        boolean on = locationManager().isLocationEnabled();
        LocationSettingsResult result = new LocationSettingsResult(
                new Status(on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED),
                new LocationSettingsStates(on, true, on, true, false, false));
        new Handler(Looper.getMainLooper()).post(() -> real.onResult(result));
    }

    @Implementation
    public void requestLocation() {
        Location location = locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) return;
        new Handler(Looper.getMainLooper()).post(() -> real.onLocationResult(LocationResult.create(Collections.singletonList(location))));
    }

    private LocationManager locationManager() {
        WeakReference<Activity> activity = ReflectionHelpers.getField(real, "activityWeakReference");
        return (LocationManager) activity.get().getSystemService(Context.LOCATION_SERVICE);
    }
}
