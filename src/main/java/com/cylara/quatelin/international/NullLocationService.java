/*
 * An ILocationService that does no work: each call does nothing or returns a fixed value.
 * isEnabled is false and getClient is null, so callers can tell that location is unavailable.
 */
package com.cylara.quatelin.international;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NullLocationService implements ILocationService {
    @Inject
    public NullLocationService() {
    }

    @Override
    public AtomicBoolean hasCompleted() {
        // A new false flag on each call, so setting it has no lasting effect.
        return new AtomicBoolean(false);
    }

    @Override
    public void checkLocationSettings() {}

    @Override
    public GoogleApiClient getClient() {
        return null;
    }

    @Override
    public void init(Activity activity) {}

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void removeAllListeners() {}

    @Override
    public void requestLocation() {}

    @Override
    public void setListener(LocationService.Listener listener) {}
}
