/*
 * Authenticates the user through pianoService and decides whether an asset may play, keeping a
 * cached login flag, the user ID, the stored token and the preflight check's status and authorized
 * channels in step. init builds pianoService once and hands it to the preflight check. When a
 * non-empty stored token exists, init exchanges it through setAuthentication, whose success path
 * runs doPostLoginTask to save the token and its expiry, rebuild pianoUser, fetch resources and
 * re-check sign-in. Playback requests go through login: free assets pass at once, a missing token
 * opens the provider-selection screen, and otherwise the asset is authorized before the player
 * launches. Every call to pianoService runs on the io scheduler, delivers on the main thread and
 * is added to disposableManager.
 */
package com.cylara.quatelin.authentication;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.authentication.webviewAuth.WebViewAuthUser;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.system.AppSharedPreferences;
import com.cylara.quatelin.ui.core.AuthMsgListener;
import com.cylara.quatelin.ui.core.AuthMsgResponseObject;
import com.cylara.quatelin.utils.RetryWithDelay;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.piano.PianoService;
import com.quatelin.leapsdk.authentication.piano.config.PianoConfig;
import com.quatelin.leapsdk.authentication.piano.response.Resource;
import com.nbcuni.quatelin.gold.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * PlaymakerService is responsible for all user authentication features.
 */
@Singleton
public class PlaymakerService extends AuthorizationBase implements IAuthorization {
    /**
     * Protected and not final because PlaymakerServiceNoPreflight replaces it right after this
     * constructor returns.
     */
    protected PreflightCheck preflightCheck;
    /**
     * Cached flag: isAuthenticated() recomputes it from the stored token, updateSignInStatus sets
     * it true and logout clears it, while getDisplayName and getMvpdId read it without
     * recomputing.
     */
    private boolean isAuthenticated;
    private RuntimeConfiguration configuration;
    /**
     * Collects every subscription started here; getDisposableManager exposes it to the owner.
     */
    private CompositeDisposableManager disposableManager = new CompositeDisposableManager();
    /**
     * Used for preferences and string lookups, and to start activities when login is called
     * without its own context.
     */
    private Context context;

    private TveService pass;
    /**
     * Null until init runs; init builds it only when it is still null, so a repeated init keeps
     * the same instance.
     */
    private PianoService pianoService;
    /**
     * Empty string rather than null when no user is known; logout resets it to empty.
     */
    private String userID = "";
    private LoginStatusListener loginStatusListener;
    private AssetErrorListener assetErrorListener;
    private AuthMsgListener authMsgListener;
    /**
     * Nullable: rebuilt from each Auth that carries a user and cleared on logout, and
     * initPreFlight fills its resource access list.
     */
    public WebViewAuthUser pianoUser;

    @Inject
    public PlaymakerService(TveService tveService,
                            RuntimeConfiguration runtimeConfiguration,
                            Context context) {
        this.pass = tveService;
        this.configuration = runtimeConfiguration;
        this.context = context;
        // Passes this service as the check's second argument.
        preflightCheck = new PreflightCheck(runtimeConfiguration.get(), this);
    }

    @Override
    public void init(Configuration config) {
        PianoConfig pianoConfig = config.getPiano();
        if (pianoService == null) {
            pianoService = new PianoService.Builder()
                    .setConfig(pianoConfig)
                    .setGson(new Gson())
                    .setOkHttp(new OkHttpClient()).build();
        }
        preflightCheck.setPianoService(pianoService);
        // TextUtils.isEmpty treats null and "" alike, so either value skips the token exchange.
        String token = AppSharedPreferences.getTokenIfNotExpired(context);

        if (!TextUtils.isEmpty(token)) {
            // No asset or tracking value is passed, so the exchange restores the session without
            // starting playback or tracking a success.
            this.setAuthentication(token, null, null);
        }
        if (pianoConfig != null) {
            setPianoUserID();
        }

        // Starts the enabled check with no authorized channels; initPreFlight later fills them
        // from the resources call.
        if (preflightCheck.isEnabled()) {
            preflightCheck.setAuthorizedChannels(new ArrayList<>());
        }
    }

