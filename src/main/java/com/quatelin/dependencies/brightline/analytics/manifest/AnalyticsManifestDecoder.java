/*
 * Parses a manifest response string into an AnalyticsManifest. It reads the app from
 * developer.app, the coordinates from location, and the analytics array and version, and it parses
 * the whole text a second time to keep as raw JSON.
 */
package com.quatelin.dependencies.brightline.analytics.manifest;

import com.dreamsocket.net.IStringTranslator;

import org.json.JSONObject;
import org.json.JSONTokener;

public class AnalyticsManifestDecoder implements IStringTranslator<AnalyticsManifest> {

    @Override
    public AnalyticsManifest decode(String value) throws Throwable {
        // The cast throws if the top-level value is not a JSON object, and the error reaches the
        // caller because decode declares Throwable.
        JSONObject json = (JSONObject) new JSONTokener(value).nextValue();
        JSONObject root = json.optJSONObject("location");
        AnalyticsManifest manifest = new AnalyticsManifest();

        manifest.app = json.optJSONObject("developer").optString("app");
        manifest.manifest = new JSONObject(value);
        manifest.analytics = json.optJSONArray("analytics");
        // optDouble gives NaN when a coordinate is absent, so a missing value does not throw.
        manifest.latitude = root.optDouble("latitude");
        manifest.longitude = root.optDouble("longitude");
        manifest.version = json.optString("version");

        return manifest;
    }
}
