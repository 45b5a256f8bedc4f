/*
 * Pairs a live string and a vod string, which Gson takes from @Expose fields, and parcels them
 * through AdValuesParcelablePlease. AdsConfiguration holds three of these as nested Parcelables.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class AdValues implements Parcelable {
    @Expose
    String live;
    @Expose
    String vod;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AdValuesParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<AdValues> CREATOR = new Creator<AdValues>() {
        @Override
        public AdValues createFromParcel(Parcel source) {
            AdValues target = new AdValues();
            AdValuesParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AdValues[] newArray(int size) {
            return new AdValues[size];
        }
    };

    /**
     * Each value is wrapped in single quotes, for example AdValues{live='a', vod='b'}; a null
     * field prints as 'null'.
     */
    @Override
    public String toString() {
        return "AdValues{" +
                "live='" + live + '\'' +
                ", vod='" + vod + '\'' +
                '}';
    }

    public String getLive() {
        return live;
    }

    public String getVod() {
        return vod;
    }
}
