package com.cylara.quatelin.system;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylara.quatelin.content.AlertOption;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The app's stored settings. Settings kept apart from backups go to their own file; the sign-in
 * token is kept with its expiry time and read back only while that time has not passed.
 */
public class AppSharedPreferences {
    private static final String SETTINGS = "settings";
    private static final String NO_BACKUP = "settings_no_backup";
    private static final String TOKEN = "PIANO_TOKEN";
    private static final String TOKEN_EXPIRES = "PIANO_TOKEN_EXPIRES";
    private static final String ALERT_OPTION = "ALERT_OPTION_";

    private static SharedPreferences settings(Context context) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
    }

    public static void addSetting(Context context, String key, String value) {
        settings(context).edit().putString(key, value).apply();
    }

    public static void addSetting(Context context, String key, boolean value) {
        settings(context).edit().putBoolean(key, value).apply();
    }

    public static void addSetting(Context context, String key, String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) array.put(value);
        addSetting(context, key, array.toString());
    }

    public static String getSetting(Context context, String key) {
        return settings(context).getString(key, null);
    }

    public static boolean getSettingBoolean(Context context, String key, boolean defaultValue) {
        return settings(context).getBoolean(key, defaultValue);
    }

    /** Null when nothing is stored under the key. */
    public static String[] getSettingArray(Context context, String key) {
        String stored = getSetting(context, key);
        if (stored == null) return null;
        try {
            JSONArray array = new JSONArray(stored);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) values[i] = array.getString(i);
            return values;
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getSettingNoBackup(Context context, String key) {
        return context.getSharedPreferences(NO_BACKUP, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void addSettingNoBackup(Context context, String key, String value) {
        context.getSharedPreferences(NO_BACKUP, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** Keeps whether the user follows the alert, under the alert's tag. */
    public static void addAlertOption(Context context, AlertOption alertOption) {
        addSetting(context, ALERT_OPTION + alertOption.getTag(), alertOption.isSelected());
    }

    public static void addSecureString(Context context, String key, String value) {
        addSetting(context, key, value);
    }

    public static void addToken(Context context, String token) {
        addSecureString(context, TOKEN, token);
    }

    public static void deleteToken(Context context) {
        settings(context).edit().remove(TOKEN).remove(TOKEN_EXPIRES).apply();
    }

    /** The stored token, or null when there is none or its expiry time has passed. */
    public static String getTokenIfNotExpired(Context context) {
        String expires = getSetting(context, TOKEN_EXPIRES);
        if (expires == null || DateTime.parse(expires).isBeforeNow()) return null;
        return getSetting(context, TOKEN);
    }
}
