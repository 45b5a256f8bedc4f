/* Stand-in for the video player SDK (not served by the reachable registries): a player event. */
package com.adobe.mediacore;

public class TimeChangeEvent {
}
