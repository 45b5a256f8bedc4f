/* Stand-in for the Moat viewability SDK's WebAdTracker (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.moat.analytics.mobile.nby;

public class WebAdTracker {
    WebAdTracker() {
    }

    public void startTracking() {
    }
}
