/*
 * Holds two strings and two nested AdValues objects mapped from JSON keys "liveOrReplay", "vod",
 * "sfid" and "afid". ChromecastCsidParcelablePlease passes them across a Parcel.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChromecastCsid implements Parcelable {

    public static final Creator<ChromecastCsid> CREATOR = new Creator<ChromecastCsid>() {
        @Override
        public ChromecastCsid createFromParcel(Parcel in) {
            // Created empty, then filled by the helper in the order writeToParcel wrote the
            // fields.
            ChromecastCsid csid = new ChromecastCsid();
            ChromecastCsidParcelablePlease.readFromParcel(csid, in);
            return csid;
        }

        @Override
        public ChromecastCsid[] newArray(int size) {
            return new ChromecastCsid[size];
        }
    };

    @Expose
    @SerializedName("liveOrReplay")
    String liveOrReplay;

    @Expose
    @SerializedName("vod")
    String vod;

    /**
     * Nested objects go through the Parcel as Parcelables, so AdValues has to implement
     * Parcelable. Either field may be null.
     */
    @Expose
    @SerializedName("sfid")
    AdValues sfid;

    @Expose
    @SerializedName("afid")
    AdValues afid;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChromecastCsidParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public ChromecastCsid() {
    }


    public String getLiveOrReplay() {
        return liveOrReplay;
    }

    public String getVod() {
        return vod;
    }

    public AdValues getSfid() {
        return sfid;
    }

    public AdValues getAfid() {
        return afid;
    }

    /**
     * Shows the strings in single quotes and each nested AdValues through its own toString; a
     * missing one prints as "null".
     */
    @Override
    public String toString() {
        return "ChromecastCsid{" +
                "liveOrReplay='" + liveOrReplay + '\'' +
                ", vod='" + vod + '\'' +
                ", sfid=" + sfid +
                ", afid=" + afid +
                '}';
    }
}
