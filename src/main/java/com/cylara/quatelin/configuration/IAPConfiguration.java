/*
 * Holds the in-app purchase settings that Gson reads from JSON: the subscription list, URLs, retry
 * tuning and purchase result copy. The copy getters fill in a subscription short name. Parcelling
 * is handed to IAPConfigurationParcelablePlease, from writeToParcel and from CREATOR.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class IAPConfiguration implements Parcelable {

    @Expose
    boolean enabled = false;

    @Expose
    List<IAPSubscription> subscriptions;

    @Expose
    String adCopyVueJSURL;

    @Expose
    String registrationURL;

    /**
     * These defaults, 1 retry and 2000 ms, apply whenever the JSON leaves the keys out.
     */
    @Expose
    int pianoMaxRetryCount = 1;

    @Expose
    int pianoRetryDelayMillis = 2000;

    @Expose
    String successfulPurchaseCopyTitle;

    @Expose
    String successfulPurchaseCopyMsg;

    @Expose
    String failurePurchaseCopyTitle;

    @Expose
    String failurePurchaseCopyMsg;

    public boolean getEnabled() {
        return enabled;
    }

    public List<IAPSubscription> getSubscriptions() {
        return subscriptions;
    }

    public String getAdCopyVueJSURL() {
        return adCopyVueJSURL;
    }

    public String getRegistrationURL() {
        return registrationURL;
    }

    /**
     * Replaces every "{SUB_SHORTNAME}" in the template. For example, "Welcome to {SUB_SHORTNAME}"
     * with "Plus" gives "Welcome to Plus". The template and the argument must both be non-null, or
     * String.replace throws. The same rule holds for the three getters below.
     */
    public String getSuccessfulPurchaseCopyTitle(String subShortName) {
        return successfulPurchaseCopyTitle.replace("{SUB_SHORTNAME}", subShortName);
    }

    public String getSuccessfulPurchaseCopyMsg(String subShortName) {
        return successfulPurchaseCopyMsg.replace("{SUB_SHORTNAME}", subShortName);
    }

    public String getFailurePurchaseCopyTitle(String subShortName) {
        return failurePurchaseCopyTitle.replace("{SUB_SHORTNAME}", subShortName);
    }

    public String getFailurePurchaseCopyMsg(String subShortName) {
        return failurePurchaseCopyMsg.replace("{SUB_SHORTNAME}", subShortName);
    }

    public int getPianoMaxRetryCount() {
        return pianoMaxRetryCount;
    }

    public int getPianoRetryDelayMillis() {
        return pianoRetryDelayMillis;
    }

    /**
     * Builds an instance with the field defaults, then lets IAPConfigurationParcelablePlease
     * overwrite every field from the Parcel.
     */
    public static final Parcelable.Creator<IAPConfiguration> CREATOR = new Parcelable.Creator<IAPConfiguration>() {
        @Override
        public IAPConfiguration createFromParcel(Parcel in) {
            IAPConfiguration model = new IAPConfiguration();
            IAPConfigurationParcelablePlease.readFromParcel(model, in);
            return model;
        }

        @Override
        public IAPConfiguration[] newArray(int size) {
            return new IAPConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        IAPConfigurationParcelablePlease.writeToParcel(this, dest, flags);
    }
}
