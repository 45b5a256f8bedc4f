/*
 * Declares the application-wide graph. It is built once from an Application through its Builder.
 * It hands out shared services such as the image loader, runtime configuration, logging tree, HTTP
 * client and location service, plus a factory for MainActivity's child component. The three inject
 * methods fill the fields of screens that are created outside the graph.
 */
package com.cylara.quatelin;

import android.app.Application;

import com.cylara.quatelin.activities.GDPRActivity;
import com.cylara.quatelin.activities.MainComponent;
import com.cylara.quatelin.analytics.InstallReferrerHandler;
import com.cylara.quatelin.configuration.ConfigurationModule;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.fragments.IAPDialogFragment;
import com.cylara.quatelin.fragments.OlympicsAlertsWizardFragment;
import com.cylara.quatelin.international.ILocationService;
import com.cylara.quatelin.international.LocationServiceModule;
import com.cylara.quatelin.privacy.GDPR.OneTrustManager;
import com.cylara.quatelin.system.CCManager;
import com.cylara.quatelin.ui.player.brightline.BrightlineModule;
import com.cylara.quatelin.utils.logging.LoggingModule;
import com.squareup.picasso.Picasso;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * The application's component: MainActivity's component is its subcomponent.
 */
@Singleton
@Component(modules = {AppModule.class, LoggingModule.class, ConfigurationModule.class, BrightlineModule.class,
        LocationServiceModule.class})
public interface AppComponent {
    MainComponent.Factory mainComponent();

    Picasso picasso();

    RuntimeConfiguration runtimeConfiguration();

    Timber.Tree timberTree();

    InstallReferrerHandler installReferrerHandler();

    OneTrustManager oneTrustManager();

    OkHttpClient okHttpClient();

    CCManager ccManager();

    ILocationService locationService();

    // Each inject call writes fields into an object that already exists; it creates nothing.
    void inject(GDPRActivity activity);

    void inject(IAPDialogFragment fragment);

    void inject(OlympicsAlertsWizardFragment fragment);

    // The application is bound as an instance, and build fails if it was never supplied.
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
