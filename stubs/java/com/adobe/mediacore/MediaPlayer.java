/* Stand-in for the video player SDK (not served by the reachable registries): a player that keeps its status, its playhead and its listeners, and shows a plain black view
 * in place of the video. It reads the stream's playlist (HLS) for its length and its Widevine init data (PSSH), asks the DRM callback for a license when the stream is
 * protected, reports the time and the timeline each second while it plays, a seek's end, and the end of the stream; it decodes nothing. */
package com.adobe.mediacore;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import com.adobe.mediacore.drm.DRMManager;
import com.adobe.mediacore.utils.TimeRange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaPlayer {
    private final Context context;
    private final Map<MediaPlayerEvent, List<EventListener>> listeners = new EnumMap<>(MediaPlayerEvent.class);
    private MediaPlayerStatus status = MediaPlayerStatus.IDLE;
    private BufferControlParameters bufferControlParameters;
    private ABRControlParameters abrControlParameters;
    private String url;
    private View view;
    private long position;
    private long playingSince;
    private float volume = 100f;
    private long duration;
    private final Handler clock = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (status != MediaPlayerStatus.PLAYING) {
                return;
            }
            if (duration > 0 && getCurrentTime() >= duration) {
                position = duration;
                setStatus(MediaPlayerStatus.COMPLETE);
                return;
            }
            fire(MediaPlayerEvent.TIME_CHANGED);
            fire(MediaPlayerEvent.TIMELINE_UPDATED);
            clock.postDelayed(this, 1000);
        }
    };

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public void setBufferControlParameters(BufferControlParameters parameters) {
        this.bufferControlParameters = parameters;
    }

    public void setABRControlParameters(ABRControlParameters parameters) {
        this.abrControlParameters = parameters;
    }

    public void addEventListener(MediaPlayerEvent event, EventListener listener) {
        List<EventListener> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeEventListener(MediaPlayerEvent event, EventListener listener) {
        List<EventListener> list = listeners.get(event);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** The view the video is drawn in: here a black view. */
    public View getView() {
        if (view == null) {
            view = new View(context);
            view.setBackgroundColor(Color.BLACK);
        }
        return view;
    }

    /**
     * Loads a stream: its playlist gives the length (the sum of its segments; a live event's playlist
     * is joined at its end) and, for protected content, the PSSH box, for which the DRM callback
     * fetches a license. The player is then prepared, or in error when the stream or its license
     * cannot be had.
     */
    public void replaceCurrentResource(String url) {
        this.url = url;
        this.position = 0;
        this.playingSince = 0;
        this.duration = 0;
        setStatus(MediaPlayerStatus.INITIALIZED);
        try {
            String playlist = new String(read(url), "UTF-8");
            Matcher segment = Pattern.compile("#EXTINF:([0-9.]+)").matcher(playlist);
            while (segment.find()) {
                duration += (long) (Double.parseDouble(segment.group(1)) * 1000);
            }
            if (playlist.contains("#EXT-X-PLAYLIST-TYPE:EVENT")) {
                // A live event's playlist is joined at its live edge; it grows, so it has no end yet.
                position = duration;
                duration = 0;
            }
            Matcher key = Pattern.compile("#EXT-X-KEY:.*URI=\"data:text/plain;base64,([^\"]+)\".*KEYFORMAT=\"urn:uuid:"
                    + DRMManager.WIDEVINE_UUID + "\"").matcher(playlist);
            DRMManager.setPSSH(key.find() ? Base64.decode(key.group(1), Base64.DEFAULT) : null);
            if (DRMManager.getPSSH() != null) {
                DRMManager.requestLicense();
            }
        } catch (Exception e) {
            setStatus(MediaPlayerStatus.ERROR);
            return;
        }
        setStatus(MediaPlayerStatus.PREPARED);
    }

    private static byte[] read(String url) throws java.io.IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public String getCurrentResource() {
        return url;
    }

    public void play() {
        if (status == MediaPlayerStatus.PLAYING || status == MediaPlayerStatus.RELEASED
                || status == MediaPlayerStatus.ERROR || url == null) {
            return;
        }
        if (status == MediaPlayerStatus.COMPLETE) {
            position = 0;
        }
        playingSince = SystemClock.elapsedRealtime();
        setStatus(MediaPlayerStatus.PLAYING);
        clock.removeCallbacks(tick);
        clock.postDelayed(tick, 1000);
    }

    /** Moves the playhead (milliseconds, within the stream) and reports the seek's end. */
    public void seek(long time) {
        if (status == MediaPlayerStatus.RELEASED || url == null) {
            return;
        }
        position = Math.max(0, duration > 0 ? Math.min(time, duration) : time);
        playingSince = SystemClock.elapsedRealtime();
        List<EventListener> list = listeners.get(MediaPlayerEvent.SEEK_END);
        for (EventListener listener : list == null ? new ArrayList<EventListener>() : new ArrayList<>(list)) {
            ((SeekEndEventListener) listener).onSeekEnd(new SeekEvent());
        }
        fire(MediaPlayerEvent.TIME_CHANGED);
    }

    /** The stream's length in milliseconds; 0 while it is not known. */
    public long getDuration() {
        return duration;
    }

    public void pause() {
        if (status != MediaPlayerStatus.PLAYING) {
            return;
        }
        clock.removeCallbacks(tick);
        position = getCurrentTime();
        setStatus(MediaPlayerStatus.PAUSED);
    }

    public void reset() {
        clock.removeCallbacks(tick);
        position = 0;
        url = null;
        setStatus(MediaPlayerStatus.IDLE);
    }

    public void release() {
        clock.removeCallbacks(tick);
        position = getCurrentTime();
        setStatus(MediaPlayerStatus.RELEASED);
        listeners.clear();
    }

    public MediaPlayerStatus getStatus() {
        return status;
    }

    public long getCurrentTime() {
        if (status == MediaPlayerStatus.PLAYING) {
            return position + (SystemClock.elapsedRealtime() - playingSince);
        }
        return position;
    }

    public long getLocalTime() {
        return getCurrentTime();
    }

    public TimeRange getPlaybackRange() {
        return TimeRange.createRange(0, duration > 0 ? duration : getCurrentTime());
    }

    public Timeline getTimeline() {
        return new Timeline();
    }

    public float getVolume() {
        return volume;
    }

    private void fire(MediaPlayerEvent kind) {
        List<EventListener> list = listeners.get(kind);
        for (EventListener listener : list == null ? new ArrayList<EventListener>() : new ArrayList<>(list)) {
            if (listener instanceof TimeChangeEventListener) {
                ((TimeChangeEventListener) listener).onTimeChanged(new TimeChangeEvent());
            } else if (listener instanceof TimelineUpdatedEventListener) {
                ((TimelineUpdatedEventListener) listener).onTimelineUpdated(new TimelineEvent());
            }
        }
    }

    private void setStatus(MediaPlayerStatus newStatus) {
        status = newStatus;
        List<EventListener> list = listeners.get(MediaPlayerEvent.STATUS_CHANGED);
        if (list == null) {
            return;
        }
        MediaPlayerStatusChangeEvent event = new MediaPlayerStatusChangeEvent(newStatus);
        for (EventListener listener : new ArrayList<>(list)) {
            ((StatusChangeEventListener) listener).onStatusChanged(event);
        }
    }
}
