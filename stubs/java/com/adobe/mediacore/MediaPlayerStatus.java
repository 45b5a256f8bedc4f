/* Stand-in for the video player SDK (not served by the reachable registries): the player's states.
 * A class of constants rather than an enum, so that the app's Kotlin `when` over a few states
 * needs no branch for the others. */
package com.adobe.mediacore;

public final class MediaPlayerStatus {
    public static final MediaPlayerStatus IDLE = new MediaPlayerStatus("IDLE");
    public static final MediaPlayerStatus INITIALIZING = new MediaPlayerStatus("INITIALIZING");
    public static final MediaPlayerStatus INITIALIZED = new MediaPlayerStatus("INITIALIZED");
    public static final MediaPlayerStatus PREPARING = new MediaPlayerStatus("PREPARING");
    public static final MediaPlayerStatus PREPARED = new MediaPlayerStatus("PREPARED");
    public static final MediaPlayerStatus PLAYING = new MediaPlayerStatus("PLAYING");
    public static final MediaPlayerStatus PAUSED = new MediaPlayerStatus("PAUSED");
    public static final MediaPlayerStatus SEEKING = new MediaPlayerStatus("SEEKING");
    public static final MediaPlayerStatus COMPLETE = new MediaPlayerStatus("COMPLETE");
    public static final MediaPlayerStatus ERROR = new MediaPlayerStatus("ERROR");
    public static final MediaPlayerStatus RELEASED = new MediaPlayerStatus("RELEASED");
    public static final MediaPlayerStatus SUSPENDED = new MediaPlayerStatus("SUSPENDED");

    private final String name;

    private MediaPlayerStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
