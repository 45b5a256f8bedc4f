/*
 * Holds settings that Gson reads from JSON: a splash image URL and colour, a receiver app id, an
 * enabled flag and a list of host strings. CastConfigParcelablePlease moves them across a Parcel.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CastConfig implements Parcelable {

    public static final Creator<CastConfig> CREATOR = new Creator<CastConfig>() {
        @Override
        public CastConfig createFromParcel(Parcel in) {
            // Uses the no-arg constructor, then the helper overwrites every field,
            // blacklistedHosts included.
            CastConfig castC = new CastConfig();
            CastConfigParcelablePlease.readFromParcel(castC, in);
            return castC;
        }

        @Override
        public CastConfig[] newArray(int size) {
            return new CastConfig[size];
        }
    };


    @Expose
    @SerializedName("splashUrl")
    String splashImageUrl;

    @Expose
    @SerializedName("splashColor")
    String splashColor;

    @Expose
    @SerializedName("receiverAppId")
    String receiverAppId;

    @Expose
    @SerializedName("enabled")
    boolean isEnabled;

    /**
     * Starts as an empty list. When Gson builds the object through the public no-arg constructor
     * and the JSON has no "blacklistedHosts" key, the list stays empty rather than null.
     */
    @Expose
    List<String> blacklistedHosts = new ArrayList<>();

    public CastConfig() {
    }

    public CastConfig(Parcel in) {

    }

    public List<String> getBlacklistedHosts() {
        return blacklistedHosts;
    }

    public String getSplashImageUrl() {
        return splashImageUrl;
    }

    public String getSplashColor() {
        return splashColor;
    }

    public String getReceiverAppId() {
        return receiverAppId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CastConfigParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
