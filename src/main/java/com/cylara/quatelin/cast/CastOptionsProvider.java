/*
 * Supplies the CastOptions the Cast framework uses when the shared CastContext is created. Both
 * the media notification and the expanded controller open CastActivity.
 */
package com.cylara.quatelin.cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
                .setTargetActivityClassName(CastActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(CastActivity.class.getName())
                .build();

        // This receiver ID is replaced at runtime by CastHelper.start, which sets the configured
        // ID on the CastContext.
        return new CastOptions.Builder().setReceiverApplicationId("CAST_RECEIVER_APP_ID").setCastMediaOptions(mediaOptions).build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Supplies no extra session providers, so only Cast sessions are offered.
        return null;
    }

}
