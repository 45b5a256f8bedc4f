/*
 * Shared base for authorization services: it keeps a list of AuthorizationListener objects and
 * fans login, logout, authorization and upstream-user-id events out to them through the set*
 * methods, which subclasses call when their provider reports. It also routes playback once access
 * is settled. It closes the provider-selection screen if that screen is the current activity, then
 * starts either the cast screen or the local player. The nested Helper runs an asset's
 * authorization on the io scheduler through the Piano or the Adobe clientless service. It stores
 * the resulting Auth on the asset and reports back on the main thread.
 */
package com.cylara.quatelin.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.cast.CastActivity;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.fragments.IAPDialogFragment;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.cylara.quatelin.utils.DeepLink;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.nbcuni.quatelin.gold.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("squid:S1192")
public abstract class AuthorizationBase implements IAuthorization {

    /**
     * Single-slot callbacks, separate from the listener list: each setter replaces the previous
     * value, and nothing in this class invokes them.
     */
    public LoginListener loginListener;
    public LogOutListener logOutListener;

    /**
     * Null means no deep link; when set with a non-empty time, that time goes to the local player
     * as the "deepLinkTime" extra.
     */
    protected DeepLink.FilteredContent deeplinkContent;

    /**
     * Ordered, duplicate-free list with no locking; a listener that adds or removes listeners
     * while being notified makes the for-each loop throw ConcurrentModificationException.
     */
    protected final List<AuthorizationListener> listeners = new ArrayList<>();

