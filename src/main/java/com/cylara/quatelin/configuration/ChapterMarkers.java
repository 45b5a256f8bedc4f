/*
 * Holds an enabled flag and two endpoint strings that Gson takes from JSON. Parcel reading and
 * writing go to ChapterMarkersParcelablePlease, so both sides share one field order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChapterMarkers implements Parcelable {
    public static final Creator<ChapterMarkers> CREATOR = new Creator<ChapterMarkers>() {
        @Override
        public ChapterMarkers createFromParcel(Parcel in) {
            // Starts from the no-arg constructor and lets the helper set all three fields.
            ChapterMarkers markers = new ChapterMarkers();
            ChapterMarkersParcelablePlease.readFromParcel(markers, in);
            return markers;
        }

        @Override
        public ChapterMarkers[] newArray(int size) {
            return new ChapterMarkers[size];
        }
    };

    /**
     * The JSON key is "chapterMarkersEnabled", not "enabled". Renaming the field leaves the key
     * unchanged, but editing the annotation changes it.
     */
    @Expose
    @SerializedName("chapterMarkersEnabled")
    boolean enabled;

    @Expose
    String timelineEndpoint;

    @Expose
    String webviewEndpoint;

    public ChapterMarkers() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ChapterMarkersParcelablePlease.writeToParcel(this, dest, flags);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTimelineEndpoint() {
        return timelineEndpoint;
    }

    public String getWebviewEndpoint() {
        return webviewEndpoint;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
