/* Stand-in for the playback-measurement SDK (com.torvetia.app.sdk, not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.torvetia.app.sdk;

import java.util.HashMap;
import java.util.Map;

public class ConfigParams {
    private final Map<String, String> values = new HashMap<>();

    public String getValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
