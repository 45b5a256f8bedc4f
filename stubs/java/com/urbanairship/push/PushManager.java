// Stand-in for the Urban Airship push SDK (com.urbanairship:urbanairship-sdk), which no reachable
// registry serves: only the members the app calls. Nothing is sent to or received from a push server.
package com.urbanairship.push;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the device's tags, the alert subscriptions, in the app's preferences on the device, so
 * they last from one start of the app to the next. getTags hands back a copy that the caller may
 * change and give back whole with setTags.
 */
public class PushManager {
    private static final String TAGS = "tags";

    private final SharedPreferences preferences;

    public PushManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public synchronized Set<String> getTags() {
        return new HashSet<>(preferences.getStringSet(TAGS, new HashSet<>()));
    }

    public synchronized void setTags(Set<String> tags) {
        preferences.edit().putStringSet(TAGS, new HashSet<>(tags)).apply();
    }
}
