/*
 * Copies a Drm's entitlement URL and then its license URL into a Parcel, and reads them back in
 * that same order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class DrmParcelablePlease {

    public static void writeToParcel(Drm object, Parcel dest, int flags) {
        dest.writeString(object.entitlementUrl);
        dest.writeString(object.licenseUrl);
    }

    /**
     * Reads must follow the write order exactly, because Parcel values carry no field names.
     */
    public static void readFromParcel(Drm object, Parcel in) {
        object.entitlementUrl = in.readString();
        object.licenseUrl = in.readString();
    }
}
