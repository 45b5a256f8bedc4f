/*
 * Writes a presence byte, and the drmTypes list only when it is non-null. Reading checks that
 * byte, so a null list comes back as null and a present one as a new ArrayList.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import java.util.ArrayList;

public class ClientCapabilitiesConfigurationParcelablePlease {
    public static void writeToParcel(ClientCapabilitiesConfiguration object, Parcel dest, int flags) {
        dest.writeByte((byte) ((object.drmTypes != null) ? 1 : 0));
        if (object.drmTypes != null) dest.writeList(object.drmTypes);
    }

    public static void readFromParcel(ClientCapabilitiesConfiguration object, Parcel source) {
        boolean hasDrmTypes = source.readByte() == 1;
        if (hasDrmTypes) {
            object.drmTypes = new ArrayList<CCDRMConfiguration>();
            // readList uses CCDRMConfiguration's class loader to rebuild each Parcelable entry.
            source.readList(object.drmTypes, CCDRMConfiguration.class.getClassLoader());
        } else {
            object.drmTypes = null;
        }
    }
}
