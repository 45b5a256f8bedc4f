package com.cylara.quatelin.metrics.google_analytics;

import android.app.Activity;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The Google Analytics measurement service: screen views of the web bridge and player events.
 * It is a plain stand-in: no Google Analytics SDK is in the build, so each hit is only logged.
 */
@Singleton
public class GoogleAnalyticsInterface {

    @Inject
    public GoogleAnalyticsInterface() {
    }

    public void trackPageView(Activity activity, String screenName) {
        Timber.d("GA screen view: %s", screenName);
    }

    public void trackEvent(String category, String action, String label) {
        Timber.d("GA event: %s / %s / %s", category, action, label);
    }
}
