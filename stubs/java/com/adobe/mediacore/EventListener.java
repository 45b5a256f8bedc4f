/* Stand-in for the video player SDK (not served by the reachable registries): what every event listener is. */
package com.adobe.mediacore;

public interface EventListener {
}
