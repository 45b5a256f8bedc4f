/*
 * Contract for a location provider: set a listener, bind to an activity, check settings, request
 * updates, tear down, and report the enabled and completion state.
 */
package com.cylara.quatelin.international;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicBoolean;

public interface ILocationService {
    void setListener(LocationService.Listener listener);

    void init(Activity activity);

    void checkLocationSettings();

    void requestLocation();

    void removeAllListeners();

    AtomicBoolean hasCompleted();

    GoogleApiClient getClient();

    boolean isEnabled();
}
