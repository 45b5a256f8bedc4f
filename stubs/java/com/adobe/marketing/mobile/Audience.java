/* Stand-in for the Adobe Experience Platform mobile SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.adobe.marketing.mobile;

public final class Audience {
    private Audience() {
    }

    public static void registerExtension() {
    }
}
