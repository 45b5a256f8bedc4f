/*
 * Holds an overlay widget's url and pid, filled by Gson from the @Expose fields and passed between
 * Android components as a Parcelable. All parcel work goes to OverlayWidgetParcelablePlease, so
 * the CREATOR and writeToParcel share one field order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

@AutoGson
@AutoParcel
public class OverlayWidget implements Parcelable {
    @Expose
    String url;

    @Expose
    String pid;

    public String getUrl() {
        return url;
    }

    public String getPid() {
        return pid;
    }

    public OverlayWidget() {
    }

    public static final Creator<OverlayWidget> CREATOR = new Creator<OverlayWidget>() {
        @Override
        public OverlayWidget createFromParcel(Parcel in) {
            // The CREATOR builds an empty widget with the public no-argument constructor, and the
            // helper then fills it in place.
            OverlayWidget widget = new OverlayWidget();
            OverlayWidgetParcelablePlease.readFromParcel(widget, in);
            return widget;
        }

        @Override
        public OverlayWidget[] newArray(int size) {
            return new OverlayWidget[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes url then pid, the order createFromParcel reads back.
        OverlayWidgetParcelablePlease.writeToParcel(this, dest, flags);
    }


    @Override
    public String toString() {
        return "OverlayWidget{" +
                "url='" + url + '\'' +
                ", pid='" + pid + '\'' +
                '}';
    }
}
