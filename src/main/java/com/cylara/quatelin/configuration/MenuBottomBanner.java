/*
 * Holds a bottom banner's enabled flag, link and per-key image URL map, filled by Gson. The Parcel
 * constructor and writeToParcel carry only the flag and the hyperlink, in the same order.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.HashMap;

public class MenuBottomBanner implements Parcelable {

    @Expose
    boolean enabled;

    @Expose
    String hyperlink;

    /**
     * Set only from JSON and not written to the Parcel, so a banner rebuilt through CREATOR has it
     * null.
     */
    @Expose
    HashMap<String, String> imageURLs;

    /**
     * Reads the enabled byte and then the hyperlink, mirroring writeToParcel; any non-zero byte
     * means true.
     */
    protected MenuBottomBanner(Parcel in) {
        enabled = in.readByte() != 0;
        hyperlink = in.readString();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public HashMap<String, String> getImageURLs() {
        return imageURLs;
    }

    public static final Creator<MenuBottomBanner> CREATOR = new Creator<MenuBottomBanner>() {
        @Override
        public MenuBottomBanner createFromParcel(Parcel in) {
            return new MenuBottomBanner(in);
        }

        @Override
        public MenuBottomBanner[] newArray(int size) {
            return new MenuBottomBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the constructor above: the byte first, then the string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(hyperlink);
    }
}
