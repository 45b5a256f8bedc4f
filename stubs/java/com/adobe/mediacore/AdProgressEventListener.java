/* Stand-in for the video player SDK (not served by the reachable registries): listener of one event. */
package com.adobe.mediacore;

public interface AdProgressEventListener extends EventListener {
    void onAdProgress(AdPlaybackEvent event);
}
