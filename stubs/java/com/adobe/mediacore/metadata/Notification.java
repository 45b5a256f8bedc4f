/* Stand-in for the video player SDK (not served by the reachable registries): a notification of the player (an error or a warning) and its code. */
package com.adobe.mediacore.metadata;

public class Notification {
    private final NotificationCode code;

    public Notification(NotificationCode code) {
        this.code = code;
    }

    public NotificationCode getCode() {
        return code;
    }

    public static class NotificationCode {
        private final int error;

        public NotificationCode(int error) {
            this.error = error;
        }

        public int getError() {
            return error;
        }
    }
}
