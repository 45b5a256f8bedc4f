/* Stand-in for the video player SDK (not served by the reachable registries): a player that keeps its status, its playhead and its listeners, and shows a plain black view
 * in place of the video. It reads the stream's playlist (HLS) for its length and its Widevine init data (PSSH), asks the DRM callback for a license when the stream is
 * protected, reports the time and the timeline each second while it plays, a seek's end, and the end of the stream; it decodes nothing.
 * The stream's cue tags (#EXT-X-CUE) are its timed metadata; a cue that names an ad server (its URL, beside the playlist) opens an
 * ad break there: the ads of that server's VAST answer play in turn, with their start, progress and end reported and their
 * impression and completion addresses called, as a player that stitches ads into the stream does. */
package com.adobe.mediacore;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import com.adobe.mediacore.drm.DRMManager;
import com.adobe.mediacore.metadata.TimedMetadata;
import com.adobe.mediacore.timeline.advertising.Ad;
import com.adobe.mediacore.timeline.advertising.AdAsset;
import com.adobe.mediacore.timeline.advertising.AdBannerAsset;
import com.adobe.mediacore.timeline.advertising.NetworkAdInfo;
import com.adobe.mediacore.utils.TimeRange;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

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
    private final List<TimedMetadata> cues = new ArrayList<>();
    private final List<AdBreak> adBreaks = new ArrayList<>();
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
            playAds(getCurrentTime());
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
            readCues(playlist);
        } catch (Exception e) {
            setStatus(MediaPlayerStatus.ERROR);
            return;
        }
        setStatus(MediaPlayerStatus.PREPARED);
        for (TimedMetadata cue : cues) {
            for (EventListener listener : listenersOf(MediaPlayerEvent.TIMED_METADATA_AVAILABLE)) {
                ((TimedMetadataEventListener) listener).onTimedMetadata(new TimedMetadataEvent(cue));
            }
        }
    }

    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9_-]+)=(\"[^\"]*\"|[^,]*)");

    /** The cue tags and where each stands (the segments before it); a cue with a URL opens an ad break. */
    private void readCues(String playlist) throws Exception {
        cues.clear();
        adBreaks.clear();
        long at = 0;
        for (String line : playlist.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                at += (long) (Double.parseDouble(line.substring(8).split(",")[0]) * 1000);
            } else if (line.startsWith("#EXT-X-CUE:")) {
                TimedMetadata cue = new TimedMetadata();
                Matcher attribute = ATTRIBUTE.matcher(line.substring(11));
                while (attribute.find()) {
                    cue.getMetadata().put(attribute.group(1), attribute.group(2));
                }
                cues.add(cue);
                String server = cue.getMetadata().get("URL");
                if (server != null) {
                    try {
                        adBreaks.add(resolve(at, new URL(new URL(url), server.replace("\"", "")).toString()));
                    } catch (Exception e) {
                        // Without the ad server's answer the stream plays on with no ad break there.
                    }
                }
            }
        }
    }

    /** An ad break: where it starts, its ads, and the addresses called as each ad starts and ends. */
    private static class AdBreak {
        final long start;
        final List<Ad> ads = new ArrayList<>();
        final List<List<String>> starts = new ArrayList<>();
        final List<List<String>> ends = new ArrayList<>();
        int current = -1;
        long adStart;

        AdBreak(long start) {
            this.start = start;
        }
    }

    /** The ad server's VAST answer: each Ad, its Linear's Duration, its Extensions and its Companions. */
    private static AdBreak resolve(long start, String server) throws Exception {
        AdBreak adBreak = new AdBreak(start);
        String vast = new String(read(server), "UTF-8");
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(vast)));
        NodeList ads = document.getElementsByTagName("Ad");
        for (int i = 0; i < ads.getLength(); i++) {
            Element ad = (Element) ads.item(i);
            NetworkAdInfo info = new NetworkAdInfo(vast);
            NetworkAdInfo child = new NetworkAdInfo(vast);
            NodeList extensions = ad.getElementsByTagName("Extension");
            for (int j = 0; j < extensions.getLength(); j++) {
                child.getExtensions().add(xml(extensions.item(j)));
            }
            info.setChildAdInfo(child);
            String[] hms = texts(ad, "Duration").get(0).split(":");
            long length = (long) ((Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Double.parseDouble(hms[2])) * 1000);
            Ad played = new Ad(ad.getAttribute("id"), length, new AdAsset(ad.getAttribute("id"), info));
            NodeList companions = ad.getElementsByTagName("Companion");
            for (int j = 0; j < companions.getLength(); j++) {
                Element companion = (Element) companions.item(j);
                List<String> page = texts(companion, "IFrameResource");
                played.getCompanionAssets().add(new AdBannerAsset(companion.getAttribute("id"), info, page.isEmpty() ? null : page.get(0)));
            }
            adBreak.ads.add(played);
            adBreak.starts.add(texts(ad, "Impression"));
            List<String> ends = new ArrayList<>();
            NodeList tracking = ad.getElementsByTagName("Tracking");
            for (int j = 0; j < tracking.getLength(); j++) {
                if ("complete".equals(((Element) tracking.item(j)).getAttribute("event"))) {
                    ends.add(tracking.item(j).getTextContent().trim());
                }
            }
            adBreak.ends.add(ends);
        }
        return adBreak;
    }

    private static List<String> texts(Element element, String tag) {
        List<String> texts = new ArrayList<>();
        NodeList nodes = element.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            texts.add(nodes.item(i).getTextContent().trim());
        }
        return texts;
    }

    private static String xml(Node node) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(node), new StreamResult(out));
        return out.toString();
    }

    /** Plays the ad breaks the playhead has reached: each ad's start, progress and end, then the break's end. */
    private void playAds(long now) {
        for (AdBreak adBreak : adBreaks) {
            if (now < adBreak.start || adBreak.current > adBreak.ads.size()) {
                continue;
            }
            if (adBreak.current < 0) {
                fireBreak(MediaPlayerEvent.AD_BREAK_START);
                adBreak.current = 0;
                adBreak.adStart = adBreak.start;
                startAd(adBreak);
            }
            while (adBreak.current < adBreak.ads.size()) {
                Ad ad = adBreak.ads.get(adBreak.current);
                long into = now - adBreak.adStart;
                if (into < ad.getDuration()) {
                    fireAd(MediaPlayerEvent.AD_PROGRESS, new AdPlaybackEvent(ad, 100.0 * into / ad.getDuration()));
                    break;
                }
                fireAd(MediaPlayerEvent.AD_COMPLETE, new AdPlaybackEvent(ad, 100));
                call(adBreak.ends.get(adBreak.current));
                adBreak.current++;
                adBreak.adStart += ad.getDuration();
                startAd(adBreak);
            }
            if (adBreak.current == adBreak.ads.size()) {
                fireBreak(MediaPlayerEvent.AD_BREAK_COMPLETE);
                adBreak.current++;
            }
        }
    }

    private void startAd(AdBreak adBreak) {
        if (adBreak.current < adBreak.ads.size()) {
            fireAd(MediaPlayerEvent.AD_START, new AdPlaybackEvent(adBreak.ads.get(adBreak.current), 0));
            call(adBreak.starts.get(adBreak.current));
        }
    }

    /** Calls an ad's tracking addresses, off the main thread. */
    private static void call(List<String> addresses) {
        new Thread(() -> {
            for (String address : addresses) {
                try {
                    read(address);
                } catch (Exception e) {
                    // An address that does not answer is not called again.
                }
            }
        }).start();
    }

    private void fireBreak(MediaPlayerEvent kind) {
        for (EventListener listener : listenersOf(kind)) {
            if (kind == MediaPlayerEvent.AD_BREAK_START) {
                ((AdBreakStartedEventListener) listener).onAdBreakStarted(new AdBreakPlaybackEvent());
            } else {
                ((AdBreakCompletedEventListener) listener).onAdBreakCompleted(new AdBreakPlaybackEvent());
            }
        }
    }

    private void fireAd(MediaPlayerEvent kind, AdPlaybackEvent event) {
        for (EventListener listener : listenersOf(kind)) {
            if (kind == MediaPlayerEvent.AD_START) {
                ((AdStartedEventListener) listener).onAdStarted(event);
            } else if (kind == MediaPlayerEvent.AD_PROGRESS) {
                ((AdProgressEventListener) listener).onAdProgress(event);
            } else if (kind == MediaPlayerEvent.AD_COMPLETE) {
                ((AdCompletedEventListener) listener).onAdCompleted(event);
            }
        }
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
        for (EventListener listener : listenersOf(MediaPlayerEvent.SEEK_END)) {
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
        for (EventListener listener : listenersOf(kind)) {
            if (listener instanceof TimeChangeEventListener) {
                ((TimeChangeEventListener) listener).onTimeChanged(new TimeChangeEvent());
            } else if (listener instanceof TimelineUpdatedEventListener) {
                ((TimelineUpdatedEventListener) listener).onTimelineUpdated(new TimelineEvent());
            }
        }
    }

    /** The listeners to an event, as they stand when it fires (a listener may remove itself). */
    private List<EventListener> listenersOf(MediaPlayerEvent kind) {
        List<EventListener> list = listeners.get(kind);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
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
