/* Stand-in for the video player SDK (not served by the reachable registries): listener of one event. */
package com.adobe.mediacore;

public interface BufferingBeginEventListener extends EventListener {
    void onBufferingBegin(BufferEvent event);
}
