/* Stand-in for the video player SDK (not served by the reachable registries): the kinds of event a listener is added for. */
package com.adobe.mediacore;

public enum MediaPlayerEvent {
    STATUS_CHANGED,
    TIME_CHANGED,
    TIMELINE_UPDATED,
    SEEK_END,
    BUFFERING_BEGIN,
    BUFFERING_END,
    AD_BREAK_START,
    AD_BREAK_COMPLETE,
    AD_BREAK_SKIPPED,
    AD_START,
    AD_PROGRESS,
    AD_COMPLETE,
    TIMED_METADATA_AVAILABLE
}
