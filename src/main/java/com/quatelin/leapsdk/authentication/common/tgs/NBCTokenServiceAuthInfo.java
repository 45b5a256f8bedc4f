/*
 * Carries the four values of a Token Generation Service request's authInfo object, fixed at
 * construction. There are no setters, so changing a value needs a new instance.
 */
package com.quatelin.leapsdk.authentication.common.tgs;

/**
 * The "authInfo" object of a Token Generation Service request; Gson serializes the fields by name.
 */
public class NBCTokenServiceAuthInfo {
    String authenticationType;
    String requestorId;
    String resourceId;
    String token;

    /**
     * Arguments are taken in field order and stored as given, null included.
     */
    public NBCTokenServiceAuthInfo(String authenticationType, String requestorId, String resourceId, String token) {
        this.authenticationType = authenticationType;
        this.requestorId = requestorId;
        this.resourceId = resourceId;
        this.token = token;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public String getRequestorId() {
        return requestorId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getToken() {
        return token;
    }
}
