/*
 * Keeps the app's current Configuration in a singleton and refreshes it from a
 * ConfigurationProvider stream that the constructor subscribes to at once. Each emitted
 * Configuration is stored under the object's lock and then handed to every registered Listener on
 * the main thread. onPause and onResume stop and restart the stream. load points the provider at a
 * new URL and kicks it.
 */
package com.cylara.quatelin.configuration;

import com.cylara.quatelin.core.PollingSubscriber;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class RuntimeConfiguration {

    /**
     * Starts as an empty Configuration, so get never returns null before the first emission
     * arrives.
     */
    private Configuration configuration = new Configuration();
    private Subscription subscription;
    private final ConfigurationProvider subscriber;

    @Inject
    public RuntimeConfiguration(ConfigurationProvider subscriber) {
        this.subscriber = subscriber;
        onResume();
    }

    public interface Listener {
        void onNext(Configuration configuration);
    }

    public synchronized Configuration get() {
        // This is null only if the stream emitted null. In that case a blank Configuration takes
        // its place and the stream restarts.
        if (configuration == null) {
            configuration = new Configuration();
            onResume();
        }
        return configuration;
    }

    public void setSimpleListener(PollingSubscriber.SimpleListener simpleListener) {
        subscriber.setSimpleListener(simpleListener);
    }

    private final Set<Listener> listeners = new HashSet<>();

    public void onPause() {
        // subscription is assigned by the onResume call in the constructor, so it is non-null
        // here.
        subscription.unsubscribe();
    }

    public void onResume() {
        // Keeps a live subscription unless the provider asks to resubscribe. Once the stream
        // completes or fails, the subscription reads as unsubscribed, so the next call starts a
        // fresh one.
        if (subscription != null && !subscription.isUnsubscribed() && !subscriber.shouldResubscribe()) {
            return;
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }

        // Provider work runs on a new thread and results arrive on the Android main thread.
        subscription = subscriber.getObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Configuration>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Configuration config) {
                        // The new value is stored before listeners run, so a listener that calls
                        // get sees it.
                        setConfiguration(config);
                        for (Listener listener : listeners) {
                            if (listener != null) {
                                listener.onNext(config);
                            }
                        }
                    }
                });
    }

    /**
     * Sets the configuration URL and <b>manually kicks</b> off the download.
     *
     * @param configurationUrl the configuration URL
     */
    public void load(String configurationUrl) {
        subscriber.setUrl(configurationUrl);
        subscriber.kick();
    }

    private synchronized void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

}
