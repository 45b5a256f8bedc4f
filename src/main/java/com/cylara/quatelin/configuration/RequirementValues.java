/*
 * Value object for a brand, mnc and mcc triple, read by Gson and passed through Parcels. It
 * parcels itself through a Parcel constructor and writeToParcel, both in brand, mnc, mcc order,
 * the same order RequirementValuesParcelablePlease uses. equals and hashCode compare all three
 * fields and treat null as a value.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

@AutoGson @SuppressWarnings("unused")
@AutoParcel
public class RequirementValues implements Parcelable {
    @Expose String brand;
    @Expose String mnc;
    @Expose String mcc;

    /**
     * Must read the three strings in the order writeToParcel writes them; a mismatch would
     * silently swap mnc and mcc.
     */
    protected RequirementValues(Parcel in) {
        brand = in.readString();
        mnc = in.readString();
        mcc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(mnc);
        dest.writeString(mcc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequirementValues> CREATOR = new Creator<RequirementValues>() {
        @Override
        public RequirementValues createFromParcel(Parcel in) {
            return new RequirementValues(in);
        }

        @Override
        public RequirementValues[] newArray(int size) {
            return new RequirementValues[size];
        }
    };


    public String getBrand() {
        return brand;
    }

    public String getMnc() {
        return mnc;
    }

    public String getMcc() {
        return mcc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequirementValues that = (RequirementValues) o;

        // Null-safe comparison: two nulls match, and null against non-null does not.
        if (brand != null ? !brand.equals(that.brand) : that.brand != null) return false;
        if (mnc != null ? !mnc.equals(that.mnc) : that.mnc != null) return false;
        return mcc != null ? mcc.equals(that.mcc) : that.mcc == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31, with a null field counting as 0. This keeps it
        // consistent with equals, so equal objects get equal hashes.
        int result = brand != null ? brand.hashCode() : 0;
        result = 31 * result + (mnc != null ? mnc.hashCode() : 0);
        result = 31 * result + (mcc != null ? mcc.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RequirementValues{" +
                "brand='" + brand + '\'' +
                ", mnc='" + mnc + '\'' +
                ", mcc='" + mcc + '\'' +
                '}';
    }
}
