/*
 * Writes the nullable enabled flag and then the nested OneTrust configuration to a Parcel, and
 * reads them back in the same order.
 */
package com.cylara.quatelin.configuration;

public class GDPRConfigurationParcelablePlease {

    public static void writeToParcel(GDPRConfiguration object, android.os.Parcel dest, int flags) {
        // A presence byte comes first, so null, false and true are all kept apart: null is written
        // as 0, true as 1 then 1.
        dest.writeByte((byte) (object.enabled != null ? 1 : 0));
        if (object.enabled != null) {
            dest.writeByte((byte) (object.enabled ? 1 : 0));
        }
        dest.writeParcelable(object.onetrust, flags);
    }

    public static void readFromParcel(GDPRConfiguration object, android.os.Parcel in) {

        if (in.readByte() == 1) {
            object.enabled = in.readByte() == 1;
        } else {
            object.enabled = null;
        }

        // The class loader lets the Parcel locate OneTrustConfiguration's CREATOR.
        object.onetrust = in.readParcelable(OneTrustConfiguration.class.getClassLoader());
    }
}
