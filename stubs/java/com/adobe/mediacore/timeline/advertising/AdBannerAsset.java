/* Stand-in for the video player SDK (not served by the reachable registries): a companion banner of an ad and the page it shows. */
package com.adobe.mediacore.timeline.advertising;

public class AdBannerAsset extends AdAsset {
    private final String iFrameResource;

    public AdBannerAsset(String id, NetworkAdInfo networkAdInfo, String iFrameResource) {
        super(id, networkAdInfo);
        this.iFrameResource = iFrameResource;
    }

    /** The address of the page the banner shows. */
    public String getIFrameResource() {
        return iFrameResource;
    }
}
