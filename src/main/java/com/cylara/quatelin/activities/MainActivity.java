package com.cylara.quatelin.activities;

import android.os.Bundle;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.analytics.adobe.ExperiencePlatformConfigurator;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.core.PollingSubscriber;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.utils.DialogUtil;
import com.nbcuni.quatelin.gold.R;

/**
 * The launcher activity. Its component lives as long as the activity and is what the fragments
 * and views it hosts inject from. It waits for the configuration, and shows the network error
 * when the configuration cannot be loaded.
 */
public class MainActivity extends BaseActivity implements RuntimeConfiguration.Listener {
    private static MainComponent component;

    Configuration config;

    private RuntimeConfiguration runtimeConfiguration;

    public static MainComponent component() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = QuateLinApplication.component().mainComponent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) component = null;
    }
}
