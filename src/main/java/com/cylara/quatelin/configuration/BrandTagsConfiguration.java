/*
 * Holds a named group of AthletesConfiguration entries that Gson fills from JSON and that move
 * between Android components as a Parcelable. Reading from and writing to the Parcel both go
 * through BrandTagsConfigurationParcelablePlease, so the two directions share one field order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrandTagsConfiguration implements Parcelable {

    public static final Creator<BrandTagsConfiguration> CREATOR = new Creator<BrandTagsConfiguration>() {
        @Override
        public BrandTagsConfiguration createFromParcel(Parcel in) {
            // Creates an empty instance first, then lets the helper fill name and values in the
            // order writeToParcel wrote them.
            BrandTagsConfiguration brandT = new BrandTagsConfiguration();
            BrandTagsConfigurationParcelablePlease.readFromParcel(brandT, in);
            return brandT;
        }

        @Override
        public BrandTagsConfiguration[] newArray(int size) {
            return new BrandTagsConfiguration[size];
        }
    };

    @Expose
    @SerializedName("name")
    String name;

    /**
     * Filled from JSON key "values" and null when that key is absent; the helper's presence byte
     * keeps that null through a parcel round trip.
     */
    @Expose
    @SerializedName("values")
    List<AthletesConfiguration> values;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BrandTagsConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public List<AthletesConfiguration> getValues() {
        return values;
    }
}
