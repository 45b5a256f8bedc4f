/* Stand-in for the video player SDK (not served by the reachable registries): the Widevine license callback, which the app overrides to fetch licenses its own way. */
package com.adobe.mediacore.drm;

import android.media.MediaDrm;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public class WidevineMediaDrmCallback {
    private final String defaultUrl;
    private final Map<String, String> keyRequestProperties;

    public WidevineMediaDrmCallback(String defaultUrl, Map<String, String> keyRequestProperties) {
        this.defaultUrl = defaultUrl;
        this.keyRequestProperties = keyRequestProperties;
    }

    public byte[] executeKeyRequest(UUID uuid, MediaDrm.KeyRequest request) throws IOException {
        throw new IOException("No license server for " + defaultUrl);
    }
}
