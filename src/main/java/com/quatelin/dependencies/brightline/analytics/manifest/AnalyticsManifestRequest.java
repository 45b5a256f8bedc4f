/*
 * Snapshots device and app details from a ContextState into the request body used to fetch the
 * analytics manifest. The map is filled once, in the constructor, from the state values at that
 * moment. The state itself is kept so the service can write manifest data back into it.
 */
package com.quatelin.dependencies.brightline.analytics.manifest;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.quatelin.dependencies.brightline.context.ContextState;

import java.util.HashMap;

public class AnalyticsManifestRequest {

    protected HashMap<String, Object> m_data;
    protected ContextState m_state;

    public AnalyticsManifestRequest(Context context, ContextState state) {

        m_data = new HashMap<String, Object>();
        this.create(context, state);
    }

    public HashMap<String, Object> getPayload() {
        return m_data;
    }

    public ContextState getState() {
        return m_state;
    }

    protected void create(Context context, ContextState state) {

        HashMap<String, Object> data = m_data;

        Settings.System.getString(context.getContentResolver(), "device_name");

        data.put("advertisingIdentifier", state.get("%ADVERTISER_ID%"));
        data.put("applicationIdentifier", state.get("%PLATFORM_APP_ID%"));
        data.put("applicationName", state.get("%APP_NAME%"));
        data.put("applicationVersion", state.get("%PLATFORM_APP_V%"));
        data.put("appSessionID", state.get("%APP_SESSION_ID%"));
        data.put("deviceConnectionType", state.get("%CONNECTION_TYPE%"));
        data.put("deviceModel", state.get("%DEVICE_MODEL%"));
        data.put("deviceUUID", state.get("%DEVICE_ID%"));
        data.put("manufacturer", Build.MANUFACTURER);
        data.put("mobileCarrier", state.get("%CARRIER%"));
        data.put("os", state.get("%PLATFORM%"));
        // osVersion is the Android API level as text, so API level 30 becomes "30" rather than a
        // release name.
        data.put("osVersion", Integer.toString(Build.VERSION.SDK_INT));
        data.put("platformName", state.get("%PLATFORM%"));
        // Joined as width,height, for example 1920,1080; a null from the state would appear as the
        // text null.
        data.put("screenResolution", state.get("%CLIENT_WIDTH%") + "," + state.get("%CLIENT_HEIGHT%"));
        // A fixed string, not read from the state.
        data.put("sdkVersion", "1.0.1");
        data.put("trackFlag", state.get("%TRACK_FLAG%"));

        // The state is kept for AnalyticsManifestService, which writes the decoded app name and
        // coordinates back into it.
        m_state = state;
    }
}
