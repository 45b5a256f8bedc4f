/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.sdk;

import android.content.Context;

import com.conviva.api.Client;
import com.conviva.api.SystemFactory;

public class ConvivaVideoAnalytics extends ConvivaExperienceAnalytics {
    ConvivaVideoAnalytics(Context context, Client client, SystemFactory systemFactory) {
        super(context, client, systemFactory, false);
    }
}
