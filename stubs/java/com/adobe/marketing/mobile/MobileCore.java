/* Stand-in for the Adobe Experience Platform mobile SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void setApplication(Application app) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void updateConfiguration(Map<String, Object> data) {
    }

    public static void configureWithAppID(String appId) {
    }

    /** Starts the core: the registered extensions are ready, so the callback runs at once. */
    public static void start(AdobeCallback<Object> callback) {
        if (callback != null) callback.call(null);
    }

    /** Records nothing: a measurement service stand-in. */
    public static void trackState(String state, Map<String, String> contextData) {
    }

    /** Records nothing: a measurement service stand-in. */
    public static void trackAction(String action, Map<String, String> contextData) {
    }
}
