/*
 * Holds an enabled flag, a license endpoint string and a heartbeat period. Gson fills them, and
 * ConcurrencyParcelablePlease parcels them in one shared field order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Concurrency implements Parcelable {
    public static final Creator<Concurrency> CREATOR = new Creator<Concurrency>() {
        @Override
        public Concurrency createFromParcel(Parcel in) {
            // Creates an empty instance first; the helper then sets all three fields.
            Concurrency concurrency = new Concurrency();
            ConcurrencyParcelablePlease.readFromParcel(concurrency, in);
            return concurrency;
        }

        @Override
        public Concurrency[] newArray(int size) {
            return new Concurrency[size];
        }
    };

    @Expose
    String licenseEndpoint;

    /**
     * Read from JSON key "initial_heartbeat_period_ms" and kept as a String, not parsed into a
     * number here.
     */
    @Expose
    @SerializedName("initial_heartbeat_period_ms")
    String initialHeartbeatPeriod;

    @Expose
    boolean enabled;

    public Concurrency() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConcurrencyParcelablePlease.writeToParcel(this, dest, flags);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLicenseEndpoint() {
        return licenseEndpoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
