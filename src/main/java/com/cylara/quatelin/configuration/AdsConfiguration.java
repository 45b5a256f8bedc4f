/*
 * Groups ad settings: a profile name, a string-to-string map of profiles and three AdValues blocks
 * bound by @SerializedName to the JSON keys csid, sfid and afid. Gson fills the @Expose fields,
 * and parceling goes to AdsConfigurationParcelablePlease, which stores the map as a Serializable
 * and the AdValues blocks as nested Parcelables. The getters return the stored objects themselves,
 * so a caller that changes the returned map changes this instance.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class AdsConfiguration implements Parcelable {

    @Expose String profile;
    // Declared as HashMap rather than Map because the parcel helper writes it with
    // writeSerializable and casts it back to HashMap on reading.
    @Expose HashMap<String, String> profiles;
    @Expose
    @SerializedName("csid")
    AdValues csid;
    @Expose
    @SerializedName("sfid")
    AdValues sfid;
    @Expose
    @SerializedName("afid")
    AdValues afid;

    public String getProfile() {
        return profile;
    }

    public HashMap<String, String> getProfiles() {
        return profiles;
    }


    public AdValues getCsid() {
        return csid;
    }

    public AdValues getSfid() {
        return sfid;
    }

    public AdValues getAfid() {
        return afid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AdsConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<AdsConfiguration> CREATOR = new Creator<AdsConfiguration>() {
        @Override
        public AdsConfiguration createFromParcel(Parcel source) {
            AdsConfiguration target = new AdsConfiguration();
            AdsConfigurationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AdsConfiguration[] newArray(int size) {
            return new AdsConfiguration[size];
        }
    };

    @Override
    public String toString() {
        return "AdsConfiguration{" +
                "profile='" + profile + '\'' +
                ", profiles=" + profiles +
                ", csid=" + csid +
                ", sfid=" + sfid +
                ", afid='" + afid + '\'' +
                '}';
    }
}
