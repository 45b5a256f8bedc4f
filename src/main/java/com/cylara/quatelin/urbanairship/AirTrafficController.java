package com.cylara.quatelin.urbanairship;

import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's side of the push notifications: passes the message-center inbox's unread count and
 * updates on to the views that show them.
 */
@Singleton
public class AirTrafficController {

    @Inject
    public AirTrafficController() {
    }

    public void addInboxListener(RichPushInbox.Listener listener) {
        UAirship.shared().getInbox().addListener(listener);
    }

    public int getUnreadMessageCount() {
        return UAirship.shared().getInbox().getUnreadCount();
    }
}
