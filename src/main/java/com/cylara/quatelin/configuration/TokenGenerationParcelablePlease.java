package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class TokenGenerationParcelablePlease {

    /**
     * Writes type, then the urls object; readFromParcel must read them back in exactly this order.
     */
    public static void writeToParcel(TokenGeneration object, Parcel dest, int flags) {
        dest.writeString(object.type);
        dest.writeParcelable(object.tokenGenerationUrls, flags);
    }

    public static void readFromParcel(TokenGeneration object, Parcel source) {
        object.type = source.readString();
        object.tokenGenerationUrls = source.readParcelable(TokenGenerationUrls.class.getClassLoader());
    }
}
