/* Stand-in for the Cast SDK (play-services-cast-framework: the served AAR hands all its work to Play services' cast module, which no device here has): sessions are the MediaRouter routes of the cast category that the app selects, and what the app sends goes to the selected route as control requests. Only the members the app calls. */
package com.google.android.gms.cast;

import android.os.Bundle;

/** A cast device, as its route's extras carry it. */
public class CastDevice {
    private static final String EXTRA_CAST_DEVICE = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";

    private final String deviceId;
    private final String friendlyName;

    public CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void putInBundle(Bundle bundle) {
        Bundle device = new Bundle();
        device.putString("id", deviceId);
        device.putString("name", friendlyName);
        bundle.putBundle(EXTRA_CAST_DEVICE, device);
    }

    /** Null when the bundle carries no device. */
    public static CastDevice getFromBundle(Bundle bundle) {
        Bundle device = bundle == null ? null : bundle.getBundle(EXTRA_CAST_DEVICE);
        return device == null ? null : new CastDevice(device.getString("id"), device.getString("name"));
    }
}
