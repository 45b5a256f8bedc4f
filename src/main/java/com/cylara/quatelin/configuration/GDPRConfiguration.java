/*
 * Holds the GDPR switch and the OneTrust settings that Gson reads from JSON.
 * GDPRConfigurationParcelablePlease parcels both fields in both directions, called from
 * writeToParcel and from CREATOR.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class GDPRConfiguration implements Parcelable {

    /**
     * Boxed, so a missing JSON value stays null instead of false.
     */
    @Expose
    Boolean enabled;
    @Expose
    OneTrustConfiguration onetrust;

    /**
     * Treats a null switch as disabled.
     */
    public boolean getEnabled() {
        return enabled != null ? enabled : false;
    }

    public OneTrustConfiguration getOnetrust() {
        return onetrust;
    }


    public static final Parcelable.Creator<GDPRConfiguration> CREATOR = new Parcelable.Creator<GDPRConfiguration>() {
        @Override
        public GDPRConfiguration createFromParcel(Parcel in) {
            GDPRConfiguration model = new GDPRConfiguration();
            GDPRConfigurationParcelablePlease.readFromParcel(model, in);
            return model;
        }

        @Override
        public GDPRConfiguration[] newArray(int size) {
            return new GDPRConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GDPRConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
