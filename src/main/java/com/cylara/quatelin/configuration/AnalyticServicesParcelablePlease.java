/*
 * Writes manifest then events and reads them in that same order; reordering only one side would
 * swap the values.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class AnalyticServicesParcelablePlease {

    public static void writeToParcel(AnalyticServices object, Parcel dest, int flags) {
        dest.writeString(object.manifest);
        dest.writeString(object.events);
    }

    public static void readFromParcel(AnalyticServices object, Parcel in) {
        object.manifest = in.readString();
        object.events = in.readString();
    }
}
