/*
 * Holds a list of RequirementValues and a redirect URL string. Gson fills it, and this class
 * parcels itself with typed-list calls on RequirementValues.CREATOR. Equality, hashing and
 * toString look only at the list.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ChannelRequirements implements Parcelable {

    public static final Creator<ChannelRequirements> CREATOR = new Creator<ChannelRequirements>() {
        @Override
        public ChannelRequirements createFromParcel(Parcel in) {
            return new ChannelRequirements(in);
        }

        @Override
        public ChannelRequirements[] newArray(int size) {
            return new ChannelRequirements[size];
        }
    };

    @Expose
    List<RequirementValues> requirementValues = new ArrayList<>();

    @Expose
    String requirementRedirectURL;

    /**
     * Must mirror writeToParcel: the typed list first, then the URL. createTypedArrayList returns
     * null if a null list was written.
     */
    protected ChannelRequirements(Parcel in) {
        requirementValues = in.createTypedArrayList(RequirementValues.CREATOR);
        requirementRedirectURL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(requirementValues);
        dest.writeString(requirementRedirectURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // The redirect URL is not compared, so two instances with equal lists but different URLs
        // are equal. This keeps equals consistent with hashCode.
        ChannelRequirements that = (ChannelRequirements) o;

        return requirementValues != null ? requirementValues.equals(that.requirementValues) : that.requirementValues == null;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals, where two null lists compare equal.
        return requirementValues != null ? requirementValues.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChannelRequirements{" +
                "requirementValues=" + requirementValues +
                '}';
    }

    public List<RequirementValues> getRequirementValues() {
        return requirementValues;
    }

}
