/* Stand-in for the playback-measurement SDK (com.torvetia.app.sdk, not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.torvetia.app.sdk;

public class SdkLogger {
    private final AppConfig appConfig = new AppConfig();
    private final EventJsonHelper jsonHelper = new EventJsonHelper();

    public static String getVersion() {
        return "0.0.0";
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public EventJsonHelper getJsonHelper() {
        return jsonHelper;
    }

    public void log(char level, String format, Object... args) {
    }

    public void logException(Throwable e, char level, String format, Object... args) {
    }

    public void onAdStop() {
    }
}
