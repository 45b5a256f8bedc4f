/*
 * Forwards every LocationService.Listener callback except onConnectionSuspended to a listener that
 * it holds only weakly. A long-lived service can therefore keep this wrapper without stopping the
 * real listener, such as an activity, from being collected. Once that listener has been collected,
 * each call returns without doing anything.
 */
package com.cylara.quatelin.international;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class WeakLocationListener implements LocationService.Listener {

    /**
     * The only link to the real listener; nothing here keeps it strongly reachable.
     */
    private final WeakReference<LocationService.Listener> locationListenerRef;

    public WeakLocationListener(LocationService.Listener listener) {
        locationListenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onLocationChanged(Location location) {
        if (locationListenerRef.get() == null) return;
        locationListenerRef.get().onLocationChanged(location);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (locationListenerRef.get() == null) return;
        locationListenerRef.get().onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationSettingsEnabled() {
        if (locationListenerRef.get() == null) return;
        locationListenerRef.get().onLocationSettingsEnabled();
    }

    @Override
    public void onLocationSettingsDisabled() {
        if (locationListenerRef.get() == null) return;
        locationListenerRef.get().onLocationSettingsDisabled();
    }

    @Override
    public void onLocationPermissionsError() {
        if (locationListenerRef.get() == null) return;
        locationListenerRef.get().onLocationPermissionsError();
    }
}
