/* Stand-in for the video player SDK (not served by the reachable registries): a player that keeps its status, its playhead and its listeners, and shows a plain black view
 * in place of the video. */
package com.adobe.mediacore;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.adobe.mediacore.utils.TimeRange;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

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

    /** Loads a stream: the player is then prepared. */
    public void replaceCurrentResource(String url) {
        this.url = url;
        this.position = 0;
        this.playingSince = 0;
        setStatus(MediaPlayerStatus.INITIALIZED);
        setStatus(MediaPlayerStatus.PREPARED);
    }

    public String getCurrentResource() {
        return url;
    }

    public void play() {
        if (status == MediaPlayerStatus.PLAYING || status == MediaPlayerStatus.RELEASED) {
            return;
        }
        playingSince = SystemClock.elapsedRealtime();
        setStatus(MediaPlayerStatus.PLAYING);
    }

    public void pause() {
        if (status != MediaPlayerStatus.PLAYING) {
            return;
        }
        position = getCurrentTime();
        setStatus(MediaPlayerStatus.PAUSED);
    }

    public void reset() {
        position = 0;
        url = null;
        setStatus(MediaPlayerStatus.IDLE);
    }

    public void release() {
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
        return TimeRange.createRange(0, getCurrentTime());
    }

    public Timeline getTimeline() {
        return new Timeline();
    }

    public float getVolume() {
        return volume;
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
