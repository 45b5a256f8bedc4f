package com.cylara.quatelin.activities;

import android.content.Intent;
import android.os.Bundle;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.analytics.adobe.ExperiencePlatformConfigurator;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.core.PollingSubscriber;
import com.cylara.quatelin.privacy.GDPR.OneTrustDelegate;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.utils.DialogUtil;
import com.nbcuni.quatelin.gold.R;

/**
 * The launcher activity. Its component lives as long as the activity and is what the fragments
 * and views it hosts inject from. It waits for the configuration, and shows the network error
 * when the configuration cannot be loaded; once it has loaded, the consent screens open when the
 * user has to answer them.
 */
public class MainActivity extends BaseActivity implements RuntimeConfiguration.Listener, OneTrustDelegate {
    private static MainComponent component;

    Configuration config;

    private RuntimeConfiguration runtimeConfiguration;

    OneTrustManager oneTrustManager;

    public static MainComponent component() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = QuateLinApplication.component().mainComponent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        oneTrustManager = QuateLinApplication.component().oneTrustManager();
        runtimeConfiguration = QuateLinApplication.component().runtimeConfiguration();
        runtimeConfiguration.addListener(this);
        runtimeConfiguration.setSimpleListener(new PollingSubscriber.SimpleListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> DialogUtil.showNetworkNotAvailableDialog(MainActivity.this));
            }
        });
        if (runtimeConfiguration.get().isLoaded()) onNext(runtimeConfiguration.get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        runtimeConfiguration.onResume();
    }

    @Override
    public void onNext(Configuration configuration) {
        config = configuration;
        ExperiencePlatformConfigurator.configure(this, configuration);
        oneTrustManager.addDelegate(this);
    }

    /**
     * Consent is settled: when the user has to answer (again), the consent screens open on their
     * welcome screen.
     */
    @Override
    public void isReady() {
        if (oneTrustManager.getShowConsentScreen()) {
            Intent intent = new Intent(this, GDPRActivity.class);
            intent.putExtra(GDPRActivity.FROM_LAUNCH_ARG, true);
            startActivityForResult(intent, GDPRActivity.ON_LAUNCH_GDPR_OK);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) component = null;
    }
}
