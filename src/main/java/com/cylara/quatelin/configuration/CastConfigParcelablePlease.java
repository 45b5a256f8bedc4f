/*
 * Writes CastConfig fields to a Parcel and reads them back in one fixed order: the enabled byte,
 * the receiver app id, the host list via ListStringBagger, the splash URL, then the splash colour.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import com.cylara.quatelin.core.ListStringBagger;

public class CastConfigParcelablePlease {
    public static void writeToParcel(CastConfig object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.isEnabled ? 1 : 0));
        dest.writeString(object.receiverAppId);
        new ListStringBagger().write(object.blacklistedHosts, dest, flags);
        dest.writeString(object.splashImageUrl);
        dest.writeString(object.splashColor);
    }

    public static void readFromParcel(CastConfig object, Parcel source) {
        object.isEnabled = source.readByte() == 1;
        object.receiverAppId = source.readString();
        // Replaces the list object with whatever ListStringBagger reads, so the empty list set at
        // construction is not kept.
        object.blacklistedHosts = new ListStringBagger().read(source);
        object.splashImageUrl = source.readString();
        object.splashColor = source.readString();
    }
}
