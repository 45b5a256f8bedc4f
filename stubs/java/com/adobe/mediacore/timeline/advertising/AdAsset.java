/* Stand-in for the video player SDK (not served by the reachable registries): the media of an ad and the ad server's information about it. */
package com.adobe.mediacore.timeline.advertising;

public class AdAsset {
    private final String id;
    private final NetworkAdInfo networkAdInfo;

    public AdAsset(String id, NetworkAdInfo networkAdInfo) {
        this.id = id;
        this.networkAdInfo = networkAdInfo;
    }

    public String getId() {
        return id;
    }

    public NetworkAdInfo getNetworkAdInfo() {
        return networkAdInfo;
    }
}
