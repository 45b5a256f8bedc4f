/*
 * Pairs a token generation type with its set of URLs, which Gson reads from the type field and a
 * urls object. It is parcelled through TokenGenerationParcelablePlease, and the CREATOR fills an
 * empty instance.
 */
package com.cylara.quatelin.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused") @AutoGson @AutoParcel
public class TokenGeneration implements Parcelable {
    public static final Creator<TokenGeneration> CREATOR = new Creator<TokenGeneration>() {
        @Override
        public TokenGeneration createFromParcel(Parcel in) {
            // Relies on the no-argument constructor; the helper then assigns the fields in place.
            TokenGeneration generation = new TokenGeneration();
            TokenGenerationParcelablePlease.readFromParcel(generation, in);
            return generation;
        }

        @Override
        public TokenGeneration[] newArray(int size) {
            return new TokenGeneration[size];
        }
    };
    @Expose String type;
    @Expose
    @SerializedName("urls")
    TokenGenerationUrls tokenGenerationUrls = new TokenGenerationUrls();

    public TokenGeneration() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TokenGenerationParcelablePlease.writeToParcel(this, dest, flags);
    }

    public String getType() {
        return type;
    }

    public TokenGenerationUrls getTokenGenerationUrls() {
        return tokenGenerationUrls;
    }
}
