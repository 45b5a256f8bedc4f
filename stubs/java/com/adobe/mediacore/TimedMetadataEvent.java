/* Stand-in for the video player SDK (not served by the reachable registries): the event of one timed metadata tag of the stream. */
package com.adobe.mediacore;

import com.adobe.mediacore.metadata.TimedMetadata;

public class TimedMetadataEvent {
    private final TimedMetadata timedMetadata;

    public TimedMetadataEvent(TimedMetadata timedMetadata) {
        this.timedMetadata = timedMetadata;
    }

    public TimedMetadata getTimedMetadata() {
        return timedMetadata;
    }
}
