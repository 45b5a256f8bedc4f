// Stand-in for the Urban Airship push SDK (com.urbanairship:urbanairship-sdk), which no reachable
// registry serves: only the members the app calls. Nothing is sent to or received from a push server.
package com.urbanairship.push;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the device's tags, the alert subscriptions. getTags hands back a copy that the caller may
 * change and give back whole with setTags.
 */
public class PushManager {
    private final Set<String> tags = new HashSet<>();

    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public synchronized void setTags(Set<String> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
    }
}
