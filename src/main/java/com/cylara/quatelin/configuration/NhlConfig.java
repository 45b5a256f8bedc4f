/*
 * Holds the NHL playoffs flag, the two artwork URLs and the overlay config URL, filled by Gson.
 * Parcelling is handed to NhlConfigParcelablePlease, both from writeToParcel and from CREATOR. The
 * getters only return fields.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NhlConfig implements Parcelable {

    @Expose
    boolean isPlayoffs;

    @Expose
    String playoffsImageUrl;

    @Expose
    String finalsImageUrl;

    /**
     * The JSON key is "getOverlayConfigURL", not the field name.
     */
    @Expose
    @SerializedName("getOverlayConfigURL")
    String overlayConfigURL;

    public boolean isPlayoffs() {
        return isPlayoffs;
    }

    public String getPlayoffsImageUrl() {
        return playoffsImageUrl;
    }

    public String getFinalsImageUrl() {
        return finalsImageUrl;
    }

    public String getOverlayConfigURL() {
        return overlayConfigURL;
    }

    /**
     * Builds an empty instance and lets NhlConfigParcelablePlease fill all four fields.
     */
    public static final Parcelable.Creator<NhlConfig> CREATOR = new Parcelable.Creator<NhlConfig>() {
        @Override
        public NhlConfig createFromParcel(Parcel in) {
            NhlConfig model = new NhlConfig();
            NhlConfigParcelablePlease.readFromParcel(model, in);
            return model;
        }

        @Override
        public NhlConfig[] newArray(int size) {
            return new NhlConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        NhlConfigParcelablePlease.writeToParcel(this, dest, flags);
    }

}
