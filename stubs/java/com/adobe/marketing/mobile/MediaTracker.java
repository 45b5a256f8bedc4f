/* Stand-in for the Adobe Experience Platform mobile SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.adobe.marketing.mobile;

import java.util.Map;

public interface MediaTracker {
    void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData);

    void trackPlay();

    void trackPause();

    void trackComplete();

    void trackSessionEnd();
}
