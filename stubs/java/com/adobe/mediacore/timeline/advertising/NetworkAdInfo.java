/* Stand-in for the video player SDK (not served by the reachable registries): what the ad server sent for an ad: its VAST XML, its extensions and the wrapped ad's own. */
package com.adobe.mediacore.timeline.advertising;

import java.util.ArrayList;
import java.util.List;

public class NetworkAdInfo {
    private final String vastXml;
    private final List<String> extensions = new ArrayList<>();
    private NetworkAdInfo childAdInfo;

    public NetworkAdInfo(String vastXml) {
        this.vastXml = vastXml;
    }

    public String getVastXml() {
        return vastXml;
    }

    public List<String> getExtensions() {
        return extensions;
    }

    public NetworkAdInfo getChildAdInfo() {
        return childAdInfo;
    }

    public void setChildAdInfo(NetworkAdInfo childAdInfo) {
        this.childAdInfo = childAdInfo;
    }
}
