/* Stand-in for the IAB Open Measurement SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.iab.omid.library.nbcuni2.adsession;

import com.iab.omid.library.nbcuni2.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents(adSession);
    }

    public void loaded(VastProperties vastProperties) {
        adSession.events.add("loaded");
    }

    public void impressionOccurred() {
        adSession.events.add("impressionOccurred");
    }
}
