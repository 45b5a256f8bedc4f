/* Stand-in for the playback-measurement SDK (com.torvetia.app.sdk, not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.torvetia.app.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppSdk {
    /** Every call of every instance, in order ("play {...}", "loadMetadata {...}", "setPlayheadPosition 12", "stop", "end"). */
    public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    private static String debugCategories = "";

    public final JSONObject config;
    private final SdkLogger logger = new SdkLogger();
    private final ApiTracer apiTracer = new ApiTracer();
    private boolean appDisabled;
    private boolean optedOut;

    public AppSdk(Context context, JSONObject config, IAppNotifier notifier) {
        this.config = config;
        record("new " + config);
    }

    public AppSdk(Context context, String config, IAppNotifier notifier) {
        this(context, parse(config), notifier);
    }

    private static JSONObject parse(String config) {
        try {
            return new JSONObject(config);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static void record(String call) {
        CALLS.add(call);
        Log.i("AppSdk", call);
    }

    public static void setDebug(char category) {
        debugCategories += category;
    }

    public static boolean isDebugEnabled(char category) {
        return debugCategories.indexOf(category) >= 0;
    }

    public void play(JSONObject channelInfo) {
        record("play " + channelInfo);
    }

    public void loadMetadata(JSONObject metadata) {
        record("loadMetadata " + metadata);
    }

    public void setPlayheadPosition(long position) {
        record("setPlayheadPosition " + position);
    }

    public void stop() {
        record("stop");
    }

    public void end() {
        record("end");
    }

    public void suspend() {
        record("suspend");
    }

    public void close() {
        record("close");
    }

    public void appInForeground(Context context) {
    }

    public void appInBackground(Context context) {
    }

    public void setEventTrackerMode(boolean mode) {
    }

    public SdkLogger getLogger() {
        return logger;
    }

    public ApiTracer getApiTracer() {
        return apiTracer;
    }

    public String getNielsenId() {
        return "";
    }

    public String getDeviceId() {
        return "";
    }

    public String getVendorId() {
        return "";
    }

    public String getDemographicId() {
        return "";
    }

    public String getFirstPartyId() {
        return "";
    }

    public String getLastEvent() {
        return "";
    }

    public String getLastError() {
        return "";
    }

    public void appDisableApi(boolean disabled) {
        appDisabled = disabled;
    }

    public boolean getAppDisable() {
        return appDisabled;
    }

    public String userOptOutURLString() {
        return "";
    }

    public boolean userOptOut(String optOut) {
        optedOut = optOut != null && optOut.contains("nielsenappsdk://1");
        return true;
    }

    public boolean getOptOutStatus() {
        return optedOut;
    }

    public void sendID3(String id3Data) {
        record("sendID3 " + id3Data);
    }

    public void updateOTT(JSONObject ottData) {
        record("updateOTT " + ottData);
    }
}
