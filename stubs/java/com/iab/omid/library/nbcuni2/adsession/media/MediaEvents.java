/* Stand-in for the IAB Open Measurement SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.iab.omid.library.nbcuni2.adsession.media;

import com.iab.omid.library.nbcuni2.adsession.AdSession;

public final class MediaEvents {
    private final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents(adSession);
    }

    public void start(float duration, float mediaPlayerVolume) {
        adSession.events.add("media.start " + duration + " " + mediaPlayerVolume);
    }

    public void firstQuartile() {
        adSession.events.add("media.firstQuartile");
    }

    public void midpoint() {
        adSession.events.add("media.midpoint");
    }

    public void thirdQuartile() {
        adSession.events.add("media.thirdQuartile");
    }

    public void complete() {
        adSession.events.add("media.complete");
    }

    public void pause() {
        adSession.events.add("media.pause");
    }

    public void resume() {
        adSession.events.add("media.resume");
    }

    public void bufferStart() {
        adSession.events.add("media.bufferStart");
    }

    public void bufferFinish() {
        adSession.events.add("media.bufferFinish");
    }

    public void skipped() {
        adSession.events.add("media.skipped");
    }
}
