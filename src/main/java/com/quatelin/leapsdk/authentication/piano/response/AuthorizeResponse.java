/*
 * Carries one authorization token that Gson fills from the JSON key authorization_token and that
 * Android can pass between components as a Parcelable. The parcel constructor and writeToParcel
 * move that single string.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AuthorizeResponse implements Parcelable {

    @SerializedName("authorization_token")
    protected String authorizationToken;

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    /**
     * Reads the token back as writeToParcel wrote it; any added field must be read and written in
     * the same order.
     */
    public AuthorizeResponse(Parcel in) {
        authorizationToken = in.readString();
    }

    /**
     * Leaves the token null; Gson uses a no-arg constructor when one exists, then sets the field
     * reflectively.
     */
    public AuthorizeResponse() {

    }

    /**
     * The framework calls this to rebuild instances from a parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<AuthorizeResponse> CREATOR = new Creator<AuthorizeResponse>() {
        @Override
        public AuthorizeResponse createFromParcel(Parcel in) {
            return new AuthorizeResponse(in);
        }

        @Override
        public AuthorizeResponse[] newArray(int size) {
            return new AuthorizeResponse[size];
        }
    };

    @Override
    public String toString() {
        // Prints the raw token value, or the word null when none is set.
        return "AuthorizeResponse{" +
                "authorizationToken='" + authorizationToken + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authorizationToken);
    }
}
