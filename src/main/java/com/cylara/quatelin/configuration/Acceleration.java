/*
 * Holds an on/off flag and a list of ad type strings, filled by Gson for fields marked @Expose and
 * carried between Android components as a Parcelable. Parceling is handed off both ways to
 * AccelerationParcelablePlease, which writes and reads the fields in one fixed order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Acceleration implements Parcelable{
    @Expose
    boolean enabled;
    @Expose
    List<String> adTypes;

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getAdTypes() {
        return adTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AccelerationParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Builds an empty instance and lets the helper fill it, so the field order is defined in one
     * place only.
     */
    public static final Creator<Acceleration> CREATOR = new Creator<Acceleration>() {
        @Override
        public Acceleration createFromParcel(Parcel source) {
            Acceleration target = new Acceleration();
            AccelerationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Acceleration[] newArray(int size) {
            return new Acceleration[size];
        }
    };
}
