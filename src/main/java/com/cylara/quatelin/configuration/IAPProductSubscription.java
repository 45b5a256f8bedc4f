/*
 * Describes one purchasable product, made of a SKU, a term and a short name, filled by Gson. The
 * product parcels itself: the Parcel constructor reads its fields in the same order that
 * writeToParcel writes them. equals and hashCode make a product usable as a list or map key.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class IAPProductSubscription implements Parcelable {

    @Expose
    String sku;

    @Expose
    String term;

    @Expose
    String shortName;

    public String getSku() { return sku; }

    public String getTerm() { return term; }

    public String getShortName() { return shortName; }

    /**
     * Reads sku, term and shortName in exactly the order writeToParcel writes them.
     */
    protected IAPProductSubscription(Parcel in) {
        sku = in.readString();
        term = in.readString();
        shortName = in.readString();
    }

    public static final Creator<IAPProductSubscription> CREATOR = new Creator<IAPProductSubscription>() {
        @Override
        public IAPProductSubscription createFromParcel(Parcel in) {

            // Delegates to the Parcel constructor rather than to
            // IAPProductSubscriptionParcelablePlease.
            return new IAPProductSubscription(in);
        }

        @Override
        public IAPProductSubscription[] newArray(int size) {
            return new IAPProductSubscription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(term);
        dest.writeString(shortName);
    }

    /**
     * Two products are equal when their SKU and term match; shortName does not take part. sku and
     * term must be non-null on this object, or a NullPointerException is thrown.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IAPProductSubscription that = (IAPProductSubscription) o;

        if (!sku.equals(that.sku)) return false;
        return term.equals(that.term);
    }

    /**
     * Combines the three field hashes with the usual factor of 31, so all three fields must be
     * non-null.
     */
    @Override
    public int hashCode() {
        int result = sku.hashCode();
        result = 31 * result + term.hashCode();
        result = 31 * result + shortName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "IAPProductSubscription{" +
                "sku='" + sku + '\'' +
                ", term='" + term + '\'' +
                ", shortName='" + shortName + '\'' +
                '}';
    }
}
