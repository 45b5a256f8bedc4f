package com.cylara.quatelin.authentication.entitlement;

import android.content.Context;
import android.text.TextUtils;

import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx;
import com.nbcuni.quatelin.gold.R;

/**
 * Turns a failed entitlement into the title, message and retry choice of the failure dialog.
 */
public class EntitlementError {

    public interface Listener {
        void onError(String title, String message, boolean showTryAgain);
    }

    /**
     * The check's own message, or the blackout message when it has none. A provider that does
     * not carry the asset is named in the message.
     */
    public static void process(Context context, String providerDisplayName, EntitlementRx.AssetEntitlement assetEntitlement, Listener listener) {
        String message = assetEntitlement.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.blackout_message);
        }
        if (assetEntitlement.getReason() == EntitlementRx.Reason.NOT_ENTITLED && !TextUtils.isEmpty(providerDisplayName)) {
            message = providerDisplayName + ": " + message;
        }
        listener.onError(context.getString(R.string.authorization_error_title), message, false);
    }
}
