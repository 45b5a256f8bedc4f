/* Stand-in for the video player SDK (not served by the reachable registries): the DRM settings shared by the players: the license callback and the PSSH box of the content
 * being played (none here, as the stand-in plays no protected content). */
package com.adobe.mediacore.drm;

public final class DRMManager {
    private static WidevineMediaDrmCallback mediaDrmCallback;
    private static byte[] pssh;

    private DRMManager() {
    }

    public static void setMediaDrmCallback(WidevineMediaDrmCallback callback) {
        mediaDrmCallback = callback;
    }

    public static byte[] getPSSH() {
        return pssh;
    }
}
