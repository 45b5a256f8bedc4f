/*
 * Static writer and reader for ChannelRequirements fields: a presence byte, the list only when it
 * exists, then the redirect URL, read back in the same order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

import java.util.ArrayList;

public class ChannelRequirementsParcelablePlease {
    public static void writeToParcel(ChannelRequirements object, Parcel dest, int flags) {
        dest.writeByte((byte) ((object.requirementValues != null) ? 1 : 0));
        if (object.requirementValues != null) dest.writeList(object.requirementValues);
        dest.writeString(object.requirementRedirectURL);
    }

    public static void readFromParcel(ChannelRequirements object, Parcel source) {
        boolean hasRequirementValues = source.readByte() == 1;
        if (hasRequirementValues) {
            object.requirementValues = new ArrayList<RequirementValues>();
            // The presence byte lets a null list come back as null instead of an empty list.
            // Elements are resolved with RequirementValues' class loader.
            source.readList(object.requirementValues, RequirementValues.class.getClassLoader());
        } else {
            object.requirementValues = null;
        }
        object.requirementRedirectURL = source.readString();
    }
}
