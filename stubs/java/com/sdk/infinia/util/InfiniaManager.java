/* Stand-in for the Infinia analytics SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.sdk.infinia.util;

import java.util.Map;

public class InfiniaManager {
    public InfiniaManager() {
    }

    /** Tracks one event with its parameters: the stand-in drops it. */
    public void trackEvent(String eventName, Map<String, String> params) {
    }
}
