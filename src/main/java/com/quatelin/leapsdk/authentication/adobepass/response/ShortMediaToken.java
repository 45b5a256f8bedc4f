package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The short media token of Adobe Pass; serializedToken is what the player hands on.
 */
public class ShortMediaToken {
    String resource;
    String requestor;
    String mvpd;
    String expires;
    String serializedToken;

    public String getResource() {
        return resource;
    }

    public String getMvpd() {
        return mvpd;
    }

    public String getExpires() {
        return expires;
    }

    public String getSerializedToken() {
        return serializedToken;
    }
}
