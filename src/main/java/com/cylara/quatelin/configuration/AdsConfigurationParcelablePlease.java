/*
 * Parcels AdsConfiguration field by field in one fixed order: profile, profiles, csid, sfid, afid.
 * The reader follows the same order and passes the AdValues class loader so the nested Parcelables
 * can be created.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import java.util.HashMap;

public class AdsConfigurationParcelablePlease {

    public static void writeToParcel(AdsConfiguration object, Parcel dest, int flags) {
        dest.writeString(object.profile);
        dest.writeSerializable(object.profiles);
        dest.writeParcelable(object.csid, flags);
        dest.writeParcelable(object.sfid, flags);
        dest.writeParcelable(object.afid, flags);
    }

    public static void readFromParcel(AdsConfiguration object, Parcel in) {
        object.profile = in.readString();
        // Unchecked cast: readSerializable returns Object, and the key and value types of the map
        // are not checked here.
        object.profiles = (HashMap<String, String>)in.readSerializable();
        object.csid = in.readParcelable(AdValues.class.getClassLoader());
        object.sfid = in.readParcelable(AdValues.class.getClassLoader());
        object.afid = in.readParcelable(AdValues.class.getClassLoader());
    }
}
