// Stand-in for the Urban Airship push SDK (com.urbanairship:urbanairship-sdk), which no reachable
// registry serves: only the members the app calls. Nothing is sent to or received from a push server.
package com.urbanairship;

import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

/**
 * The SDK's single instance, holding the push manager and the message-center inbox.
 */
public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private final PushManager pushManager = new PushManager();
    private final RichPushInbox inbox = new RichPushInbox();

    public static UAirship shared() {
        return INSTANCE;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public RichPushInbox getInbox() {
        return inbox;
    }
}
