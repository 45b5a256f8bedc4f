/*
 * Parcels a RequirementValues as the brand, mnc and mcc strings. This is the same layout
 * RequirementValues reads and writes itself, so either path can read the other's output.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class RequirementValuesParcelablePlease {

    public static void writeToParcel(RequirementValues object, Parcel dest, int flags) {
        dest.writeString(object.brand);
        dest.writeString(object.mnc);
        dest.writeString(object.mcc);
    }

    public static void readFromParcel(RequirementValues object, Parcel source) {
        object.brand = source.readString();
        object.mnc = source.readString();
        object.mcc = source.readString();
    }
}
