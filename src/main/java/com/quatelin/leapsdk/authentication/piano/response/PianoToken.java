/*
 * Token bundle that Gson fills from the access_token, token_type, refresh_token and expires_in_ms
 * keys, and that is passed as a Parcelable of four strings. Only the access token and the expiry
 * have getters.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PianoToken implements Parcelable {

    @SerializedName("access_token")
    protected String accessToken;

    @SerializedName("token_type")
    protected String tokenType;

    @SerializedName("refresh_token")
    protected String refreshToken;

    /**
     * Kept as a string rather than a number, so callers parse it themselves.
     */
    @SerializedName("expires_in_ms")
    protected String expiresInMs;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresInMs() {
        return expiresInMs;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: access, type, refresh,
     * expiry.
     */
    protected PianoToken(Parcel in) {
        accessToken = in.readString();
        tokenType = in.readString();
        refreshToken = in.readString();
        expiresInMs = in.readString();
    }

    /**
     * Sets only the access value. The other three fields stay null and are written as nulls if the
     * object is parceled.
     */
    public PianoToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public static final Creator<PianoToken> CREATOR = new Creator<PianoToken>() {
        @Override
        public PianoToken createFromParcel(Parcel in) {
            return new PianoToken(in);
        }

        @Override
        public PianoToken[] newArray(int size) {
            return new PianoToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change here must match the read order in the parcel constructor.
        dest.writeString(accessToken);
        dest.writeString(tokenType);
        dest.writeString(refreshToken);
        dest.writeString(expiresInMs);
    }
}
