package com.cylara.quatelin;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: a phone has Play services, which Robolectric leaves out, so the check for them
 * answers that they are there, and the app's cast code runs (on the Cast SDK's stand-in, as
 * Play services' cast module is not here). The start and the cast tests name it.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {
    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
