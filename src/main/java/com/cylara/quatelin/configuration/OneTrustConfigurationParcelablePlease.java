/*
 * Copies the eight fields of a OneTrustConfiguration into and out of an Android Parcel. The two
 * static methods must stay in lockstep: readFromParcel takes values in exactly the order
 * writeToParcel wrote them, so adding or moving a field means changing both.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

@SuppressWarnings("all")
public class OneTrustConfigurationParcelablePlease {

    public static void writeToParcel(OneTrustConfiguration object, Parcel dest, int flags) {
        // Booleans travel as one byte, 1 for true and 0 for false. The last flag uses the same
        // encoding.
        dest.writeByte(object.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(object.preferenceCenterID);
        dest.writeString(object.orgID);
        dest.writeString(object.preferenceCenterURL);
        dest.writeString(object.preferenceCenterDataSubjectURL);
        dest.writeString(object.authURL);
        dest.writeString(object.vendorListURL);
        dest.writeByte(object.consentScreenShownOnlyInEU ? (byte) 1 : (byte) 0);
    }

    public static void readFromParcel(OneTrustConfiguration object, Parcel source) {
        // Only a byte of exactly 1 reads back as true; any other byte value gives false.
        object.enabled = source.readByte() == 1;
        object.preferenceCenterID = source.readString();
        object.orgID = source.readString();
        object.preferenceCenterURL = source.readString();
        object.preferenceCenterDataSubjectURL = source.readString();
        object.authURL = source.readString();
        object.vendorListURL = source.readString();
        object.consentScreenShownOnlyInEU = (source.readByte() == 1);
    }
}
