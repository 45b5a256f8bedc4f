/* Stand-in for the Cast SDK (play-services-cast-framework: the served AAR hands all its work to Play services' cast module, which no device here has): sessions are the MediaRouter routes of the cast category that the app selects, and what the app sends goes to the selected route as control requests. Only the members the app calls. */
package com.google.android.gms.cast;

public final class CastMediaControlIntent {
    /** The control category of a cast device's route. */
    public static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";
    /** A load's custom data (JSON text), an extra of its play request. */
    public static final String EXTRA_CUSTOM_DATA = "com.google.android.gms.cast.EXTRA_CUSTOM_DATA";
    /** The stand-in's own: a message on a receiver's namespace, as a control request. */
    public static final String ACTION_MESSAGE = "com.google.android.gms.cast.ACTION_MESSAGE";
    public static final String EXTRA_NAMESPACE = "com.google.android.gms.cast.EXTRA_NAMESPACE";
    public static final String EXTRA_MESSAGE = "com.google.android.gms.cast.EXTRA_MESSAGE";

    private CastMediaControlIntent() {
    }
}
