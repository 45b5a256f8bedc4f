/*
 * Carries two strings, splash and logo, which Gson fills from @Expose fields and which are
 * parceled through AdBeaconConfigurationParcelablePlease. Only logo has a getter; splash is read
 * within the package and shown by toString.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class AdBeaconConfiguration implements Parcelable {

    @Expose
    String splash;
    @Expose
    String logo;


    public String getLogo() {
        return logo;
    }

    public AdBeaconConfiguration() {
    }

    /**
     * The CREATOR below does not call this constructor; it builds instances with the no-argument
     * one and fills them through the helper.
     */
    public AdBeaconConfiguration(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AdBeaconConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<AdBeaconConfiguration> CREATOR = new Creator<AdBeaconConfiguration>() {
        @Override
        public AdBeaconConfiguration createFromParcel(Parcel source) {
            AdBeaconConfiguration target = new AdBeaconConfiguration();
            AdBeaconConfigurationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AdBeaconConfiguration[] newArray(int size) {
            return new AdBeaconConfiguration[size];
        }
    };

    /**
     * Both strings are wrapped in quotes, so a null field prints as splash='null' rather than
     * being left out.
     */
    @Override
    public String toString() {
        return "AdBeaconConfiguration{" +
                "splash='" + splash + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
