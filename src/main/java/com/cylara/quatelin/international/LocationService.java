/*
 * Gets device location from Google Play services for one activity and reports each stage to a
 * single Listener. Callers set the listener, then call init, which keeps a weak activity reference
 * and connects a GoogleApiClient. Next comes checkLocationSettings, whose asynchronous onResult
 * tells the listener whether location settings are enabled. After that, requestLocation delivers
 * fixes through onLocationResult, and removeAllListeners undoes the wiring. Static helpers turn a
 * Location into an Address and decide whether it is in the US.
 */
package com.cylara.quatelin.international;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.cylara.quatelin.utils.DeviceUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class LocationService extends LocationCallback implements ResultCallback<LocationSettingsResult>, ILocationService {
    public final static int REQUEST_CHECK_SETTINGS = 111;
    public GoogleApiClient mGoogleApiClient;
    /**
     * Held weakly so this singleton does not keep a finished activity alive; every use goes
     * through get().
     */
    WeakReference<Activity> activityWeakReference;
    /**
     * Built by checkLocationSettings and reused by requestLocation, so settings must be checked
     * before updates are requested.
     */
    LocationRequest locationRequest;
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * The pending settings check, kept so removeAllListeners can detach this object as its
     * callback.
     */
    PendingResult<LocationSettingsResult> result;
    /**
     * One shared flag: hasCompleted() hands out this same instance, so callers can set it, and
     * removeAllListeners resets it to false.
     */
    public AtomicBoolean hasCompleted = new AtomicBoolean(false);
    /**
     * The only receiver of callbacks; setListener replaces any earlier one.
     */
    private Listener listener;

    @Inject
    public LocationService() {
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void init(Activity activity) {
        activityWeakReference = new WeakReference<>(activity);
        // A new fused client is made on every init, bound to the newest activity.
        fusedLocationProviderClient = new FusedLocationProviderClient(activity);
        // The API client is built once and reused until removeAllListeners nulls it. The listener
        // held at this moment becomes its connection callback, so setListener must run before
        // init.
        if (mGoogleApiClient == null) {
            // Built from the application context, so the client does not hold the activity.
            mGoogleApiClient = new GoogleApiClient.Builder(activityWeakReference.get().getApplicationContext())
                    .addConnectionCallbacks(listener)
                    .addApi(LocationServices.API)
                    .build();
            // connect() is asynchronous; the listener's onConnected fires once the client is
            // ready.
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void checkLocationSettings() {
        // Without both location permissions the listener gets onLocationPermissionsError and no
        // settings check is made.
        if (!isLocationPermissionGranted()) {
            if (listener != null) listener.onLocationPermissionsError();
            return;
        }
        // Balanced accuracy with a normal interval of 3,600,000 ms (one hour) and a fastest
        // interval of 60,000 ms (one minute), so fixes arrive at most once a minute.
        locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(60000).setInterval(3600000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        // The answer arrives later in onResult on this object.
        result.setResultCallback(this);
    }

    @Override
    public void requestLocation() {
        try {
            // Registers this object as the LocationCallback and delivers on the activity's main
            // looper; an IllegalStateException is only logged.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, this, activityWeakReference.get().getMainLooper());
        } catch (IllegalStateException e) {
            Timber.d("requestLocation failure");
        }
    }

    @Override
    public void onLocationResult(LocationResult result) {
        // When a result holds several fixes, only the latest one is passed on.
        listener.onLocationChanged(result.getLastLocation());
    }

    @Override
    public void removeAllListeners() {
        if (result != null) {
            // Detaches from an unfinished settings check so onResult does not fire after teardown.
            result.setResultCallback(null);
        }
        if (mGoogleApiClient != null) {
            // Teardown runs only while a listener is set: it stops updates, unregisters the
            // callbacks, disconnects, and nulls the client so the next init builds a new one.
            if (listener != null) {
                try {
                    fusedLocationProviderClient.removeLocationUpdates(this);
                } catch (IllegalStateException ignored) {
                }

                mGoogleApiClient.unregisterConnectionCallbacks(listener);
                mGoogleApiClient.disconnect();
                mGoogleApiClient = null;
                listener = null;
            }
        }
        hasCompleted.set(false);
    }

    @Override
    public AtomicBoolean hasCompleted() {
        return hasCompleted;
    }

    @Override
    public GoogleApiClient getClient() {
        return mGoogleApiClient;
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        final LocationSettingsStates locationSettingsStates = locationSettingsResult.getLocationSettingsStates();
        // Status codes other than SUCCESS and RESOLUTION_REQUIRED are ignored, so the listener
        // hears nothing for them.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (listener != null) listener.onLocationSettingsEnabled();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                if (listener != null) {
                    // RESOLUTION_REQUIRED normally reports disabled. It reports enabled only when
                    // DeviceUtils.isSamsungS8() is true and the returned states say location is
                    // usable.
                    if (DeviceUtils.isSamsungS8() && locationSettingsStates.isLocationUsable()) {
                        listener.onLocationSettingsEnabled();
                    } else {
                        listener.onLocationSettingsDisabled();
                    }
                }
                break;
        }
    }

    /**
     * Asks the Geocoder for at most one address in the default locale; the call blocks until the
     * lookup ends. Returns null when no address is found or an IOException is thrown.
     */
    public static Address reverseGeocode(Location location, Context context) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                Timber.d("international location reversed, country: " + address.getCountryCode());
                return address;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null address counts as US. Otherwise the address matches on the US country code, or on one
     * of six territory names compared without case. For example, a country name of "puerto rico"
     * returns true whatever the code is.
     */
    public static boolean isUS(Address address) {
        if (address == null) {
            return true;
        }
        return "US".equalsIgnoreCase(address.getCountryCode()) ||
                "Guam".equalsIgnoreCase(address.getCountryName()) ||
                "Puerto Rico".equalsIgnoreCase(address.getCountryName()) ||
                "American Samoa".equalsIgnoreCase(address.getCountryName()) ||
                "U.S. Virgin Islands".equalsIgnoreCase(address.getCountryName()) ||
                "Northern Mariana Islands".equalsIgnoreCase(address.getCountryName()) ||
                "U.S. Outlying Islands".equalsIgnoreCase(address.getCountryName());
    }

    /**
     * Reads the activity reference, so init must have run first.
     */
    private boolean isLocationPermissionGranted() {
        int targetSdkVersion;
        try {
            // Reads the app's own target SDK; if the package cannot be found, permission is
            // treated as not granted.
            final PackageInfo info = activityWeakReference.get().getPackageManager().getPackageInfo(
                    activityWeakReference.get().getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // Below Android M, permissions are granted at install time, so the result is true. On M
        // and later, both coarse and fine must be granted. Apps targeting M or later use runtime
        // checks, while older targets use PermissionChecker, which also reflects app-op state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                return activityWeakReference.get().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && activityWeakReference.get().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
            } else {
                return PermissionChecker.checkSelfPermission(activityWeakReference.get(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PermissionChecker.PERMISSION_GRANTED
                        && PermissionChecker.checkSelfPermission(activityWeakReference.get(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PermissionChecker.PERMISSION_GRANTED;
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean isEnabled() {
        // This implementation always reports enabled; NullLocationService reports false.
        return true;
    }

    /**
     * Callbacks for Play services connection events and per-fix updates, plus the settings and
     * permission outcomes this service reports.
     */
    public interface Listener extends GoogleApiClient.ConnectionCallbacks, LocationListener {
        void onLocationSettingsEnabled();

        void onLocationSettingsDisabled();

        void onLocationPermissionsError();
    }
}
