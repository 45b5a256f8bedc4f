/*
 * Writes and reads the two id lists through a new ListStringBagger each time, keeping asset
 * resource ids before subscription ids on both sides. readFromParcel fills an instance the caller
 * already created.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import com.cylara.quatelin.core.ListStringBagger;

public class AdSuppressionItemParcelablePlease {
    public static void writeToParcel(AdSuppressionItem object, Parcel dest, int flags) {
        new ListStringBagger().write(object.assetResourceIds, dest, flags);
        new ListStringBagger().write(object.subscriptionIds, dest, flags);
    }

    public static void readFromParcel(AdSuppressionItem object, Parcel in) {
        object.assetResourceIds = new ListStringBagger().read(in);
        object.subscriptionIds = new ListStringBagger().read(in);
    }
}
