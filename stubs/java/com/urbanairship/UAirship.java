// Stand-in for the Urban Airship push SDK (com.urbanairship:urbanairship-sdk), which no reachable
// registry serves: only the members the app calls. Nothing is sent to or received from a push server.
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

/**
 * The SDK's single instance, holding the push manager and the message-center inbox; takeOff
 * starts it for the app, as the app's Application does when it is created.
 */
public class UAirship {
    private static final UAirship INSTANCE = new UAirship();

    private PushManager pushManager;
    private final RichPushInbox inbox = new RichPushInbox();

    /** The push manager keeps its tags in the app's preferences, "com.urbanairship.push". */
    public static void takeOff(Application application) {
        INSTANCE.pushManager = new PushManager(application.getSharedPreferences("com.urbanairship.push", Context.MODE_PRIVATE));
    }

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
