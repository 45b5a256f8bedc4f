/* Stand-in for the Cast SDK (play-services-cast-framework: the served AAR hands all its work to Play services' cast module, which no device here has): sessions are the MediaRouter routes of the cast category that the app selects, and what the app sends goes to the selected route as control requests. Only the members the app calls. */
package com.google.android.gms.cast;

import android.os.Bundle;

public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";

    private final Bundle values = new Bundle();

    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
        values.putString(key, value);
    }

    public String getString(String key) {
        return values.getString(key);
    }
}
