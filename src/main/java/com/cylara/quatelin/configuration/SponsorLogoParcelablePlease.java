/*
 * Writes code, logoUrl and adUrl as three strings and reads them back in the same order into an
 * existing SponsorLogo, so the two methods must change together.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class SponsorLogoParcelablePlease {

    public static void writeToParcel(SponsorLogo object, Parcel dest, int flags) {
        dest.writeString(object.code);
        dest.writeString(object.logoUrl);
        dest.writeString(object.adUrl);
    }

    public static void readFromParcel(SponsorLogo object, Parcel source) {
        object.code = source.readString();
        object.logoUrl = source.readString();
        object.adUrl = source.readString();
    }
}
