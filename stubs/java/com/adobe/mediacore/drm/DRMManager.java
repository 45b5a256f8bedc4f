/* Stand-in for the video player SDK (not served by the reachable registries): the DRM settings shared by the players: the license callback and the PSSH box of the content
 * being played, which the stand-in player reads from the stream's playlist; for such content the player asks the callback for a license (the key request's data is the
 * PSSH box, as the stand-in has no content decryption module to make a challenge). */
package com.adobe.mediacore.drm;

import android.media.MediaDrm;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.UUID;

public final class DRMManager {
    public static final String WIDEVINE_UUID = "edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";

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

    public static void setPSSH(byte[] box) {
        pssh = box;
    }

    /** Fetches the license of the current content through the callback; fails without one. */
    public static byte[] requestLicense() throws IOException {
        if (mediaDrmCallback == null) {
            throw new IOException("No license callback");
        }
        try {
            Constructor<MediaDrm.KeyRequest> constructor = MediaDrm.KeyRequest.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            MediaDrm.KeyRequest request = constructor.newInstance();
            Field data = MediaDrm.KeyRequest.class.getDeclaredField("mData");
            data.setAccessible(true);
            data.set(request, pssh);
            return mediaDrmCallback.executeKeyRequest(UUID.fromString(WIDEVINE_UUID), request);
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
