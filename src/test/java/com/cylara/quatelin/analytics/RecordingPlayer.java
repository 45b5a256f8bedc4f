package com.cylara.quatelin.analytics;

import android.content.Context;

import com.adobe.mediacore.EventListener;
import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerEvent;

import java.util.EnumMap;
import java.util.Map;

/** The player stand-in, keeping the last listener of each event so that a test can raise ad and time events. */
public class RecordingPlayer extends MediaPlayer {
    public final Map<MediaPlayerEvent, EventListener> listeners = new EnumMap<>(MediaPlayerEvent.class);

    public RecordingPlayer(Context context) {
        super(context);
    }

    @Override
    public void addEventListener(MediaPlayerEvent event, EventListener listener) {
        super.addEventListener(event, listener);
        listeners.put(event, listener);
    }

    @SuppressWarnings("unchecked")
    public <T extends EventListener> T listener(MediaPlayerEvent event) {
        return (T) listeners.get(event);
    }

    /** A one-minute stream that the player stand-in can load. */
    public static String stream() throws java.io.IOException {
        java.io.File playlist = java.io.File.createTempFile("stream", ".m3u8");
        java.nio.file.Files.write(playlist.toPath(), "#EXTM3U\n#EXTINF:60.0,\nsegment.ts\n".getBytes("UTF-8"));
        return playlist.toURI().toString();
    }
}
