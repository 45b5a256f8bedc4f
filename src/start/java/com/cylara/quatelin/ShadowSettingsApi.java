package com.cylara.quatelin;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: Play services answer the location settings check of LocationServices.SettingsApi
 * (whose implementation in play-services-location 17.0.0 is the class named here), and the device
 * has none, so the check is answered from the host's LocationManager: SUCCESS with location on,
 * RESOLUTION_REQUIRED with it off, with the states of its GPS and network providers. The result
 * reaches its callback on the main thread, as Play services' does. Named in robolectric.properties,
 * for the start and the tests alike.
 */
@Implements(className = "com.google.android.gms.internal.location.zzbk")
public class ShadowSettingsApi {
    @Implementation
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager locations = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean on = locations.isLocationEnabled();
        LocationSettingsStates states = new LocationSettingsStates(
                locations.isProviderEnabled(LocationManager.GPS_PROVIDER), locations.isProviderEnabled(LocationManager.NETWORK_PROVIDER), false,
                locations.hasProvider(LocationManager.GPS_PROVIDER), locations.hasProvider(LocationManager.NETWORK_PROVIDER), false);
        Status status = new Status(on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED);
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status, states));
    }
}
