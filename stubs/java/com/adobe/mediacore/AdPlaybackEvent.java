/* Stand-in for the video player SDK (not served by the reachable registries): the event of an ad's start, progress or end. */
package com.adobe.mediacore;

import com.adobe.mediacore.timeline.advertising.Ad;

public class AdPlaybackEvent {
    private final Ad ad;
    private final double progress;

    public AdPlaybackEvent(Ad ad, double progress) {
        this.ad = ad;
        this.progress = progress;
    }

    public Ad getAd() {
        return ad;
    }

    /** The ad's progress in percent. */
    public double getProgress() {
        return progress;
    }
}
