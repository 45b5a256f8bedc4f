/* Stand-in for the Moat viewability SDK's MoatPlugin (not served by the reachable registries): what MoatFactory.createCustomTracker takes; the plugin makes its own tracker. */
package com.moat.analytics.mobile.nby;

public interface MoatPlugin<T> {
    T create();
}
