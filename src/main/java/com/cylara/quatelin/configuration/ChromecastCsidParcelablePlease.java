/*
 * Writes ChromecastCsid fields to a Parcel and reads them back in one order: liveOrReplay, vod,
 * sfid, afid.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class ChromecastCsidParcelablePlease {
    public static void writeToParcel(ChromecastCsid object, Parcel dest, int flags) {
        dest.writeString(object.liveOrReplay);
        dest.writeString(object.vod);
        dest.writeParcelable(object.sfid, flags);
        dest.writeParcelable(object.afid, flags);
    }

    public static void readFromParcel(ChromecastCsid object, Parcel source) {
        object.liveOrReplay = source.readString();
        object.vod = source.readString();
        // Passes AdValues' class loader so the nested class can be found. A null written earlier
        // comes back as null.
        object.sfid = source.readParcelable(AdValues.class.getClassLoader());
        object.afid = source.readParcelable(AdValues.class.getClassLoader());
    }
}
