/* Stand-in for the video player SDK (not served by the reachable registries): one ad of an ad break. */
package com.adobe.mediacore.timeline.advertising;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    private final String id;
    private final long duration;
    private final AdAsset primaryAsset;
    private final List<AdAsset> companionAssets = new ArrayList<>();

    public Ad(String id, long duration, AdAsset primaryAsset) {
        this.id = id;
        this.duration = duration;
        this.primaryAsset = primaryAsset;
    }

    public String getId() {
        return id;
    }

    /** The ad's length, in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public AdAsset getPrimaryAsset() {
        return primaryAsset;
    }

    public List<AdAsset> getCompanionAssets() {
        return companionAssets;
    }
}
