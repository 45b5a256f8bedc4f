/* Stand-in for the Adobe Experience Platform mobile SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public final class Media {
    private Media() {
    }

    public static void registerExtension() {
    }

    public enum MediaType {
        Audio,
        Video
    }

    /** A tracker that records nothing. */
    public static MediaTracker createTracker() {
        return new MediaTracker() {
            @Override
            public void trackSessionStart(Map<String, Object> mediaInfo, Map<String, String> contextData) {
            }

            @Override
            public void trackPlay() {
            }

            @Override
            public void trackPause() {
            }

            @Override
            public void trackComplete() {
            }

            @Override
            public void trackSessionEnd() {
            }
        };
    }

    /** The media description a session starts with, under the SDK's own keys. */
    public static HashMap<String, Object> createMediaObject(String name, String id, double length,
                                                           String streamType, MediaType mediaType) {
        HashMap<String, Object> mediaObject = new HashMap<>();
        mediaObject.put("media.name", name);
        mediaObject.put("media.id", id);
        mediaObject.put("media.length", length);
        mediaObject.put("media.streamtype", streamType);
        mediaObject.put("media.type", mediaType == MediaType.Audio ? "audio" : "video");
        return mediaObject;
    }
}
