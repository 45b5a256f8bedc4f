package com.cylara.quatelin.utils;

import android.app.Activity;
import android.app.AlertDialog;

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
}
