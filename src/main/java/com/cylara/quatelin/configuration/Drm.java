package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * DRM endpoints: the entitlement service that hands out the DRM token and the license server.
 * Gson fills it, and it is parceled through DrmParcelablePlease.
 */
@AutoGson @SuppressWarnings("unused")
@AutoParcel
public class Drm implements Parcelable {
    @Expose String entitlementUrl;
    @Expose String licenseUrl;

    public String getEntitlementUrl() {
        return entitlementUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public static final Creator<Drm> CREATOR = new Creator<Drm>() {
        @Override
        public Drm createFromParcel(Parcel in) {
            Drm drm = new Drm();
            DrmParcelablePlease.readFromParcel(drm, in);
            return drm;
        }

        @Override
        public Drm[] newArray(int size) {
            return new Drm[size];
        }
    };

    public Drm() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        DrmParcelablePlease.writeToParcel(this, dest, flags);
    }
}
