/*
 * Parcelable holder for a tokenized URL and its token, moved through a parcel as two strings in a
 * fixed order.
 */
package com.quatelin.leapsdk.authentication.piano.response;

import android.os.Parcel;
import android.os.Parcelable;

public class NbcToken implements Parcelable {
    String tokenizedUrl;
    String token;

    public String getTokenizedUrl() {
        return tokenizedUrl;
    }

    public void setTokenizedUrl(String tokenizedUrl) {
        this.tokenizedUrl = tokenizedUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads tokenizedUrl first, then token, matching writeToParcel. As the only constructor it
     * removes the default one, so code outside this package and its subclasses gets instances only
     * through CREATOR.
     */
    protected NbcToken(Parcel in) {
        tokenizedUrl = in.readString();
        token = in.readString();
    }

    @Override
    public String toString() {
        return "NbcToken{" +
                "tokenizedUrl='" + tokenizedUrl + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    public static final Creator<NbcToken> CREATOR = new Creator<NbcToken>() {
        @Override
        public NbcToken createFromParcel(Parcel in) {
            return new NbcToken(in);
        }

        @Override
        public NbcToken[] newArray(int size) {
            return new NbcToken[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay tokenizedUrl then token, because the parcel constructor reads
        // them in that order.
        dest.writeString(tokenizedUrl);
        dest.writeString(token);
    }
}
