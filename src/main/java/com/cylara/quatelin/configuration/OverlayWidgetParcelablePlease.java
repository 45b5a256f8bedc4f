/*
 * Writes an OverlayWidget's url, then its pid, as strings and reads them back in the same order;
 * Parcel strings can carry null.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class OverlayWidgetParcelablePlease {

    public static void writeToParcel(OverlayWidget object, Parcel dest, int flags) {
        dest.writeString(object.url);
        dest.writeString(object.pid);
    }

    public static void readFromParcel(OverlayWidget object, Parcel source) {
        object.url = source.readString();
        object.pid = source.readString();
    }
}
