/* Stand-in for the Adobe Experience Platform mobile SDK (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.adobe.marketing.mobile;

public final class Identity {
    private Identity() {
    }

    public static void registerExtension() {
    }

    /** No identity service is reached: the id handed back is empty. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) callback.call("");
    }
}
