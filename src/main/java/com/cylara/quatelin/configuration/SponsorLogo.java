/*
 * A sponsor entry with a code, a logo image URL and an ad URL, mapped from JSON by Gson and
 * parcelled through SponsorLogoParcelablePlease.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

@AutoGson @SuppressWarnings("unused")
@AutoParcel
public class SponsorLogo implements Parcelable{
    @Expose String code;
    @Expose String logoUrl;
    @Expose String adUrl;

    public String getCode() {
        return code;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    /**
     * Ignores the parcel. The CREATOR uses the no-argument constructor, and the helper reads the
     * three fields.
     */
    public SponsorLogo(Parcel in) {
    }

    public static final Creator<SponsorLogo> CREATOR = new Creator<SponsorLogo>() {
        @Override
        public SponsorLogo createFromParcel(Parcel in) {
            SponsorLogo logo = new SponsorLogo();
            SponsorLogoParcelablePlease.readFromParcel(logo, in);
            return logo;
        }

        @Override
        public SponsorLogo[] newArray(int size) {
            return new SponsorLogo[size];
        }
    };

    public SponsorLogo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes code, logoUrl and adUrl, the same order createFromParcel reads back.
        SponsorLogoParcelablePlease.writeToParcel(this, dest, flags);
    }
}
