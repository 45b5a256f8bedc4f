/*
 * Holds the OneTrust consent settings that Gson reads from JSON: the enabled switch, the
 * preference center ID and URLs, the auth and vendor list URLs, the org ID and the EU-only display
 * flag. Parcelling is handed to OneTrustConfigurationParcelablePlease from writeToParcel and from
 * CREATOR. The getters return the fields unchanged.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class OneTrustConfiguration implements Parcelable {

    /**
     * Both boolean flags default to false when the JSON leaves them out.
     */
    @Expose
    boolean enabled = false;

    @Expose
    String preferenceCenterID;

    @Expose
    String preferenceCenterURL;

    @Expose
    String preferenceCenterDataSubjectURL;

    @Expose
    String authURL;

    @Expose
    String orgID;

    /**
     * When the JSON leaves this out, the default of false applies.
     */
    @Expose
    boolean consentScreenShownOnlyInEU = false;

    @Expose
    String vendorListURL;

    public boolean isEnabled() {
        return enabled;
    }

    public String getPreferenceCenterID() {
        return preferenceCenterID;
    }

    public String getOrgID() {
        return orgID;
    }

    public String getPreferenceCenterURL() {
        return preferenceCenterURL;
    }

    public String getPreferenceCenterDataSubjectURL() {
        return preferenceCenterDataSubjectURL;
    }

    public String getAuthURL() {
        return authURL;
    }

    public String getVendorListURL() {
        return vendorListURL;
    }

    /**
     * Returns the EU-only flag as read from the JSON or the Parcel.
     */
    public boolean getConsentScreenShownOnlyInEU() {
        return this.consentScreenShownOnlyInEU;
    }

    /**
     * Builds an instance with the defaults and lets OneTrustConfigurationParcelablePlease
     * overwrite its fields from the Parcel.
     */
    public static final Parcelable.Creator<OneTrustConfiguration> CREATOR = new Parcelable.Creator<OneTrustConfiguration>() {
        @Override
        public OneTrustConfiguration createFromParcel(Parcel in) {
            OneTrustConfiguration model = new OneTrustConfiguration();
            OneTrustConfigurationParcelablePlease.readFromParcel(model, in);
            return model;
        }

        @Override
        public OneTrustConfiguration[] newArray(int size) {
            return new OneTrustConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OneTrustConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
