/*
 * Holds one source entry of an Asset's videoSources map, filled by Gson from the feed's JSON, and
 * passes it through an Android Parcel. The parcel constructor and writeToParcel must keep the same
 * field order: name, assetID, the default flag, androidStreamUrl, then sourceURLSSAI.
 */
package com.cylara.quatelin.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One playable source of an Asset for one device type: its name (the alt-cam title), its MVPD
 * asset id, its stream URLs and whether it is the default source.
 */
public class VideoSource implements Parcelable, Serializable {

    @Expose
    String name;

    @Expose
    @SerializedName("assetID")
    String assetID;

    /**
     * Read from the JSON key "default", which is a Java keyword and so cannot be the field's own
     * name.
     */
    @Expose
    @SerializedName("default")
    boolean isDefault;

    @Expose
    String androidStreamUrl;

    @Expose
    @SerializedName("sourceURLSSAI")
    String sourceURLSSAI;

    public String getName() {
        return name;
    }

    public String getAssetID() {
        return assetID;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getAndroidStreamUrl() {
        return androidStreamUrl;
    }

    public String getSourceURLSSAI() {
        return sourceURLSSAI;
    }

    /**
     * The no-argument constructor that Gson can use when parsing the feed.
     */
    public VideoSource() {
    }

    protected VideoSource(Parcel in) {
        name = in.readString();
        assetID = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isDefault = in.readByte() != 0;
        androidStreamUrl = in.readString();
        sourceURLSSAI = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(assetID);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(androidStreamUrl);
        dest.writeString(sourceURLSSAI);
    }

    @Override
    public int describeContents() {
        // 0 because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<VideoSource> CREATOR = new Creator<VideoSource>() {
        @Override
        public VideoSource createFromParcel(Parcel in) {
            return new VideoSource(in);
        }

        @Override
        public VideoSource[] newArray(int size) {
            return new VideoSource[size];
        }
    };
}
