package com.cylara.quatelin.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.fragments.LocationDisabledDialogFragment;
import com.cylara.quatelin.fragments.NationalAlertsWizardFragment3;
import com.cylara.quatelin.fragments.OlympicsAlertsWizardFragment;
import com.cylara.quatelin.international.ILocationService;
import com.cylara.quatelin.international.LocationService;
import com.cylara.quatelin.international.NullLocationService;
import com.cylara.quatelin.international.WeakLocationListener;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.nbcuni.quatelin.gold.R;

/**
 * The alerts wizard: finds where the user is (when the configuration turns location services on),
 * lets the user choose the regional networks served there, then, when a brand is the Olympics,
 * offers its alerts. Location that is off shows LocationDisabledDialogFragment, which opens the
 * settings or continues without a location.
 */
public class NationalAlertsWizardActivity extends BaseActivity implements RuntimeConfiguration.Listener,
        LocationService.Listener {
    public static final String PREFS_WIZARD_FIRST_LAUNCH = "PREFS_WIZARD_FIRST_LAUNCH";
    public static final String PREF_SELECTED_RSN = "PREF_SELECTED_RSN";
    static final int REQUEST_LOCATION_SETTINGS = 201;
    static final int REQUEST_LOCATION_PERMISSIONS = 202;

    /** Set by the location dialog's OK: a location that is still off no longer asks again. */
    public boolean triggeredFromLocationDisabledDialog;

    private Configuration configuration;
    private ILocationService locationService;
    private WeakLocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_national_alerts_wizard);
        RuntimeConfiguration runtimeConfiguration = QuateLinApplication.component().runtimeConfiguration();
        runtimeConfiguration.addListener(this);
        if (runtimeConfiguration.get().isLoaded()) onNext(runtimeConfiguration.get());
    }

    /** The wizard starts once, on the first configuration loaded. */
    @Override
    public void onNext(Configuration configuration) {
        if (this.configuration != null || isFinishing()) return;
        this.configuration = configuration;
        locationService = configuration.isEnableLocationServices()
                ? QuateLinApplication.component().locationService() : new NullLocationService();
        if (locationService.isEnabled()) {
            startGeoTrackingService();
        } else {
            showRegionalNetworks(null);
        }
    }

    /** Looks up the location afresh: connects, then checks permission and settings. */
    public void startGeoTrackingService() {
        locationService.removeAllListeners();
        locationListener = new WeakLocationListener(this);
        locationService.setListener(locationListener);
        locationService.init(this);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        locationService.checkLocationSettings();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onLocationSettingsEnabled() {
        locationService.requestLocation();
    }

    @Override
    public void onLocationSettingsDisabled() {
        if (triggeredFromLocationDisabledDialog) {
            showRegionalNetworks(null);
        } else {
            new LocationDisabledDialogFragment().show(getSupportFragmentManager(), "location_disabled_dialog");
        }
    }

    @Override
    public void onLocationPermissionsError() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_LOCATION_PERMISSIONS) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationService.checkLocationSettings();
        } else {
            showRegionalNetworks(null);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        locationService.removeAllListeners();
        showRegionalNetworks(location);
    }

    /** Back from the location settings that the dialog opened: the location is looked up again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) startGeoTrackingService();
    }

    private void showRegionalNetworks(@Nullable Location location) {
        show(NationalAlertsWizardFragment3.newInstance(location));
    }

    /**
     * The networks are chosen: they are kept, and the Olympics alerts follow when a brand is the
     * Olympics; otherwise the wizard ends.
     */
    public void onRegionalNetworksChosen(String[] rsns) {
        AppSharedPreferences.addSetting(this, PREF_SELECTED_RSN, rsns);
        for (BrandConfiguration brand : configuration.getBrands(true)) {
            if (brand.isOlympics()) {
                show(OlympicsAlertsWizardFragment.newInstance(brand));
                return;
            }
        }
        finishWizard();
    }

    /** The wizard has run: the app's first launch no longer starts it. */
    public void finishWizard() {
        AppSharedPreferences.addSettingNoBackup(this, PREFS_WIZARD_FIRST_LAUNCH, "true");
        finish();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    private void show(Fragment step) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.wizard_content, step)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (locationService != null) locationService.removeAllListeners();
        QuateLinApplication.component().runtimeConfiguration().removeListener(this);
        super.onDestroy();
    }

    /** The regional-network feed: the networks (RSNs) that serve the user's market (DMA). */
    public static class RsnDmaModel {
        public static class RsnDma {
            /** The network's sport code, kept under PREF_SELECTED_RSN (e.g. "sports-chicago"). */
            String rsn;
            String display;
            String dma;

            public String getRsn() {
                return rsn;
            }

            public String getDisplay() {
                return display;
            }
        }
    }
}
