/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.sdk;

import java.util.HashMap;
import java.util.Map;

class ConvivaUtils {
    static Map<String, Object> merge(Map<String, Object> kept, Map<String, Object> given) {
        Map<String, Object> merged = new HashMap<>();
        if (kept != null) merged.putAll(kept);
        if (given != null) merged.putAll(given);
        return merged;
    }

    static String getStringValue(Map<String, Object> settings, String key) {
        Object value = settings == null ? null : settings.get(key);
        return value instanceof String ? (String) value : null;
    }
}
