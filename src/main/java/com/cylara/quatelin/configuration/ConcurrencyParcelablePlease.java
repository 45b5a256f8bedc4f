/*
 * Copies Concurrency as the enabled byte, the heartbeat period, then the license endpoint, and
 * reads them back in that same order. The reader treats only byte 1 as true.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;

public class ConcurrencyParcelablePlease {
    public static void writeToParcel(Concurrency object, Parcel dest, int flags) {
        dest.writeByte((byte) (object.enabled ? 1 : 0));
        dest.writeString(object.initialHeartbeatPeriod);
        dest.writeString(object.licenseEndpoint);
    }

    public static void readFromParcel(Concurrency object, Parcel source) {
        object.enabled = source.readByte() == 1;
        object.initialHeartbeatPeriod = source.readString();
        object.licenseEndpoint = source.readString();
    }
}
