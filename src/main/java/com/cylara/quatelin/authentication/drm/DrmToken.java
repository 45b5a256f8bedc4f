/*
 * Gson target for the entitlement reply; EntitlementService uses a plain Gson, so both fields are
 * filled regardless of @Expose.
 */
package com.cylara.quatelin.authentication.drm;

import com.google.gson.annotations.Expose;

public class DrmToken {
    @Expose
    String drmToken;
    DrmRequest drmRequest;

    public DrmRequest getDrmRequest() {
        return drmRequest;
    }

    public void setDrmRequest(DrmRequest drmRequest) {
        this.drmRequest = drmRequest;
    }

    public String getDrmToken() {
        return drmToken;
    }

}
