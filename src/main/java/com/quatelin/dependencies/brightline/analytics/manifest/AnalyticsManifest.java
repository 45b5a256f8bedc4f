/*
 * Plain data holder that the manifest decoder fills with the app name, coordinates, raw JSON,
 * analytics array and version.
 */
package com.quatelin.dependencies.brightline.analytics.manifest;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsManifest {

    public String app;
    public double latitude;
    public double longitude;
    public JSONObject manifest;
    public JSONArray analytics;
    public String version;
}
