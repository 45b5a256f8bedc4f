package com.cylara.quatelin.system;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Process-wide device and session state that the app's start fills in and the rest of the app
 * reads: device kind and ids, the user agent, Play services availability, the last known geo
 * location, and the ref id of the deep link that opened the app.
 */
public class NBCSystem {

    public static boolean IS_TAB = false;
    public static boolean PLAY_SERVICES_AVAILABLE = false;
    public static String DEVICE_ID;
    public static String ADVERTISING_ID;
    public static String USER_AGENT;
    public static String DEEP_LINK_REF_ID;
    /**
     * Set when the user asks to look up the location again (for example after turning location
     * services on); the next content load then retries the geo lookup.
     */
    public static boolean GEO_LOCATION_RETRY = false;
    /**
     * Null until the geo lookup answers.
     */
    public static GeoLocation LAST_KNOWN_GEO_LOCATION = null;

    static String version;

    /**
     * Fills what the device tells at start: the app's version, the device id and kind, the user
     * agent and whether Play services are there.
     */
    public static void init(Context context) {
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        DEVICE_ID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        IS_TAB = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        USER_AGENT = System.getProperty("http.agent");
        PLAY_SERVICES_AVAILABLE = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static String getVersion() {
        return version;
    }

    /**
     * True when the device has a network connection, or is connecting to one.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Where the device is, as the geo lookup gives it: its zip code and Nielsen DMA code.
     */
    public static class GeoLocation {
        public String ZipCode;
        public String NielsonDMA;
    }
}
