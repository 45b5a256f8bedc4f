/*
 * Holds a tag and two logo strings bound by @SerializedName to the JSON keys tag, logo-on and
 * logo-off; the logo keys contain hyphens and so cannot be Java field names. Parceling goes
 * through AthletesConfigurationParcelablePlease, and only the tag has a getter.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AthletesConfiguration implements Parcelable{
    @Expose
    @SerializedName("tag")
    String tag;
    @Expose
    @SerializedName("logo-on")
    String logo_on;
    @Expose
    @SerializedName("logo-off")
    String logo_off;

    public AthletesConfiguration() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AthletesConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Uses the public no-argument constructor, then fills tag, logo_on and logo_off from the
     * parcel in the order they were written.
     */
    public static final Parcelable.Creator<AthletesConfiguration> CREATOR = new Parcelable.Creator<AthletesConfiguration>() {
        @Override
        public AthletesConfiguration createFromParcel(Parcel source) {
            AthletesConfiguration target = new AthletesConfiguration();
            AthletesConfigurationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AthletesConfiguration[] newArray(int size) {
            return new AthletesConfiguration[size];
        }
    };

    public String getTag() {
        return tag;
    }
}
