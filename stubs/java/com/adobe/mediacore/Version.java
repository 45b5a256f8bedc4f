/* Stand-in for the video player SDK (not served by the reachable registries): its version. */
package com.adobe.mediacore;

public final class Version {
    private Version() {
    }

    public static String getVersion() {
        return "stand-in";
    }
}
