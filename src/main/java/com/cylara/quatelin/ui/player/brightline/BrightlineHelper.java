/*
 * Wraps one analytics client, built over its own OkHttpClient, and starts it from the analytic
 * services manifest and events in the configuration. init returns early when the manifest is
 * empty, which clears the success flag, or when an earlier init already succeeded. Otherwise it
 * subscribes to the client's init result: success sets the flag and passes the stored manual
 * life-cycle tracking value to the client, and failure clears the flag. getAPI returns the client
 * only after a success. Until then it returns null, so callers must check.
 */
package com.cylara.quatelin.ui.player.brightline;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.cylara.quatelin.configuration.Configuration;
import com.quatelin.dependencies.brightline.Brightline;
import com.quatelin.dependencies.brightline.analytics.AnalyticServicesConfig;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import timber.log.Timber;

@Singleton
public class BrightlineHelper implements BrightlineInterface {
    private final Context application;
    /**
     * Set true only by the success callback and set false on an empty manifest or a failure; it
     * gates both further init calls and getAPI.
     */
    private boolean initSuccessfull;
    /**
     * Counts init calls that reached subscribe and appears only in log output.
     */
    private int attempt;
    private Brightline brightlineAPI;

    /**
     * Reaches the client only inside the success callback, and init returns early once a success
     * is recorded, so a value set after that is not passed on by this class.
     */
    private boolean manualLifeCycleTracking;

    @Inject
    BrightlineHelper(Application application) {
        this.application = application;
        // The client exists from construction, so trackForeground, trackBackground and destroy can
        // be called before any init.
        brightlineAPI = new Brightline(new OkHttpClient());
    }

    @Override
    public void init(final Configuration configuration) {
        Timber.d("[%s] brightline init() attempt: %s", this.hashCode(), attempt);
        // An empty manifest also clears a previous success, so getAPI returns null again after
        // this call.
        if (TextUtils.isEmpty(configuration.getAnalyticServices().getManifest())) { // do nothing for no configuration
            initSuccessfull = false;
            Timber.d("[%s] brightline init() configuration is empty, return", this.hashCode());
            return;
        }
        if (initSuccessfull) { // do nothing for previous successful init calls
            Timber.d("[%s] brightline init() process was successfull in previous init, return", this.hashCode());
            return;
        }
        // The flag changes only in the callbacks, so init calls made before a result arrives each
        // start another attempt. If the callback runs during subscribe, its log shows the count
        // before the increment below.
        brightlineAPI.init(application,
                new AnalyticServicesConfig(configuration.getAnalyticServices().getManifest(),
                        configuration.getAnalyticServices().getEvents())).subscribe(handleSuccess(), handleFailure());
        attempt++;
    }

    @Override
    public void trackForeground() {
        brightlineAPI.trackForeground();
    }

    @Override
    public void trackBackground() {
        brightlineAPI.trackBackground();
    }

    @Override
    public void setManualLifeCycleTracking(final boolean manualLifeCycleTracking) {
        this.manualLifeCycleTracking = manualLifeCycleTracking;
    }

    /**
     * Failure leaves the client in place but hides it from getAPI by clearing the flag.
     */
    private Consumer<? super Throwable> handleFailure() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {
                initSuccessfull = false;
                Timber.d("[%s] brightline init() failed attempt: %s", BrightlineHelper.this.hashCode(), attempt);
            }
        };
    }

    private Consumer<? super Boolean> handleSuccess() {
        return new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean atVodID) throws Exception {
                initSuccessfull = true;
                Timber.d("[%s] brightline init() successful attempt: %s", BrightlineHelper.this.hashCode(), attempt);
                // Manual tracking is applied after a successful init, using whatever value
                // setManualLifeCycleTracking stored most recently.
                if (brightlineAPI != null) {
                    brightlineAPI.setManualLifeCycleTracking(manualLifeCycleTracking);
                    Timber.d("[%s] brightline init() setManualLifeCycleTracking(%s)", BrightlineHelper.this.hashCode(), manualLifeCycleTracking);
                }
            }
        };
    }

    @Override
    public Brightline getAPI() {
        if (!initSuccessfull) {
            return null;
        }
        return brightlineAPI;
    }


    @Override
    public void destroy() {
        if (brightlineAPI != null) {
            brightlineAPI.destroy();
        }
    }
}
