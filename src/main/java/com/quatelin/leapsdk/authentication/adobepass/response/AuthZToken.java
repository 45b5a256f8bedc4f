package com.quatelin.leapsdk.authentication.adobepass.response;

/**
 * The authorization token of Adobe Pass for one resource. expires is kept as sent (milliseconds
 * since the epoch, as a string).
 */
public class AuthZToken {
    String resource;
    String requestor;
    String mvpd;
    String expires;

    public String getResource() {
        return resource;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getMvpd() {
        return mvpd;
    }

    public String getExpires() {
        return expires;
    }

    @Override
    public String toString() {
        return "AuthZToken{" +
                "resource='" + resource + '\'' +
                ", requestor='" + requestor + '\'' +
                ", mvpd='" + mvpd + '\'' +
                ", expires='" + expires + '\'' +
                '}';
    }
}
