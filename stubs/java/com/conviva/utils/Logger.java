/* Stand-in for the Conviva SDK (not served by the reachable registries): a measurement service, so it sends nothing; it records what it is given. Only the members the app and the SDK files of the first commit call. */
package com.conviva.utils;

import android.util.Log;

public class Logger {
    public void error(String message) {
        Log.e("Conviva", message);
    }

    public void warning(String message) {
        Log.w("Conviva", message);
    }

    public void info(String message) {
        Log.i("Conviva", message);
    }

    public void debug(String message) {
        Log.d("Conviva", message);
    }
}
