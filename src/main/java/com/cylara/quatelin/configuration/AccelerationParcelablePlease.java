/*
 * Static write/read pair for Acceleration; readFromParcel must consume values in exactly the order
 * writeToParcel produced them: the flag byte first, then the list.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import com.cylara.quatelin.core.ListStringBagger;

public class AccelerationParcelablePlease {
    public static void writeToParcel(Acceleration object, Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 for true and 0 for false; on reading, only 1 counts
        // as true.
        dest.writeByte((byte) (object.enabled ? 1 : 0));
        new ListStringBagger().write(object.adTypes, dest, flags);
    }

    public static void readFromParcel(Acceleration object, Parcel in) {
        object.enabled = in.readByte() == 1;
        object.adTypes = new ListStringBagger().read(in);
    }
}
