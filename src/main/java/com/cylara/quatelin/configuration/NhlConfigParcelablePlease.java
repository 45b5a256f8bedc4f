/*
 * Writes NhlConfig's playoffs flag as a byte and then its three URLs, and reads them back in the
 * same order.
 */
package com.cylara.quatelin.configuration;

public class NhlConfigParcelablePlease {

    public static void writeToParcel(NhlConfig object, android.os.Parcel dest, int flags) {
        dest.writeByte((byte) (object.isPlayoffs ? 1 : 0));
        dest.writeString(object.playoffsImageUrl);
        dest.writeString(object.finalsImageUrl);
        dest.writeString(object.overlayConfigURL);
    }

    public static void readFromParcel(NhlConfig object, android.os.Parcel in) {
        // Only a byte of 1 means playoffs; the writer emits 0 or 1.
        object.isPlayoffs = in.readByte() == 1;
        object.playoffsImageUrl = in.readString();
        object.finalsImageUrl = in.readString();
        object.overlayConfigURL = in.readString();
    }
}
