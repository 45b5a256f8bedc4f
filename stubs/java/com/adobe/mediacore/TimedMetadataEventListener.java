/* Stand-in for the video player SDK (not served by the reachable registries): a listener for the stream's timed metadata (its cue tags). */
package com.adobe.mediacore;

public interface TimedMetadataEventListener extends EventListener {
    void onTimedMetadata(TimedMetadataEvent event);
}
