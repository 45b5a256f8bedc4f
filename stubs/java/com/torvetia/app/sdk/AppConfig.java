/* Stand-in for the playback-measurement SDK (com.torvetia.app.sdk, not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.torvetia.app.sdk;

public class AppConfig {
    private final ConfigParams configParams = new ConfigParams();

    public ConfigParams getConfigParams() {
        return configParams;
    }
}
