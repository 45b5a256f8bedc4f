/* Stand-in for the video player SDK (not served by the reachable registries): a timed metadata tag of the stream and its key/value pairs. */
package com.adobe.mediacore.metadata;

import java.util.HashMap;
import java.util.Map;

public class TimedMetadata {
    private final Map<String, String> metadata = new HashMap<>();

    public Map<String, String> getMetadata() {
        return metadata;
    }
}
