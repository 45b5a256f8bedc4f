/*
 * Copies ChapterMarkers to a Parcel as an enabled byte (1 or 0), then the timeline and webview
 * endpoint strings, and reads them back in that same order. Null strings come back as null.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class ChapterMarkersParcelablePlease {
    public static void writeToParcel(ChapterMarkers object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.enabled ? 1 : 0));
        dest.writeString(object.timelineEndpoint);
        dest.writeString(object.webviewEndpoint);
    }

    public static void readFromParcel(ChapterMarkers object, Parcel source) {
        object.enabled = source.readByte() == 1;
        object.timelineEndpoint = source.readString();
        object.webviewEndpoint = source.readString();
    }
}
