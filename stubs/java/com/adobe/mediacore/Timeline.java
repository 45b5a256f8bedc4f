/* Stand-in for the video player SDK (not served by the reachable registries): the player's timeline, whose local time is the stream time here. */
package com.adobe.mediacore;

public class Timeline {
    public long convertToLocalTime(long time) {
        return time;
    }
}
