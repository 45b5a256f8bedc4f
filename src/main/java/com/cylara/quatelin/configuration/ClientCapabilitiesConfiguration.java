/*
 * Holds a list of CCDRMConfiguration entries that Gson fills from the JSON key "drmTypes". The
 * getter returns that list itself, not a copy.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ClientCapabilitiesConfiguration implements Parcelable {

    public static final Creator<ClientCapabilitiesConfiguration> CREATOR = new Creator<ClientCapabilitiesConfiguration>() {
        @Override
        public ClientCapabilitiesConfiguration createFromParcel(Parcel in) {
            return new ClientCapabilitiesConfiguration(in);
        }

        @Override
        public ClientCapabilitiesConfiguration[] newArray(int size) {
            return new ClientCapabilitiesConfiguration[size];
        }
    };

    /**
     * Has no initializer, so it is null whenever the JSON lacks "drmTypes".
     */
    @Expose
    List<CCDRMConfiguration> drmTypes;

    public List<CCDRMConfiguration> getDrmTypes() {
        return drmTypes;
    }

    protected ClientCapabilitiesConfiguration(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
