/*
 * Holds a manifest string and an events string, which Gson fills from @Expose fields and which
 * move between components as a Parcelable. AnalyticServicesParcelablePlease keeps the field order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class AnalyticServices implements Parcelable {

    @Expose
    String manifest;

    @Expose
    String events;

    public String getManifest() {
        return manifest;
    }

    public String getEvents() {
        return events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AnalyticServicesParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Creates an empty instance and lets the helper read manifest and then events into it.
     */
    public static final Creator<AnalyticServices> CREATOR = new Creator<AnalyticServices>() {
        @Override
        public AnalyticServices createFromParcel(Parcel in) {
            AnalyticServices target = new AnalyticServices();
            AnalyticServicesParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public AnalyticServices[] newArray(int size) {
            return new AnalyticServices[size];
        }
    };
}
