package com.cylara.quatelin.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * The player's and the cast session's stored settings: the position each asset was left at (by
 * pid), the asset being cast (as JSON) and whether the cast receiver still waits for a new token.
 */
public class AppPreferences {
    private static final String PREFERENCES = "app_preferences";
    private static final String SAVEPOINT = "SAVEPOINT_";
    private static final String SHOW_FULL_SCREEN = "SHOW_FULL_SCREEN";
    private static final String CURRENT_CAST_ASSET = "CURRENT_CAST_ASSET";
    private static final String RESEND_TOKEN_TO_RECEIVER = "RESEND_TOKEN_TO_RECEIVER";

    private final SharedPreferences preferences;

    @Inject
    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setSavepoint(String pid, long position) {
        preferences.edit().putLong(SAVEPOINT + pid, position).apply();
    }

    /**
     * 0 when nothing was saved for the pid.
     */
    public long getSavepoint(String pid) {
        return preferences.getLong(SAVEPOINT + pid, 0);
    }

    public boolean showFullScreen() {
        return preferences.getBoolean(SHOW_FULL_SCREEN, false);
    }

    public String getCurrentCastAsset() {
        return preferences.getString(CURRENT_CAST_ASSET, null);
    }

    public void setCurrentCastAsset(String assetJson) {
        preferences.edit().putString(CURRENT_CAST_ASSET, assetJson).apply();
    }

    public boolean getResendTokenToReceiver() {
        return preferences.getBoolean(RESEND_TOKEN_TO_RECEIVER, false);
    }

    public void setResendTokenToReceiver(boolean resend) {
        preferences.edit().putBoolean(RESEND_TOKEN_TO_RECEIVER, resend).apply();
    }
}
