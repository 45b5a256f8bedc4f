/*
 * Reads and writes debug and location settings in the app's default SharedPreferences, each
 * through a static getter and setter pair that share a key. The class holds no state: every call
 * looks up the preferences from the given Context. Getters fall back to a fixed default when the
 * key is absent. Setters commit with apply(), which updates the in-memory values at once and
 * writes to disk in the background. The last known location is stored as one comma-joined string
 * and split back into two doubles.
 */
package com.cylara.quatelin.data.local;

import android.content.Context;
import android.preference.PreferenceManager;

public class DebugPreferences {
    /**
     * Key constants shared by the matching getter and setter below; the other keys are written
     * inline, so both methods of each pair must spell the key identically.
     */
    private static final String QOS_CHECK = "QOS_CHECK";
    private static String VUEJS_DEBUG_ENABLED = "VUEJS_DEBUG_ENABLED";
    private static final String RML = "RML";
    private static final String RML_URL = "RML_URL";

    /**
     * Debug mode is off unless it has been explicitly enabled.
     */
    public static boolean useDebugMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("USE_DEBUG_MODE", false);
    }

    public static void enableDebugMode(boolean enabled, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("USE_DEBUG_MODE", enabled).apply();
    }

    /**
     * Returns null when no target has been saved, so callers must handle the unset case.
     */
    public static String getConfigurationTarget(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("CONFIGURATION_TARGET", null);
    }

    public static void setConfigurationTarget(String configurationTarget, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("CONFIGURATION_TARGET", configurationTarget).apply();
    }

    public static String getUsIntlConfigurationTarget(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("US_INTL_CONFIGURATION_TARGET", null);
    }

    public static void setUsIntlConfigurationTarget(String usIntlConfigurationTarget, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("US_INTL_CONFIGURATION_TARGET", usIntlConfigurationTarget).apply();
    }

    /**
     * Falls back to a built-in configuration URL until one is saved; saving null through the
     * setter removes the key, which brings the default back.
     */
    public static String getConfigurationUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("CONFIGURATION_URL", "https://app-config.example/config/configuration-android.json");
    }

    public static void setConfigurationUrl(String configurationUrl, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("CONFIGURATION_URL", configurationUrl).apply();
    }

    /**
     * Using the device timezone defaults to off.
     */
    public static boolean getUseDeviceTimezone(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("USE_DEVICE_TIMEZONE", false);
    }

    public static void setUseDeviceTimezone(boolean useDeviceTimezone, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("USE_DEVICE_TIMEZONE", useDeviceTimezone).apply();
    }

    /**
     * Vue.js debugging defaults to off.
     */
    public static boolean getVueJSDebugEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(VUEJS_DEBUG_ENABLED, false);
    }

    public static void setVueJSDebugEnabled(boolean vueJSDebugEnabled, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(VUEJS_DEBUG_ENABLED, vueJSDebugEnabled).apply();
    }

    /**
     * Returns {0, 0} when no location was saved, which cannot be told apart from a stored position
     * at 0,0. Otherwise it splits on the comma and parses both halves, so "40.7,-74.0" gives
     * {40.7, -74.0}. A stored value with no comma or a non-numeric part throws.
     */
    public static double[] getUsersLastKnownLatLng(Context context) {
        double latLng[] = new double[2];
        String latLngArray = PreferenceManager.getDefaultSharedPreferences(context).getString("USERS_LAST_KNOWN_LOCATION", null);
        if(latLngArray != null) {
            String parts[] = latLngArray.split(",");
            latLng[0] = Double.valueOf(parts[0]);
            latLng[1] = Double.valueOf(parts[1]);
        }
        return latLng;
    }

    /**
     * Only the first two elements are stored, so latLng needs at least two entries. String.valueOf
     * writes a locale-independent decimal that Double.valueOf reads back exactly.
     */
    public static void setUsersLastKnownLatLng(double[] latLng, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("USERS_LAST_KNOWN_LOCATION", String.valueOf(latLng[0]) + "," + String.valueOf(latLng[1])).apply();
    }

    /**
     * Returns 0 when no date was saved; the unit is whatever the caller passed to the setter.
     */
    public static long getDateOfUsersLastKnownLocation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("DATE_OF_USERS_LAST_KNOWN_LOCATION", 0);
    }

    public static void setDateOfUsersLastKnownLocation(long date, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("DATE_OF_USERS_LAST_KNOWN_LOCATION", date).apply();
    }

    /**
     * Network id, zip code, DMA code and DMA location all default to null when unset.
     */
    public static String getNetworkID(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("NETWORK_ID", null);
    }

    public static void setNetworkID(String networkId, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("NETWORK_ID", networkId).apply();
    }

    public static String getZipCode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("ZIP_CODE", null);
    }

    public static void setZipCode(String zipCode, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ZIP_CODE", zipCode).apply();
    }

    /**
     * Reads the SPRINT_CHECK flag, false by default; the setter below stores its argument directly
     * as this value.
     */
    public static boolean isSprintCheckDisabled(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("SPRINT_CHECK", false);
    }
    public static void setSprintCheckDisabled(boolean enabled, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SPRINT_CHECK", enabled).apply();
    }

    public static void setDmaCode(String dmaCode, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("VUE_JS_DEBUG_DMA_CODE", dmaCode).apply();
    }

    public static String getDmaCode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("VUE_JS_DEBUG_DMA_CODE", null);
    }

    public static void setDmaLocation(String dmaLocation, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("VUE_JS_DEBUG_DMA_LOCATION", dmaLocation).apply();
    }

    public static String getDmaLocation(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("VUE_JS_DEBUG_DMA_LOCATION", null);
    }

    /**
     * QoS checking and remote logging both stay off until enabled.
     */
    public static boolean isQosCheckEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(QOS_CHECK, false);
    }

    public static void setQosCheck(boolean qosCheck, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(QOS_CHECK, qosCheck).apply();
    }

    public static void setEnabledRemoteLogging(Context context, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(RML, value).apply();
    }

    public static boolean isEnabledRemoteLogging(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(RML, false);
    }

    public static void setRemoteLoggingURL(Context context, String url) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(RML_URL, url).apply();
    }

    /**
     * Defaults to a local-host logging endpoint when no URL has been saved.
     */
    public static String getRemoteLoggingURL(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(RML_URL, "http://localhost:8080/log");
    }
}