    /**
     * Membership is checked with equals, so registering the same listener twice still gives one
     * notification per event.
     */
    public void addListener(final AuthorizationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeListener(final AuthorizationListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Listeners are notified in registration order, and the four arguments are forwarded in the
     * same positions to onLogin.
     */
    public void setLoggedIn(final String resourceId, final String userId, final String mvpdId, final boolean isManual) {
        for (final AuthorizationListener listener : listeners) {
            listener.onLogin(resourceId, userId, mvpdId, isManual);
        }
    }

    public void setLoggedOut(final boolean isManual) {
        for (final AuthorizationListener listener : listeners) {
            listener.onLogout(isManual);
        }
    }


    public void setAuthorizationSuccess(final String resource, final String mediaToken) {
        for (final AuthorizationListener listener : listeners) {
            listener.onAuthorizationSuccess(resource, mediaToken);
        }
    }

    public void setAuthorizationFailure(final String resourceId, final String errorCode, final boolean isUserAuthenticated, final String requestId) {
        for (final AuthorizationListener listener : listeners) {
            listener.onAuthorizationFailure(resourceId, errorCode, isUserAuthenticated, requestId);
        }
    }

    /**
     * Only this dispatcher catches ConcurrentModificationException: if a listener changes the list
     * mid-loop, the listeners after it are skipped and the error is only logged.
     */
    public void setUpstreamUserId(final String upstreamUserId) {

        try {
            for (final AuthorizationListener listener : listeners) {
                listener.onUpstreamUserIdReceived(upstreamUserId);
            }
        } catch (final ConcurrentModificationException exception) {
            Timber.e("setUpstreamUserId error: %s", exception);
        }
    }

    public void setLoginListener(final LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setLogOutListener(final LogOutListener logOutListener) {
        this.logOutListener = logOutListener;
    }

    /**
     * Does nothing when currentActivity is null; otherwise all work is posted to that activity's
     * UI thread.
     */
    public void launchPlayerActivity(final BrandConfiguration brand, final Activity currentActivity, final Asset asset) {
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> {
                // When the caller is the provider picker, it returns the close-IAP-dialog result
                // code to the activity that opened it and finishes before the player starts.
                if (currentActivity instanceof SelectProviderActivity) {
                    // Close the IAP dialog
                    currentActivity.setResult(IAPDialogFragment.Companion.getCLOSE_IAP_DIALOG());
                    currentActivity.finish();
                }

                // The CastHelper is started only to ask whether a cast session is connected, and
                // it is stopped after the intent is sent.
                final CastHelper castHelper = new CastHelper(currentActivity);
                castHelper.start();
                Intent intent;

                // With a cast session, CastActivity receives the brand under "brand"; otherwise
                // PlayerActivity receives it under "currentBrand". In both branches the asset must
                // be Parcelable at run time, or the cast throws ClassCastException.
                if (castHelper.isCastConnected()) {
                    intent = new Intent(currentActivity, CastActivity.class);
                    intent.putExtra("asset", (Parcelable) asset);
                    intent.putExtra("brand", brand);
                    currentActivity.startActivity(intent);
                } else {
                    intent = new Intent(currentActivity, PlayerActivity.class);
                    if (deeplinkContent != null) {
                        final String deepLinkTime = deeplinkContent.getTime();
                        if (!TextUtils.isEmpty(deepLinkTime)) {
                            Timber.d("deepLinkTime play = [" + deepLinkTime + "]");
                            intent.putExtra("deepLinkTime", deepLinkTime);
                        }
                    }
                    intent.putExtra("currentBrand", brand);
                    intent.putExtra("asset", (Parcelable) asset);
                    currentActivity.startActivity(intent);
                }

                castHelper.stop();
            });
        }
    }

    /**
     * A null context or asset returns silently. The context must be an QuateLinApplication or the
     * cast throws.
     */
    public void launchPlayerActivity(final Context app, final Asset asset) {
        if (app == null) {
            return;
        }
        if (asset == null) {
            return;
        }
        // If getCurrentActivity returns null, the other overload starts nothing.
        final Activity currentActivity = ((QuateLinApplication) app).getCurrentActivity();
        launchPlayerActivity(getBrand(app), currentActivity, asset);
    }

    /**
     * Throws ClassCastException unless the context is the QuateLinApplication instance itself, so
     * an activity context fails here.
     */
    public BrandConfiguration getBrand(final Context context) {
        return ((QuateLinApplication) context).getCurrentBrand();
    }

    /**
     * Both requestor ids are read from string resources, so they follow the resource configuration
     * in effect for the given context.
     */
    public static String fixedRequestorId(final Context context) {
        return context.getResources().getString(R.string.fixed_requestor_id);
    }

    public static String fixedRequestorIdGold(final Context context) {
        return context.getResources().getString(R.string.fixed_requestor_id_gold);
    }

    public interface LoginListener {
        void onLogin(boolean isLoggedIn);
    }

    public interface LogOutListener {
        void onLogOut();
    }

    public static class Helper {

        public interface AuthorizeListener {
            void onSuccess(Auth auth);

            void onError(Throwable error);
        }

        /**
         * Asset.isPiano picks the path: Piano assets go through the Playmaker Piano service, and
         * all others go through Adobe clientless with media info built from context. Success
         * stores the Auth on the asset before calling onSuccess, so the listener can also read it
         * from the asset.
         */
        public static void authorize(
                final Asset asset,
                final String resourceID,
                final AdobePassService adobePassService,
                final PlaymakerService playmakerService,
                final AuthorizeListener authorizeListener,
                final Context context) {
            if (Asset.isPiano(asset)) {
                playmakerService.getPianoService()
                        .authorize(asset.getPianoMediaInfo())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<Auth>() {
                            @Override
                            public void onNext(Auth auth) {
                                asset.setAdobeAuth(auth);
                                authorizeListener.onSuccess(auth);
                            }

                            @Override
                            public void onError(Throwable e) {
                                authorizeListener.onError(e);
                            }

                            // A stream that completes without emitting reaches neither onSuccess
                            // nor onError.
                            @Override
                            public void onComplete() {

                            }
                        });
            } else {
                adobePassService.getAdobeClientless()
                        .authorize(asset.getAdobeMediaInfo(context))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(clientlessAdobeAuth -> {
                            asset.setAdobeAuth(clientlessAdobeAuth);
                            authorizeListener.onSuccess(clientlessAdobeAuth);
                        }, e -> authorizeListener.onError(e));
            }
        }

        public static String fixTokenInUrl(String url) {
            Uri uri = Uri.parse(url).buildUpon().build();
            boolean hasTokenParam = uri.getQueryParameterNames().contains("token");

            if (url.contains("token") && !hasTokenParam) {
                url = url.replace("?token", "&token");
            }

            return url;
        }
    }
}
