// Stand-in for the Urban Airship push SDK (com.urbanairship:urbanairship-sdk), which no reachable
// registry serves: only the members the app calls. No messages arrive, so the inbox stays empty.
package com.urbanairship.richpush;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The message-center inbox. Listeners hear of inbox updates, which never come here.
 */
public class RichPushInbox {

    public interface Listener {
        void onInboxUpdated();
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public int getUnreadCount() {
        return 0;
    }
}
