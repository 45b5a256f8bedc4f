/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.sdk;

import android.content.Context;

import com.conviva.api.Client;
import com.conviva.api.SystemFactory;

public class ConvivaAdAnalytics extends ConvivaExperienceAnalytics {
    final ConvivaVideoAnalytics videoAnalytics;

    ConvivaAdAnalytics(Context context, Client client, SystemFactory systemFactory,
                       ConvivaVideoAnalytics videoAnalytics) {
        super(context, client, systemFactory, true);
        this.videoAnalytics = videoAnalytics;
    }
}
