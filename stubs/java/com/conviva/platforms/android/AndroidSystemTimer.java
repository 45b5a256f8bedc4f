/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.platforms.android;

import com.conviva.api.system.ICancelTimer;

import java.util.concurrent.ScheduledFuture;

public class AndroidSystemTimer implements ICancelTimer {
    public AndroidSystemTimer(ScheduledFuture<?> future) {
    }
}
