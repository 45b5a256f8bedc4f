/* Stand-in for the playback-measurement SDK (com.torvetia.app.sdk, not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.torvetia.app.sdk;

import org.json.JSONObject;

public class EventJsonHelper {
    private static String meterVersion;

    public static void setMeterVersion(String version) {
        meterVersion = version;
    }

    public String getString(JSONObject json, String key) {
        return json == null || !json.has(key) ? null : json.optString(key);
    }

    public JSONObject getJsonObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public boolean isEqual(JSONObject a, JSONObject b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }
}
