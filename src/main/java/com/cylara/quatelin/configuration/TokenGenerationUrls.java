/*
 * Gson fills the single nbc field through its @Expose annotation, and the class travels between
 * components as a Parcelable holding just that string; TokenGenerationParcelablePlease writes it
 * as the second item of a TokenGeneration parcel.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * The "urls" object of the token generation configuration: the token service that signs NBC
 * stream URLs.
 */
@AutoGson @SuppressWarnings("unused")
@AutoParcel
public class TokenGenerationUrls implements Parcelable {
    @Expose String nbc;

    public String getNbc() {
        return nbc;
    }

    public static final Creator<TokenGenerationUrls> CREATOR = new Creator<TokenGenerationUrls>() {
        @Override
        public TokenGenerationUrls createFromParcel(Parcel in) {
            TokenGenerationUrls urls = new TokenGenerationUrls();
            // This reads exactly the one string that writeToParcel writes, so any added field has
            // to be written and read in the same order in both.
            urls.nbc = in.readString();
            return urls;
        }

        @Override
        public TokenGenerationUrls[] newArray(int size) {
            return new TokenGenerationUrls[size];
        }
    };

    public TokenGenerationUrls() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nbc);
    }
}
