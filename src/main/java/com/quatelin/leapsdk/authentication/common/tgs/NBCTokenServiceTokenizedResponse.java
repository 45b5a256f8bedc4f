package com.quatelin.leapsdk.authentication.common.tgs;

/**
 * One tokenized stream of the Token Generation Service reply, which maps each CDN name to a list
 * of these.
 */
public class NBCTokenServiceTokenizedResponse {
    String tokenizedUrl;
    String token;

    public String getTokenizedUrl() {
        return tokenizedUrl;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "NBCTokenServiceTokenizedResponse{" +
                "tokenizedUrl='" + tokenizedUrl + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
