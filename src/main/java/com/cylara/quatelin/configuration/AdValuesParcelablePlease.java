/*
 * Writes live then vod and reads them back in that order, so the two methods must change together.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class AdValuesParcelablePlease {

    public static void writeToParcel(AdValues object, Parcel dest, int flags) {
        dest.writeString(object.live);
        dest.writeString(object.vod);
    }

    public static void readFromParcel(AdValues object, Parcel in) {
        object.live = in.readString();
        object.vod = in.readString();
    }
}
