/* Stand-in for the video player SDK (not served by the reachable registries): the error a player call throws. */
package com.adobe.mediacore;

public class MediaPlayerException extends RuntimeException {
}
