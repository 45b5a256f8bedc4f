/* Stand-in for the video player SDK (not served by the reachable registries): the event of a status change. */
package com.adobe.mediacore;

public class MediaPlayerStatusChangeEvent {
    private final MediaPlayerStatus status;

    public MediaPlayerStatusChangeEvent(MediaPlayerStatus status) {
        this.status = status;
    }

    public MediaPlayerStatus getStatus() {
        return status;
    }
}
