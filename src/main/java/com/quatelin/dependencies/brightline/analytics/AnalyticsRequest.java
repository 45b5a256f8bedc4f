/*
 * Pairs a target URL with a payload map. The fields are final, but the map itself can still be
 * modified.
 */
package com.quatelin.dependencies.brightline.analytics;

import java.util.HashMap;

public class AnalyticsRequest {

    public final String url;
    public final HashMap<String, Object> payload;

    public AnalyticsRequest(String url, HashMap<String, Object> payload) {
        this.payload = payload;
        this.url = url;
    }
}
