/*
 * Writes a Filter's five strings, its rsn flag and its child list to a Parcel, and reads them back
 * in the same order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import java.util.ArrayList;

public class FilterParcelablePlease {

    public static void writeToParcel(Filter object, Parcel dest, int flags) {
        dest.writeString(object.name);
        dest.writeString(object.tag);
        dest.writeString(object.adCode);
        dest.writeString(object.logoUrl);
        dest.writeString(object.filterHeader);
        dest.writeByte((byte) (object.isRSN ? 1 : 0));
        // A presence byte comes before the list, so a null list survives the round trip as null
        // rather than as an empty list.
        dest.writeByte((byte) (object.filters != null ? 1 : 0));
        if (object.filters != null) {
            dest.writeList(object.filters);
        }
    }

    public static void readFromParcel(Filter object, Parcel in) {
        object.name = in.readString();
        object.tag = in.readString();
        object.adCode = in.readString();
        object.logoUrl = in.readString();
        object.filterHeader = in.readString();
        // Any byte other than 1 reads as false; the writer only ever emits 0 or 1.
        object.isRSN = in.readByte() == 1;
        if (in.readByte() == 1) {
            object.filters = new ArrayList<>();
            // Each child is rebuilt with Filter's class loader, which reaches Filter.CREATOR and
            // so recurses through readFromParcel.
            in.readList(object.filters, Filter.class.getClassLoader());
        } else {
            object.filters = null;
        }
    }
}
