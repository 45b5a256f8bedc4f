/* Stand-in for the Moat viewability SDK's MoatFactory (not served by the reachable registries): a measurement service, so its trackers record nothing and send nothing. Only the members the app calls. */
package com.moat.analytics.mobile.nby;

import android.view.ViewGroup;

public class MoatFactory {
    protected MoatFactory() {
    }

    public static MoatFactory create() {
        return new MoatFactory();
    }

    /** A tracker for a web ad shown in the given view. */
    public WebAdTracker createWebAdTracker(ViewGroup adView) {
        return new WebAdTracker();
    }

    /** The tracker that the given plugin makes for its player. */
    public <T> T createCustomTracker(MoatPlugin<T> plugin) {
        return plugin.create();
    }
}
