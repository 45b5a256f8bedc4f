/*
 * Holds the authentication token that StreamAuthentication parses with Gson from the tokens/authn
 * reply; the token itself is null when that reply's body is empty.
 */
package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The authentication token of Adobe Pass: who signed in through which MVPD, until when.
 */
public class AuthNToken {
    String requestor;
    /**
     * Compared with each MVPD list entry's id to pick the signed-in user's provider.
     */
    String mvpd;
    String userId;
    String expires;

    public String getRequestor() {
        return requestor;
    }

    public String getMvpd() {
        return mvpd;
    }

    public String getUserId() {
        return userId;
    }

    public String getExpires() {
        return expires;
    }

    @Override
    public String toString() {
        return "AuthNToken{" +
                "requestor='" + requestor + '\'' +
                ", mvpd='" + mvpd + '\'' +
                ", userId='" + userId + '\'' +
                ", expires='" + expires + '\'' +
                '}';
    }
}
