/* Stand-in for the IAB Open Measurement SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app calls. */
package com.iab.omid.library.nbcuni2;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) throw new IllegalArgumentException("Application Context cannot be null");
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
