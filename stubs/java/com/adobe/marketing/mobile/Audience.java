/* Stand-in for the Adobe Experience Platform mobile SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.Map;

public final class Audience {
    private Audience() {
    }

    public static void registerExtension() {
    }

    /** No audience service is reached: the visitor profile handed back is empty. */
    public static void signalWithData(Map<String, String> data, AdobeCallback<Map<String, String>> callback) {
        if (callback != null) callback.call(Collections.<String, String>emptyMap());
    }
}
