/*
 * Holds two string lists, asset resource ids and subscription ids, which Gson reads from @Expose
 * fields and which are passed between components as a Parcelable. Writing goes through
 * AdSuppressionItemParcelablePlease and ListStringBagger, while the CREATOR rebuilds instances
 * through the protected Parcel constructor.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AdSuppressionItem implements Parcelable {

    @Expose List<String> assetResourceIds;
    @Expose List<String> subscriptionIds;

    public List<String> getAssetResourceIds() {
        return assetResourceIds;
    }

    public List<String> getSubscriptionIds() {
        return subscriptionIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AdSuppressionItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<AdSuppressionItem> CREATOR = new Parcelable.Creator<AdSuppressionItem>() {
        @Override
        public AdSuppressionItem createFromParcel(Parcel in) {
            return new AdSuppressionItem(in);
        }

        @Override
        public AdSuppressionItem[] newArray(int size) {
            return new AdSuppressionItem[size];
        }
    };

    /**
     * Reads the two lists in the order the writer emits them: asset resource ids first, then
     * subscription ids.
     */
    protected AdSuppressionItem(Parcel in) {
        assetResourceIds = in.createStringArrayList();
        subscriptionIds =in.createStringArrayList();
    }
}
