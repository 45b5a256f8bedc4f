package com.cylara.quatelin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cylara.quatelin.configuration.BrandConfiguration;

import com.nbcuni.quatelin.gold.R;

/**
 * The app's plain alert dialogs.
 */
public class DialogUtil {

    public static void showAlertDialog(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showNetworkNotAvailableDialog(Activity activity) {
        if (activity == null) return;
        showAlertDialog(activity, activity.getString(R.string.network_error_title),
                activity.getString(R.string.network_error_message));
    }

    /**
     * Tells that the app's notifications are off in the system settings, so the brand's alert
     * cannot be followed. It cannot be cancelled: one of the two listeners always runs, onCancel
     * for "Cancel" and onSettings for "Settings".
     */
    public static void showNotificationDisabledDialog(Activity activity, BrandConfiguration brand,
                                                      DialogInterface.OnClickListener onCancel,
                                                      DialogInterface.OnClickListener onSettings) {
        if (activity == null || activity.isFinishing()) return;
        String brandName = brand != null && brand.getDisplayName() != null ? brand.getDisplayName() : "";
        new AlertDialog.Builder(activity)
                .setTitle(R.string.notifications_disabled_title)
                .setMessage(activity.getString(R.string.notifications_disabled_message, brandName))
                .setCancelable(false)
                .setNegativeButton(R.string.button_cancel, onCancel)
                .setPositiveButton(R.string.notifications_settings, onSettings)
                .show();
    }
}
