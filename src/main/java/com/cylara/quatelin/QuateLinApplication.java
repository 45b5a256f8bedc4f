/*
 * Sets up process-wide state when the app process starts: it stores the application context,
 * builds the dependency component, then starts logging, push and the referrer check, all of which
 * depend on that component. A lifecycle callback then keeps a reference to the activity most
 * recently created or resumed. The static accessors expose the component and two managers that are
 * built on first use. getOmSessionManager reads the component's runtime configuration, so it can
 * only work once onCreate has run.
 */
package com.cylara.quatelin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.cylara.quatelin.analytics.openmeasurement.OMSessionManager;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.system.NBCSystem;
import com.sdk.infinia.util.InfiniaManager;
import com.urbanairship.UAirship;

import timber.log.Timber;

/**
 * The manifest's Application: fills NBCSystem, builds the app's Dagger component, plants its
 * remote-logging tree, starts the push SDK, runs the install-referrer check, keeps the application
 * context in {@link #AppContext} and tracks the activity in front.
 */
public class QuateLinApplication extends Application {
    /**
     * Set at the start of onCreate and null until then, so static users must run after the
     * application has started.
     */
    public static Context AppContext;

    /**
     * Built in onCreate; component() returns null if it is called before that.
     */
    private static AppComponent appComponent;

    private static InfiniaManager infiniaManager;

    private static OMSessionManager omSessionManager;

    private Activity currentActivity;

    private BrandConfiguration currentBrand;

    public static AppComponent component() {
        return appComponent;
    }

    /** The Infinia analytics SDK's manager, made on first use. */
    public static InfiniaManager getInfiniaManager() {
        if (infiniaManager == null) infiniaManager = new InfiniaManager();
        return infiniaManager;
    }

    /** The Open Measurement session manager, made on first use with the served configuration. */
    public static OMSessionManager getOmSessionManager() {
        if (omSessionManager == null)
            omSessionManager = new OMSessionManager(AppContext, appComponent.runtimeConfiguration().get());
        return omSessionManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else so that the components started on the following lines can
        // already reach the static context.
        AppContext = getApplicationContext();
        NBCSystem.init(this);
        appComponent = DaggerAppComponent.builder().application(this).build();
        // From this point, Timber calls are routed to the component's tree; messages logged before
        // this line reach no tree planted here.
        Timber.plant(appComponent.timberTree());
        UAirship.takeOff(this);
        appComponent.installReferrerHandler().checkAndHandleGooglePlayReferrer();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Both creation and resume set the field, so it follows whichever activity last
                // came to the front.
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The field is cleared only if the destroyed activity is still the one held, so a
                // newer activity's reference is not erased.
                if (currentActivity == activity) currentActivity = null;
            }
        });
    }

    /**
     * Returns null before any activity has been created, or after the held activity has been
     * destroyed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public BrandConfiguration getCurrentBrand() {
        return currentBrand;
    }

    public void setCurrentBrand(BrandConfiguration currentBrand) {
        this.currentBrand = currentBrand;
    }
}
