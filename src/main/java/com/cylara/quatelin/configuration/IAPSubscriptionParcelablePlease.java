/*
 * Writes an IAPSubscription's channel, URL, products, requestor ID and enabled flag, and reads
 * them back in that same order. The products go through writeList behind a presence byte, unlike
 * IAPSubscription's own writeToParcel. Data written here must be read by readFromParcel below and
 * not by IAPSubscription.CREATOR.
 */
package com.cylara.quatelin.configuration;

import java.util.ArrayList;

public class IAPSubscriptionParcelablePlease {

    public static void writeToParcel(IAPSubscription object, android.os.Parcel dest, int flags) {
        dest.writeString(object.channel);
        dest.writeString(object.adCopyVueJSURL);
        // The presence byte lets a null product list come back as null.
        dest.writeByte((byte) (object.products != null ? 1 : 0));
        if (object.products != null) {
            dest.writeList(object.products);
        }
        dest.writeString(object.requestorID);
        dest.writeByte((byte) (object.enabled ? 1 : 0));
    }

    public static void readFromParcel(IAPSubscription object, android.os.Parcel in) {
        object.channel = in.readString();
        object.adCopyVueJSURL = in.readString();

        if (in.readByte() == 1) {
            object.products = new ArrayList<>();
            // Each product is found through IAPProductSubscription's class loader and its CREATOR.
            in.readList(object.products, IAPProductSubscription.class.getClassLoader());
        } else {
            object.products = null;
        }

        object.requestorID = in.readString();
        object.enabled = in.readByte() == 1;
    }
}
