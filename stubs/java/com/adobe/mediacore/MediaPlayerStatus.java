/* Stand-in for the video player SDK (not served by the reachable registries): the player's states. */
package com.adobe.mediacore;

public enum MediaPlayerStatus {
    IDLE,
    INITIALIZING,
    INITIALIZED,
    PREPARING,
    PREPARED,
    PLAYING,
    PAUSED,
    SEEKING,
    COMPLETE,
    ERROR,
    RELEASED,
    SUSPENDED
}
