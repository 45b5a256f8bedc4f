/*
 * Writes splash then logo as strings and reads them back in that same order; changing the order on
 * one side only would swap the two values.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class AdBeaconConfigurationParcelablePlease {

    public static void writeToParcel(AdBeaconConfiguration object, Parcel dest, int flags) {
        dest.writeString(object.splash);
        dest.writeString(object.logo);
    }

    public static void readFromParcel(AdBeaconConfiguration object, Parcel in) {
        object.splash = in.readString();
        object.logo = in.readString();
    }
}
