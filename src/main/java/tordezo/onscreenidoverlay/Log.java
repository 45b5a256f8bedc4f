package tordezo.onscreenidoverlay;

/**
 * The on-screen-id overlay's log: its messages go to the device log under their tags.
 */
final class Log {
    private Log() {
    }

    static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
