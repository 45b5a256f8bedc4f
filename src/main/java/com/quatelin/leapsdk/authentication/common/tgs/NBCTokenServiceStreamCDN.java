package com.quatelin.leapsdk.authentication.common.tgs;

/**
 * One entry of the "cdns" list of a Token Generation Service request: the CDN's name and the
 * stream URL to tokenize on it.
 */
public class NBCTokenServiceStreamCDN {
    String name;
    String url;

    public NBCTokenServiceStreamCDN(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
