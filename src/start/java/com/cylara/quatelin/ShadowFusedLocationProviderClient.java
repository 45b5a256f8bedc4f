package com.cylara.quatelin;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part: Play services' fused location provider sends location updates, and the device
 * has none, so an update comes from the host's LocationManager: a request brings the device's last
 * known (GPS) location, if it has one, to the callback on the looper given; a removed callback hears
 * no more. Named in robolectric.properties, for the start and the tests alike.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {
    @RealObject
    private FusedLocationProviderClient real;
    private final Set<LocationCallback> callbacks = new HashSet<>();

    @Implementation
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        LocationManager locations = (LocationManager) real.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location last = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) {
            new Handler(looper).post(() -> {
                if (callbacks.contains(callback)) callback.onLocationResult(LocationResult.create(Collections.singletonList(last)));
            });
        }
        return Tasks.forResult(null);
    }

    @Implementation
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }
}
