/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.api;

import android.content.Context;

import com.conviva.api.system.SystemInterface;

public class AndroidSystemInterfaceFactory {
    public static SystemInterface build(Context context) {
        return new SystemInterface(context != null);
    }

    public static SystemInterface buildSecure(Context context) {
        return build(context);
    }
}
