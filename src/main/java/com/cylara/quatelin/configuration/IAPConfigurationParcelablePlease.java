/*
 * Writes an IAPConfiguration to a Parcel as the enabled flag, the optional subscription list, two
 * URLs, two retry ints and four copy strings. It reads them back in that same order.
 */
package com.cylara.quatelin.configuration;

import java.util.ArrayList;

public class IAPConfigurationParcelablePlease {

    public static void writeToParcel(IAPConfiguration object, android.os.Parcel dest, int flags) {
        dest.writeByte((byte) (object.enabled ? 1 : 0));
        // The presence byte keeps a null list distinct from an empty one across the round trip.
        dest.writeByte((byte) (object.subscriptions != null ? 1 : 0));
        if (object.subscriptions != null) {
            // writeList writes each IAPSubscription as a Parcelable; reading it back goes through
            // IAPSubscription's own CREATOR.
            dest.writeList(object.subscriptions);
        }
        dest.writeString(object.adCopyVueJSURL);
        dest.writeString(object.registrationURL);
        // The ints are written as they are, so the 1 and 2000 defaults survive only if they were
        // still set at write time.
        dest.writeInt(object.pianoMaxRetryCount);
        dest.writeInt(object.pianoRetryDelayMillis);
        dest.writeString(object.successfulPurchaseCopyTitle);
        dest.writeString(object.successfulPurchaseCopyMsg);
        dest.writeString(object.failurePurchaseCopyTitle);
        dest.writeString(object.failurePurchaseCopyMsg);
    }

    public static void readFromParcel(IAPConfiguration object, android.os.Parcel in) {
        // Only a byte of 1 reads as true.
        object.enabled = in.readByte() == 1;

        if (in.readByte() == 1) {
            object.subscriptions = new ArrayList<>();
            in.readList(object.subscriptions, IAPSubscription.class.getClassLoader());
        } else {
            object.subscriptions = null;
        }

        object.adCopyVueJSURL = in.readString();
        object.registrationURL = in.readString();
        object.pianoMaxRetryCount = in.readInt();
        object.pianoRetryDelayMillis = in.readInt();
        object.successfulPurchaseCopyTitle = in.readString();
        object.successfulPurchaseCopyMsg = in.readString();
        object.failurePurchaseCopyTitle = in.readString();
        object.failurePurchaseCopyMsg = in.readString();
    }
}