    /**
     * Asks pianoService whether a user is signed in and, when the reply carries user info,
     * forwards its uid to pass; unlike updateSignInStatus it leaves isAuthenticated and userID
     * alone, and errors are only logged.
     */
    private void setPianoUserID() {
        disposableManager.add(
                pianoService.isSignedIn()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        auth -> {
                            if (auth.getUser() != null && auth.getUser().getInfo() != null) {
                                String uid = auth.getUser().getInfo().getUid();
                                pass.setPianoUserID(uid);
                            }
                        }, throwable -> Timber.e("Piano SignIn Error: %s", throwable)));
    }


    /**
     * Copies the cached flag into the preflight check without re-reading the token; a disabled
     * check is left untouched.
     */
    private void setAuthenticationStatus() {
        if (preflightCheck.isEnabled()) {
            if (isAuthenticated) {
                preflightCheck.setStatus(PreflightCheck.Listener.Authentication.Status.LOGGED_IN);
            } else {
                preflightCheck.setStatus(PreflightCheck.Listener.Authentication.Status.LOGGED_OUT);
            }
        }
    }

    /**
     * Returns true only for a logged-in asset that Asset.isPiano accepts while the IAP flag is
     * false; it then sends the locked-channel copy for the asset's channel to the error listener.
     * Otherwise it returns false and the caller shows the generic failure. Example: iap true
     * returns false at once with no listener call.
     */
    private boolean showErrorDialog(Asset asset, boolean iap) {
        if (asset.isLoggedIn() && Asset.isPiano(asset) && !iap) {
            String copy = null;
            if (configuration.get().getCopy() != null && configuration.get().getCopy().getLocked() != null) {
                copy = (String) configuration.get().getCopy().getLocked().get(asset.getChannel());
            }
            // A missing copy map or a channel with no entry leaves null, which becomes "" here, so
            // the listener never receives a null message.
            if (TextUtils.isEmpty(copy)) {
                copy = "";
            }
            // With no listener the message is dropped, but true is still returned, so the generic
            // failure is suppressed as well.
            if (assetErrorListener != null) {
                assetErrorListener.onAssetError(null, copy);
            }
            return true;
        }
        return false;
    }

    @Override
    public void login(Asset asset) {
        // Passes the IAP flag as false, so a failed authorization of a locked, logged-in asset can
        // show the locked-channel message.
        login(asset, false);
    }

    /**
     * Three cases: a null or free asset reports success with no network call; without a valid
     * stored token the login flow starts on the service's own context; otherwise the asset is
     * authorized, the result is stored on the asset, status is refreshed, the player launches and
     * a success event is tracked.
     */
    public void login(Asset asset, boolean isIAP) {
        if (asset == null || asset.isFree()) {
            setAuthorizationSuccess(null, null);
        } else if (!isAuthenticated()) {
            initLoginProcess(context, asset, isIAP);
        } else {
            disposableManager.add(pianoService.authorize(asset.getPianoMediaInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(auth -> {
                                        asset.setAdobeAuth(auth);
                                        setAuthenticationStatus();
                                        launchPlayerActivity(context, asset);
                                        pass.trackPiano(TveService.Tracking.AUTH_Z_SUCCESS);
                                    },
                            throwable -> {
                                pass.trackPiano(TveService.Tracking.AUTH_Z_FAIL);
                                // Once the locked-channel message is shown, handling stops here
                                // and the generic non-subscriber failure is skipped.
                                if (showErrorDialog(asset, isIAP)) {
                                    return;
                                }
                                setAuthorizationFailure(context.getString(R.string.authentication_error_title),
                                        context.getString(R.string.authentication_error_non_subscriber),
                                        false, asset.getChannel());
                            }));
        }
    }

    /**
     * Same flow as login(asset, isIAP), except that the caller's context receives the provider
     * screen and the player launch, and the IAP flag is fixed to true.
     */
    public void login(Asset asset, Context context) {
        if (asset == null || asset.isFree()) {
            setAuthorizationSuccess(null, null);
        } else if (!isAuthenticated()) {
            initLoginProcess(context, asset, true);
        } else {
            disposableManager.add(pianoService.authorize(asset.getPianoMediaInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(auth -> {
                                        asset.setAdobeAuth(auth);
                                        setAuthenticationStatus();
                                        launchPlayerActivity(context, asset);
                                        pass.trackPiano(TveService.Tracking.AUTH_Z_SUCCESS);
                                    },
                            throwable -> {
                                pass.trackPiano(TveService.Tracking.AUTH_Z_FAIL);
                                // Because true is passed, showErrorDialog always returns false
                                // here, so every authorization failure reaches
                                // setAuthorizationFailure.
                                if (showErrorDialog(asset, true)) {
                                    return;
                                }
                                setAuthorizationFailure(context.getString(R.string.authentication_error_title),
                                        context.getString(R.string.authentication_error_non_subscriber),
                                        false, asset.getChannel());
                            }));
        }
    }

    /**
     * Buys slug for email through pianoService; RetryWithDelay gets the configured maximum retry
     * count and delay in milliseconds before a failure is reported. On success, when an asset is
     * given, a message is shown whose Watch Now action restarts login for that asset; then
     * resources are refetched and onSuccess runs. On final failure the configured failure copy
     * goes to the asset error listener and onFailure runs. slugForCopy only selects the copy text.
     */
    public void purchase(Asset asset, String slug, String email, String slugForCopy, final IAPResultListener iapResultListener) {
        // When slug or email is null nothing is requested and neither listener method runs.
        if (slug != null && email != null)
            disposableManager.add(
                    pianoService.purchase(slug, email)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .retryWhen(new RetryWithDelay(configuration.get().getIAPConfiguration().getPianoMaxRetryCount(), configuration.get().getIAPConfiguration().getPianoRetryDelayMillis()))
                            .subscribe(
                                    () -> {
                                        if (asset != null) {
                                            authMsgListener.showMsg(configuration.get().getIAPConfiguration().getSuccessfulPurchaseCopyTitle(slugForCopy), configuration.get().getIAPConfiguration().getSuccessfulPurchaseCopyMsg(slugForCopy),
                                                    new AuthMsgResponseObject("Watch Now", () -> {
                                                        // Goes through the single-argument login, so this
                                                        // playback attempt uses the IAP flag false.
                                                        login(asset);
                                                        return null;
                                                    }), null);

                                        }
                                        // Refetches resources so the preflight check's authorized
                                        // channels reflect the purchase.
                                        initPreFlight();
                                        iapResultListener.onSuccess();
                                    }, throwable -> {
                                        assetErrorListener.onAssetError
                                                (configuration.get().getIAPConfiguration().getFailurePurchaseCopyTitle(slugForCopy),
                                                        configuration.get().getIAPConfiguration().getFailurePurchaseCopyMsg(slugForCopy));
                                        iapResultListener.onFailure();
                                    }));
    }

    @Override
    public void getUpstreamUserId() {
        disposableManager.add(pianoService.isSignedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        auth -> {
                            if (auth.getUser() != null && auth.getUser().getInfo() != null) {
                                userID = auth.getUser().getInfo().getUid();
                                this.setUpstreamUserId(userID);
                            }
                        }, throwable -> Timber.e(throwable, "is signed in, error")));
    }

    @Override
    public void login(Context context) {
        // No asset and the IAP flag false, so the provider screen opens with no pending playback.
        initLoginProcess(context, null, false);
    }

    /**
     * Fetches the login URI from pianoService and opens the provider screen with it; on error only
     * a log line is written and the caller gets no callback.
     */
    private void initLoginProcess(Context activity, Asset asset, boolean usingIAP) {
        disposableManager.add(pianoService.login()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auth -> {
                    startSelectProviderActivity(activity, auth.getLoginUri(), asset, usingIAP);
                }, throwable -> Timber.e("Piano Login Error: %s ", throwable)));
    }

    private void startSelectProviderActivity(Context activity, Uri loginUri, Asset asset, boolean iap) {
        Intent providerActivity = new Intent(activity, SelectProviderActivity.class);
        providerActivity.putExtra("PIANO_URL_DATA_KEY", loginUri);
        if (asset != null) {
            // The cast needs Asset to implement Parcelable; otherwise it throws ClassCastException
            // at runtime.
            providerActivity.putExtra("asset", (Parcelable) asset);
        }
        providerActivity.putExtra("iap", iap);
        // An Activity context starts the screen for a result with request code
        // GOLD_SUCCESS_SCREEN, so that activity receives the outcome; any other context gets no
        // result.
        if (activity instanceof Activity) {
            ((Activity) activity).startActivityForResult(providerActivity, SelectProviderActivity.GOLD_SUCCESS_SCREEN);
        } else {
            // Android requires this flag to start an activity from a context that is not an
            // Activity, such as the application context; that path also uses a fade animation.
            providerActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(providerActivity,
                    ActivityOptions.makeCustomAnimation(activity, R.anim.fade_in_fast, R.anim.fade_out_fast).toBundle());
        }
    }


    @Override
    public void logout(Runnable onLogOutSuccessfulRunnable) {
        isAuthenticated = false;
        userID = "";
        pass.setPianoUserID("");
        AppSharedPreferences.deleteToken(context);
        setLoggedOut(true);
        pianoUser = null;
        if (logOutListener != null) {
            logOutListener.onLogOut();
        }
        if (preflightCheck.isEnabled()) {
            preflightCheck.setStatus(PreflightCheck.Listener.Authentication.Status.LOGGED_OUT);
            preflightCheck.setAuthorizedChannels(new ArrayList<>());
        }
        if (onLogOutSuccessfulRunnable != null) {
            onLogOutSuccessfulRunnable.run();
        }
    }

    @Override
    public boolean isAuthenticated() {
        String authToken = AppSharedPreferences.getTokenIfNotExpired(context);
        if (TextUtils.isEmpty(authToken)) {
            isAuthenticated = false;
            setLoggedOut(true);
        } else {
            isAuthenticated = true;
            setLoggedIn(null, null, null, true);
        }
        setAuthenticationStatus();
        return isAuthenticated;
    }


    @Override
    public String getDisplayName() {
        if ((isAuthenticated || pass.isTempPass()) && pass.getSelectedMvpd() != null) {
            return pass.getSelectedMvpd().getDisplayName();
        }
        return null;
    }

    /**
     * Never returns null; the user's own list is returned rather than a copy, so a caller that
     * changes it changes pianoUser's list.
     */
    public ArrayList<String> getResourceAccessList() {
        if (pianoUser != null && pianoUser.getResourceAccessList() != null) {
            return pianoUser.getResourceAccessList();
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public String getMvpdId() {
        if ((isAuthenticated || pass.isTempPass()) && pass.getSelectedMvpd() != null) {
            return pass.getSelectedMvpd().getId();
        }
        return null;
    }

    @Override
    public PreflightCheck getPreflightCheck() {
        return preflightCheck;
    }

    /**
     * Exchanges a token for an Auth through pianoService. The login status listener hears true
     * before the call and false if it fails, with nothing more on success. On success
     * doPostLoginTask runs, and login(asset) follows only when an asset was given.
     */
    public void setAuthentication(String token, final Asset asset, final TveService.Tracking tracking) {
        if (this.loginStatusListener != null) {
            this.loginStatusListener.onLogin(true);
        }
        disposableManager.add(pianoService.getAuthenticationToken(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auth -> {
                            // Runs before login(asset) so the token is saved before login checks
                            // for it.
                            doPostLoginTask(auth, tracking);
                            if (asset != null) {
                                login(asset);
                            }
                        },
                        throwable -> {
                            Timber.e(throwable, "Authentication Token, error");
                            if (this.loginStatusListener != null) {
                                this.loginStatusListener.onLogin(false);
                            }
                        }));
    }

    /**
     * Ignores a null Auth or one without a user and keeps the current pianoUser; otherwise it
     * builds a new one from the user's info.
     */
    public void updatePianoUser(Auth auth) {
        if (auth == null || auth.getUser() == null)
            return;
        pianoUser = new WebViewAuthUser(auth.getUser().getInfo());
    }

    /**
     * Confirms sign-in with pianoService. When a user is present it sets the cached flag, rebuilds
     * pianoUser, refetches resources, records the uid in userID and pass when info exists, and
     * updates the preflight status. An absent user leaves the flag unchanged rather than clearing
     * it.
     */
    private void updateSignInStatus() {
        disposableManager.add(pianoService.isSignedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        auth -> {
                            if (auth.getUser() != null) {
                                isAuthenticated = true;
                                updatePianoUser(auth);
                                initPreFlight();
                                if (auth.getUser().getInfo() != null) {
                                    userID = auth.getUser().getInfo().getUid();
                                    pass.setPianoUserID(userID);
                                }
                                setAuthenticationStatus();
                            }
                        }, throwable -> Timber.e("is signed in, error %s", throwable)));
    }

    /**
     * Fetches the user's resources and turns granted accesses into channel ids for both pianoUser
     * and the preflight check. The login listener is called with the cached flag only when
     * pianoUser exists after the update, while the check's channels are set even without a user.
     */
    private void initPreFlight() {
        disposableManager.add(
                pianoService.getResources()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        auth -> {
                            Timber.d("get resources, auth: %s", auth);
                            updatePianoUser(auth);
                            if (pianoUser != null) {
                                pianoUser.setResourceAccessList(getResourceArray(auth));
                                if (loginListener != null) {
                                    loginListener.onLogin(isAuthenticated);
                                }
                            }
                            if (preflightCheck != null) {
                                preflightCheck.setAuthorizedChannels(getResourceArray(auth));
                            }
                        }, throwable -> Timber.e("getResources(), onError %s", throwable)));
    }

    /**
     * Keeps the rid of each granted access in order and skips denied ones. Example: accesses A
     * granted, B denied, C granted give [A, C]; an empty access list gives an empty list.
     */
    private ArrayList<String> getResourceArray(Auth auth) {
        List<Resource.Access> accesses = auth.getResource().getAccesses();
        ArrayList<String> channels = new ArrayList<>();
        for (Resource.Access access : accesses) {
            if (access.isGranted()) {
                channels.add(access.getAccessResource().getRid());
            }
        }
        return channels;
    }

    public PreflightCheck.Listener.Authentication.Status getStatus() {
        return preflightCheck.getStatus();
    }

    public void addListener(PreflightCheck.Listener listener) {
        preflightCheck.addListener(listener);
    }

    public void removeListener(PreflightCheck.Listener listener) {
        preflightCheck.removeListener(listener);
    }

    @Override
    public String getUserID() {
        return userID;
    }

    public WebViewAuthUser getPianoUser() {
        return pianoUser;
    }

    /**
     * When the Auth carries a token, saves the access token and an absolute expiry: now plus
     * expiresInMs, parsed as milliseconds and stored as an ISO date string. Example: "3600000" at
     * noon gives 13:00. It then rebuilds pianoUser, refetches resources, re-checks sign-in, and
     * tracks success only when the caller passed AUTH_N_SUCCESS.
     */
    public void doPostLoginTask(Auth a, TveService.Tracking tracking) {
        if (a.getPianoToken() != null) {
            saveToken(a);
            Double expires = Double.parseDouble(a.getPianoToken().getExpiresInMs());
            // intValue drops any fraction, so "3600000.7" adds 3600000 ms.
            DateTime expiration = DateTime.now().plusMillis(expires.intValue());
            AppSharedPreferences.addSecureString(context, "PIANO_TOKEN_EXPIRES", expiration.toString());
        }
        updatePianoUser(a);
        // initPreFlight and updateSignInStatus both start asynchronous requests, so the order of
        // their callbacks on the main thread is not fixed.
        initPreFlight();
        updateSignInStatus();
        if (tracking == TveService.Tracking.AUTH_N_SUCCESS)
            pass.trackPiano(TveService.Tracking.AUTH_N_SUCCESS);
    }

    /**
     * Stores only the access token; doPostLoginTask writes the expiry separately.
     */
    private void saveToken(Auth a) {
        if (a.getPianoToken() != null) {
            AppSharedPreferences.addToken(context, a.getPianoToken().getAccessToken());
        }
    }

    public PianoService getPianoService() {
        return pianoService;
    }

    /**
     * Exposes the container that holds every pending subscription started here.
     */
    public CompositeDisposableManager getDisposableManager() {
        return disposableManager;
    }

    public void setLoginStatusListener(LoginStatusListener loginStatusListener) {
        this.loginStatusListener = loginStatusListener;
    }

    public void setAssetErrorListener(AssetErrorListener assetErrorListener) {
        this.assetErrorListener = assetErrorListener;
    }

    public void setAuthMsgListener(AuthMsgListener listener) {
        this.authMsgListener = listener;
    }

    /**
     * Hears true when a token exchange starts and false if it fails.
     */
    public interface LoginStatusListener {
        void onLogin(boolean success);
    }

    /**
     * The title is null for locked-channel messages and set for purchase failures.
     */
    public interface AssetErrorListener {
        void onAssetError(String title, String message);
    }

    /**
     * Hears the final outcome of purchase after retries; neither method runs when slug or email is
     * null.
     */
    public interface IAPResultListener {
        void onSuccess();
        void onFailure();
    }
}
