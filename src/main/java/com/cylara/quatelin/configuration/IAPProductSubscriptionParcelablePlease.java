/*
 * Parcels the SKU, term and short name in the same order as IAPProductSubscription.writeToParcel,
 * so either side can read what the other wrote.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class IAPProductSubscriptionParcelablePlease {

    public static void writeToParcel(IAPProductSubscription object, Parcel dest, int flags) {
        dest.writeString(object.sku);
        dest.writeString(object.term);
        dest.writeString(object.shortName);
    }

    public static void readFromParcel(IAPProductSubscription object, Parcel in) {
        object.sku = in.readString();
        object.term = in.readString();
        object.shortName = in.readString();
    }
}
