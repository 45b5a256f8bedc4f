/*
 * Writes tag, logo_on and logo_off as three strings and reads them back in the same order, so the
 * two methods must be changed together.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class AthletesConfigurationParcelablePlease {

    public static void writeToParcel(AthletesConfiguration object, Parcel dest, int flags) {
        dest.writeString(object.tag);
        dest.writeString(object.logo_on);
        dest.writeString(object.logo_off);
    }

    public static void readFromParcel(AthletesConfiguration object, Parcel in) {
        object.tag = in.readString();
        object.logo_on = in.readString();
        object.logo_off = in.readString();
    }
}
