/*
 * Carries one entry with a title, a message, a capability flag, a type string and an int array.
 * Gson fills it from JSON, and this class copies it to and from a Parcel field by field.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class CCDRMConfiguration implements Parcelable {

    public static final Creator<CCDRMConfiguration> CREATOR = new Creator<CCDRMConfiguration>() {
        @Override
        public CCDRMConfiguration createFromParcel(Parcel source) {
            return new CCDRMConfiguration(source);
        }

        @Override
        public CCDRMConfiguration[] newArray(int size) {
            return new CCDRMConfiguration[size];
        }
    };


    @Expose
    String title;

    @Expose
    boolean capable;

    @Expose
    String msg;

    @Expose
    String type;

    @Expose
    int[] osList;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isCapable() {
        return capable;
    }

    public String getType() {
        return type;
    }

    public int[] getOsList() {
        return osList;
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, msg, capable, type, osList.
     * Reordering either side shifts every later field.
     */
    protected CCDRMConfiguration(Parcel in) {
        title = in.readString();
        msg = in.readString();
        capable = in.readByte() != 0;
        type = in.readString();
        // createIntArray returns null when the writer stored a null array, so osList can be null
        // after unparceling.
        osList = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeByte((byte) (capable ? 1 : 0));
        dest.writeString(type);
        dest.writeIntArray(osList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
