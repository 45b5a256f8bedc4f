package com.quatelin.leapsdk.authentication.piano.config;

import com.google.gson.annotations.Expose;

/**
 * The configuration's "piano" object: the app id, application and platform names sent to the
 * services, and the endpoint of each Piano API call.
 */
public class PianoConfig {

    @Expose
    String appID;
    @Expose
    String application;
    @Expose
    String platform;
    @Expose
    Endpoint login;
    @Expose
    Endpoint authenticate;
    @Expose
    Endpoint authorize;
    @Expose
    Endpoint purchase;
    @Expose
    Endpoint resourceXml;
    @Expose
    Endpoint nbcToken;
    /**
     * The signed-in user's details and the resources (channels) the user has access to.
     */
    @Expose
    Endpoint user;
    @Expose
    Endpoint access;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getApplication() {
        return application;
    }

    public String getPlatform() {
        return platform;
    }

    public Endpoint getLogin() {
        return login;
    }

    public Endpoint getAuthenticate() {
        return authenticate;
    }

    public Endpoint getAuthorize() {
        return authorize;
    }

    public Endpoint getPurchase() {
        return purchase;
    }

    public Endpoint getResourceXml() {
        return resourceXml;
    }

    public Endpoint getNbcToken() {
        return nbcToken;
    }

    public Endpoint getUser() {
        return user;
    }

    public Endpoint getAccess() {
        return access;
    }

    public static class Endpoint {
        @Expose
        String url;

        public String getUrl() {
            return url;
        }
    }
}
