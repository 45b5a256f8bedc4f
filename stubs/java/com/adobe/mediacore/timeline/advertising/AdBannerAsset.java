/* Stand-in for the video player SDK (not served by the reachable registries): a companion banner of an ad. */
package com.adobe.mediacore.timeline.advertising;

public class AdBannerAsset extends AdAsset {
    public AdBannerAsset(String id, NetworkAdInfo networkAdInfo) {
        super(id, networkAdInfo);
    }
}
