/*
 * Writes BrandTagsConfiguration fields to a Parcel in a fixed order and reads them back the same
 * way: name, then a presence byte, then the list only when it exists.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import java.util.ArrayList;

public class BrandTagsConfigurationParcelablePlease {
    public static void writeToParcel(BrandTagsConfiguration object, Parcel dest, int flags) {
        dest.writeString(object.name);
        // Byte 1 means a list follows and byte 0 means values was null, so the reader can restore
        // null rather than an empty list.
        dest.writeByte((byte) ((object.values != null) ? 1 : 0));
        if (object.values != null) dest.writeList(object.values);
    }

    public static void readFromParcel(BrandTagsConfiguration object, Parcel source) {
        object.name = source.readString();
        boolean hasValues = source.readByte() == 1;
        if (hasValues) {
            object.values = new ArrayList<AthletesConfiguration>();
            source.readList(object.values, AthletesConfiguration.class.getClassLoader());
        } else {
            object.values = null;
        }
    }
}
