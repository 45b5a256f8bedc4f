/* Stand-in for the video player SDK (not served by the reachable registries): listener of one event. */
package com.adobe.mediacore;

public interface StatusChangeEventListener extends EventListener {
    void onStatusChanged(MediaPlayerStatusChangeEvent event);
}
