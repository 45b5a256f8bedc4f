/*
 * Holds the signed-in status and the list of channel ids the user may access, and tells every
 * registered listener when either changes. The list is either replaced whole from a Piano
 * resources fetch, whose access entries are mapped to their resource ids, or grown one channel at
 * a time through a backing set that drops duplicates. A main-thread Handler runs a
 * self-rescheduling poll that clears postPreflightChecked and, while the user is authenticated,
 * starts a new fetch, so checkPreAuthChannels fetches at most once per poll cycle. The channel,
 * status and polling calls do nothing when no configuration was supplied.
 */
package com.cylara.quatelin.authentication;

import android.os.Handler;
import android.os.Looper;

import com.cylara.quatelin.configuration.Configuration;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.piano.PianoService;
import com.quatelin.leapsdk.authentication.piano.response.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Keeps track of the channels the user is authorized for, as reported by the
 * Piano resources, and notifies listeners when that set changes.
 */
public class PreflightCheck {
    private final Configuration configuration;
    private final AuthorizationBase auth;
    private Listener.Authentication.Status status;
    private ArrayList<String> authorizedChannels = new ArrayList<>();
    /**
     * Backing set for addAuthorizedChannel; setAuthorizedChannels refills it so it mirrors the
     * list, and single additions are deduplicated through it.
     */
    Set<String> hashSet = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Set to true by the first checkPreAuthChannels call that passes the status check, and back to
     * false by each poll run; while true, further fetches are skipped even if the last one failed.
     */
    public AtomicBoolean postPreflightChecked = new AtomicBoolean(false);
    private PianoService pianoService;
    public boolean isPolling;
    private Handler handler = new Handler(Looper.getMainLooper());
    private static final int SUBSCRIPTION_REFRESH_RATE_MILLIESECONDS = 300000; // 5 min refresh
    /**
     * Created by initPolling; startPolling and stopPolling schedule and cancel this same instance,
     * so initPolling must run before them.
     */
    private Runnable pollForResources;

    public PreflightCheck(Configuration configuration, AuthorizationBase auth) {
        this.configuration = configuration;
        this.auth = auth;
    }

    public void setPianoService(PianoService pianoService) {
        this.pianoService = pianoService;
    }

    public boolean isEnabled() {
        return configuration != null;
    }

    /**
     * Listeners are deduplicated by class, not identity: a second listener of an already
     * registered class is silently ignored even if it is a different object.
     */
    public void addListener(Listener listener) {
        for (Listener l : listeners) {
            if (listener.getClass().equals(l.getClass()))
                return;
        }
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Asynchronously fetches the resources the logged-in user has access to,
     * at most once until postPreflightChecked is reset.
     */
    public void checkPreAuthChannels() {
        if (!isEnabled()) return;
        // Status is checked before getAndSet, so a null or logged-out status returns without
        // consuming the flag; once past this line the flag is true even if pianoService is null
        // and no fetch starts.
        if (status == null || status == Listener.Authentication.Status.LOGGED_OUT || postPreflightChecked.getAndSet(true)) return;
        // The list is emptied without notifying listeners, so getAuthorizedChannels returns an
        // empty list until onNext delivers a result.
        authorizedChannels.clear();
        if (pianoService != null)
            pianoService.getResources().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Auth>() {
                @Override
                public void onNext(Auth auth) {
                    PreflightCheck.this.setAuthorizedChannels(getResourceArray(auth));
                }

                @Override
                public void onError(Throwable e) {
                    // A failed fetch is only logged; the list stays empty until a later poll run
                    // resets the flag and fetches again.
                    Timber.e("get resources, error %s", e);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Maps each access entry to the rid of its resource, keeping the order of the accesses; an
     * auth with no accesses yields an empty list.
     */
    private ArrayList<String> getResourceArray(Auth auth) {
        List<Resource.Access> resources = auth.getResource().getAccesses();
        ArrayList<String> chans = new ArrayList<>();
        for (Resource.Access access : resources) {
            chans.add(access.getAccessResource().getRid());
        }
        return chans;
    }

    public void setAuthorizedChannels(java.util.List<String> channels) {
        if (!isEnabled()) return;
        // The set is refilled with these channels, so the next addAuthorizedChannel keeps them and
        // adds to them.
        hashSet.clear();
        hashSet.addAll(channels);
        authorizedChannels.clear();
        authorizedChannels.addAll(channels);
        for (Listener l : listeners) {
            // Listeners receive the caller's list itself, not authorizedChannels.
            l.onAuthorizationStateChange(channels);
        }
    }

    public void addAuthorizedChannel(String channel) {
        if (!isEnabled()) return;
        hashSet.add(channel);
        authorizedChannels.clear();
        // Rebuilt from the HashSet, so the list follows the set's iteration order rather than
        // insertion order and never repeats a channel; listeners are notified even when the
        // channel was already present.
        authorizedChannels.addAll(hashSet);
        Timber.d("preflight addAuthorizedChannel authorizedChannels: " + authorizedChannels + " " + channel);
        for (Listener l : listeners) {
            l.onAuthorizationStateChange(authorizedChannels);
        }
    }

    public void triggerAuthorizationListeners() {
        for (Listener l : listeners) {
            l.onAuthorizationStateChange(authorizedChannels);
        }
    }


    /**
     * Returns the live internal list, which later calls clear and refill in place.
     */
    public List<String> getAuthorizedChannels() {
        return authorizedChannels;
    }

    public Listener.Authentication.Status getStatus() {
        return status;
    }

    protected void setStatus(Listener.Authentication.Status status) {
        if (!isEnabled()) return;
        this.status = status;
        triggerListenerFor(status);
    }

    private void triggerListenerFor(Listener.Authentication.Status status) {
        for (Listener l : listeners) {
            l.onAuthenticationStateChange(status);
        }
    }

    public static interface Listener {
        void onAuthenticationStateChange(Authentication.Status status);

        void onAuthorizationStateChange(java.util.List<String> channels);

        static class Authentication {
            public static enum Status {
                LOGGED_IN, LOGGED_OUT
            }
        }

        static class Authorization {
            public static enum Status {
                AUTHORIZED, NOT_AUTHORIZED
            }
        }
    }

    public void initPolling(Configuration configuration) {
        if (!isEnabled()) return;
        // Cancels any pending posts of the previous runnable before replacing it, so repeated
        // calls don't leave an older poll chain running.
        handler.removeCallbacks(pollForResources);
        pollForResources = new Runnable() {
            @Override
            public void run() {
                Timber.d("preflight polling..");
                // Resetting the flag first lets checkPreAuthChannels fetch again in this run.
                postPreflightChecked.set(false);
                if (auth.isAuthenticated())
                    checkPreAuthChannels();
                // Reschedules itself on every run, whether or not the user is authenticated, until
                // stopPolling removes it.
                handler.postDelayed(pollForResources, SUBSCRIPTION_REFRESH_RATE_MILLIESECONDS);
            }
        };
        // The first run happens as soon as the main looper handles this post, not after the
        // refresh delay.
        handler.post(pollForResources);
    }

    public void startPolling() {
        if (!isEnabled()) return;
        isPolling = true;
        // Queues another run of the same runnable after 5000 ms; that run then keeps rescheduling
        // itself every refresh interval.
        handler.postDelayed(pollForResources, 5000);
    }

    public void stopPolling() {
        if (!isEnabled()) return;
        isPolling = false;
        // Removes every pending post of the runnable, including the one queued by initPolling.
        handler.removeCallbacks(pollForResources);
    }
}
