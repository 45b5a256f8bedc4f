/* Stand-in for the Moat Primetime plugin's PTTrackerManager (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.moat.analytics.mobile.nby;

public class PTTrackerManager {
    PTTrackerManager() {
    }

    public void stopTracking() {
    }
}
