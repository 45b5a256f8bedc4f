/*
 * Handles TV-provider sign-in, authorization and entitlement for playback by joining the injected
 * TveService with an AdobeClientlessService that init builds. init must run first, because it
 * creates the clientless client that login, logout, authorize and the other network calls use. On
 * a successful sign-in check, init also fills shared state: isAuthenticated, userID, hba_status,
 * adobeUser and the selected provider. Playback goes login(Asset) → authorize → _authorize →
 * authorizeSuccess → onTokenSet. That last step either starts the temp-pass timer and the player,
 * or runs the entitlement chain before launching the player. Rx work runs on the io scheduler,
 * results arrive on the main thread, and each subscription is held in disposableManager.
 */
package com.cylara.quatelin.authentication;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.authentication.entitlement.EntitlementBuilder;
import com.cylara.quatelin.authentication.entitlement.EntitlementError;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.authentication.tve.TempPassService;
import com.cylara.quatelin.authentication.tve.TveService;
import com.cylara.quatelin.authentication.webviewAuth.WebViewAuthUser;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.location.GeoTrackingService;
import com.cylara.quatelin.system.NBCSystem;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.utils.AdobePassServiceUtils;
import com.cylara.quatelin.utils.DeepLink;
import com.cylara.quatelin.utils.DeviceUtils;
import com.quatelin.leapsdk.authentication.adobepass.AdobeClientlessService;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.quatelin.leapsdk.authentication.adobepass.response.AuthZError;
import com.quatelin.leapsdk.authentication.adobepass.response.UserMetadata;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.AuthZException;
import com.quatelin.leapsdk.authentication.concurrency.ICMMVPDDataSource;
import com.quatelin.leapsdk.authentication.entitlement.EntitlementRx;
import com.quatelin.leapsdk.authentication.entitlement.StringMessages;
import com.nbcuni.quatelin.gold.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * One shared instance that acts as both the authorization service and the concurrency-monitoring
 * data source. For the data source it answers through getMvpdID, getCmEnabled, isTempPass and
 * getHbaStatus.
 */
@Singleton
public class AdobePassService extends AuthorizationBase implements IAuthorization, ICMMVPDDataSource {
//region Members

    private TveService pass;
    /**
     * Guards the one-time setDefaultRequestor call, so a repeated init only refreshes the
     * configuration and the clientless client.
     */
    private boolean isInitialized;
    private Context context;
    private Configuration configuration;

    /**
     * Written with the provider id by onMvpdSelected, and with the response's display name by
     * setSelectedMvpd.
     */
    private String mDisplayName;

    /**
     * Built from user metadata on a successful sign-in check in init; null when that metadata is
     * absent or the check has not succeeded.
     */
    private WebViewAuthUser adobeUser;

    /**
     * Null until init, so every method here that calls it needs init to have run first.
     */
    private AdobeClientlessService adobeClientless;

    /**
     * Set true by a successful sign-in check or authorization, and false by a check error, a
     * logout, or a temp-pass provider in onMvpdSelected.
     */
    private boolean isAuthenticated;
    /**
     * Holds every subscription made in this class.
     */
    private CompositeDisposableManager disposableManager;
    /**
     * Changes only when the response's display name differs from the provider id, and otherwise
     * keeps its earlier value; EntitlementError uses it to build failure messages.
     */
    private String providerDisplayName;
    /**
     * Empty means no known user, and getCmEnabled then reports concurrency monitoring as off.
     */
    private String userID = "";
    /**
     * Stays false unless the signed-in user's metadata carries the text "true".
     */
    private Boolean hba_status = false;
// endregion

//region Initialisation

    @Inject
    public AdobePassService(TveService pass, Context context) {
        // Only stores the dependencies; no network work happens before init.
        this.disposableManager = new CompositeDisposableManager();
        this.pass = pass;
        this.context = context;
    }

    @Override
    public void init(Configuration configuration) {
        // Replaced on every call, so later reads such as shouldUseExternalBrowser see the newest
        // configuration.
        this.configuration = configuration;

        if (!isInitialized) {
            pass.setDefaultRequestor();
            isInitialized = true;
        }

        // Built before the null check, so a new client replaces the old one on every init call
        // whether or not pass settings are present.
        adobeClientless = new AdobeClientlessService(context, configuration.getAdobePass(), DeviceUtils.getDeviceInfo());
        if (configuration.getAdobePass() != null) {
            // Checks for an existing session in the background; success restores the signed-in
            // state without any user action.
            Disposable disposable = adobeClientless
                    .isSignedIn(fixedRequestorId(context))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(authIsSignIn -> {
                        String logoUrl;
                        if(this.configuration.getAdobePass().isUsePickerValues()){
                            //  use picker logo values
                            logoUrl = authIsSignIn.getTeamViewLogoUrl();
                        }
                        else{
                            //  use landscape logo by default
                            logoUrl = authIsSignIn.getLandScapeLogoUrl();
                        }

                        // The redirect URL is passed as the provider id argument; if any of the
                        // three values is null, onMvpdSelected logs the user out instead.
                        onMvpdSelected(logoUrl, authIsSignIn.getMvpdRedirectUrl(), authIsSignIn.getAuthNToken().getMvpd());
                        UserMetadata.Data userMetadata = authIsSignIn.getUserMetadata() != null ? authIsSignIn.getUserMetadata().getData() : null;
                        if (userMetadata != null)
                            setUpstreamUserId(userMetadata.getUserID());
                        // The analytics id comes from the authN token and does not depend on the
                        // metadata.
                        pass.setAnalyticsUserID(authIsSignIn.getAuthNToken().getUserId());
                        if (authIsSignIn.getUserMetadata() != null && authIsSignIn.getUserMetadata().getData() != null) {
                            // Preference order is upstream id, then metadata user id, then token
                            // user id; for example, an empty upstream id with user id "u1" gives
                            // "u1". Without metadata, userID keeps its previous value.
                            if (!TextUtils.isEmpty(authIsSignIn.getUserMetadata().getData().getUpstreamUserID()))
                                userID = authIsSignIn.getUserMetadata().getData().getUpstreamUserID();
                            else if (!TextUtils.isEmpty(authIsSignIn.getUserMetadata().getData().getUserID()))
                                userID = authIsSignIn.getUserMetadata().getData().getUserID();
                            else
                                userID = authIsSignIn.getAuthNToken().getUserId();
                        }

                        setSelectedMvpd(authIsSignIn);

                        String status = userMetadata != null ? userMetadata.getHba_status() : null;
                        // Only a case-insensitive "true" turns the flag on; null, empty or any
                        // other text gives false.
                        hba_status = TextUtils.isEmpty(status) ? false : status.equalsIgnoreCase("true");

                        isAuthenticated = true;
                        adobeUser = userMetadata != null ? new WebViewAuthUser(userMetadata) : null;
                        // The listener is told only after all state above is set, so it sees the
                        // restored session.
                        if (loginListener != null) {
                            loginListener.onLogin(isAuthenticated);
                        }
                    }, error -> {
                        Timber.e("leap-sdk error: %s", error);
                        // No session: the selected provider is cleared so getDisplayName and
                        // getMvpdId return null.
                        isAuthenticated = false;
                        pass.setSelectedMvpd(null);
                    });
            disposableManager.add(disposable);
        }
    }
// endregion

// region TVE Authorize Methods

    /*
     * Login has been replaced with selectProvider to display the TV Provider selection UI
     */
    @Override
    public void login(Context context) {
        // An active temp pass is signed out first, but the picker opens at once and does not wait
        // for that asynchronous logout to finish.
        if (pass.isTempPass()) {
            logout(null);
        }

        showSelectProvider(null);
    }

    @Override
    public void logout(Runnable action) {
        // Local state is reset only on success; on error the action still runs, but
        // isAuthenticated, userID and TveService state stay as they were.
        Disposable disposable = adobeClientless
                .logout(AdobePassService.this.fixedRequestorId(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutAuth -> {
                    pass.logout();
                    if (logOutListener != null)
                        logOutListener.onLogOut();
                    isAuthenticated = false;
                    userID = "";
                    setLoggedOut(false);
                    // Runs after the reset, so a follow-up such as opening the provider picker
                    // sees the logged-out state.
                    if (action != null)
                        action.run();
                }, error -> {
                    Timber.e("leap-sdk logout onError: %s", error);
                    if (action != null)
                        action.run();
                });
        disposableManager.add(disposable);
    }

    /*
     * Free assets without a CDN token need no login. Otherwise check if needs login.
     */
    @Override
    public void login(Asset asset) {
        Timber.d("login");

        if (asset.isFree() && !asset.getRequiresCDNToken()) {
            // Reports success with no token or error text and stops any running temp-pass timer.
            setAuthorizationSuccess(null, null);
            stopTempPassTimerService();
            return;
        }

        // A temp pass has to end before a full provider sign-in, so the picker opens only after
        // logout finishes, whether it succeeded or failed.
        if (pass.isTempPass()) {
            logout(new Runnable() {
                @Override
                public void run() {
                    showSelectProvider(asset);
                }
            });
        } else {
            /*
             * Ensure the requestor is valid before continuing
             */
            if (asset.getChannel() != null && !pass.setRequestor(asset.getChannel().toLowerCase())) {
                // Reached when setRequestor rejects the lowercased channel; a null channel skips
                // this check and goes straight to authorize.
                setAuthorizationFailure(
                        context.getString(R.string.authentication_error_title),
                        context.getString(R.string.authentication_error_non_subscriber),
                        false, asset.getChannel());
            } else {
                // No deeplink here, so any deeplink kept from an earlier call is cleared.
                authorize(asset, null);
            }
        }
    }

    public void authorize(Asset asset, DeepLink.FilteredContent deeplink) {
        // Kept in the base-class field before the async check; null clears an earlier value.
        this.deeplinkContent = deeplink;
        // Any signed-in response proceeds to authorization whatever its content, while an error
        // means no session and opens the picker with the asset.
        Disposable disposable = adobeClientless.isSignedIn(fixedRequestorId(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSignedIn -> {
                    _authorize(asset);
                }, error -> {
                    showSelectProvider(asset);
                });
        disposableManager.add(disposable);
    }

    public Observable<List<MvpdListAPI.Mvpd>> getMvpdList() {
        // Needs a current channel on TveService, whose resource id selects the list; the response
        // wrapper is unpacked to its Mvpd list.
        return adobeClientless.getMpvdList(pass.getCurrentChannel().getResourceId())
                .flatMap(authMpvdList -> Observable.just(authMpvdList.getMvpds()));
    }

    public Observable<AdobeAuth> loginWebPage(String response) {
        // The response text is passed through unchanged, and the caller subscribes to the result.
        return adobeClientless.login(response, fixedRequestorId(context));
    }

    @Override
    public void getUpstreamUserId() {
        // The result goes to setUpstreamUserId rather than being returned, and a failed check is
        // only logged.
        Disposable disposable = adobeClientless.isSignedIn(fixedRequestorId(context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(authIsSignIn -> {
                    setUpstreamUserId(authIsSignIn.getUserMetadata().getData().getUpstreamUserID());
                }, error -> {
                    Timber.d("isSignIn Error on getUpstreamUserId: %s", error);
                });
        disposableManager.add(disposable);
    }

    public Observable<AdobeAuth> loginTempPass(String userName, String password) {
        // Anything thrown while the call is being built becomes an error Observable, so callers
        // handle every failure in one onError path.
        try {
            return adobeClientless.loginTempPass(userName, password);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    private void _authorize(Asset asset) {
        // The media info built from the asset and context is what the clientless client
        // authorizes.
        Disposable disposable = adobeClientless.authorize(asset.getAdobeMediaInfo(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adobeAuth -> {
                    authorizeSuccess(asset, (AdobeAuth) adobeAuth);
                }, throwable -> {
                    String title = StringUtils.EMPTY;
                    String message = StringUtils.EMPTY;
                    // An AuthZException shows its own details text when present, or else a generic
                    // message; any other error is shown as restricted playback.
                    if (isAuthZError(throwable)) {
                        title = context.getString(R.string.authorization_error_title);
                        message = getAuthZErrorDescription(throwable, context.getString(R.string.authentication_error_message));
                    } else {
                        title = context.getString(R.string.player_restricted_title);
                        message = context.getString(R.string.player_restricted_error);
                    }
                    setAuthorizationFailure(title, message, false, asset.getChannel());
                    // Tracked after the failure is reported, and only on this error path.
                    pass.track(TveService.Tracking.AUTH_Z_FAIL);
                });
        disposableManager.add(disposable);
    }

    /**
     * The token is stored on the asset before onTokenSet because both of its paths hand the asset
     * to the player launch.
     */
    protected void authorizeSuccess(Asset asset, AdobeAuth adobeAuth) {
        /* Save the auth token on the asset */
        asset.setAdobeAuth(adobeAuth);

        // Must come before onTokenSet: it sets providerDisplayName, which entitlement error
        // messages read, and it stops the temp-pass timer unless a temp pass is active.
        setSelectedMvpd(adobeAuth);
        onTokenSet(adobeAuth, asset);

        isAuthenticated = true;

        pass.track(TveService.Tracking.AUTH_Z_SUCCESS);
    }

    @Override
    public boolean isAuthenticated() {
        return isAuthenticated;
    }

    @Override
    public String getDisplayName() {
        // Null unless the user is authenticated and TveService holds a selected provider.
        if (isAuthenticated && pass.getSelectedMvpd() != null) {
            return pass.getSelectedMvpd().getDisplayName();
        } else {
            return null;
        }
    }

    @Override
    public String getMvpdId() {
        // A temp pass counts even though onMvpdSelected leaves isAuthenticated false for it;
        // isTempPassActive relies on this.
        if ((isAuthenticated || pass.isTempPass()) && pass.getSelectedMvpd() != null) {
            return pass.getSelectedMvpd().getId();
        }

        return null;
    }

    @Override
    public PreflightCheck getPreflightCheck() {
        // No preflight data is supplied, so both parts are null.
        return new PreflightCheck(null, null);
    }

    /**
     * Picks the id of the first default phone source that has one, then the first source's id.
     * With no source list it uses the asset pid, and if everything is empty it falls back to a
     * fixed id. For example, sources [A (not default, "a"), B (default, "b")] give "b", and two
     * non-default sources "a" and "b" give "a".
     */
    public String getAssetId(Asset asset) {
        String mvpdAssetId = new String();

        List<VideoSource> videoSources = asset.getVideoSources("phone");

        if (videoSources != null) {
            for (VideoSource videoSource : videoSources) {
                if (videoSource.isDefault() && !(TextUtils.isEmpty(videoSource.getAssetID()))) {
                    mvpdAssetId = videoSource.getAssetID();
                    break;
                }
            }

            if (TextUtils.isEmpty(mvpdAssetId)) {
                mvpdAssetId = "123456789";

                if (videoSources.size() > 0) {
                    if (!(TextUtils.isEmpty(videoSources.get(0).getAssetID())))
                        mvpdAssetId = videoSources.get(0).getAssetID();
                }
            }
        } else {
            mvpdAssetId = "123456789";
            if (!(TextUtils.isEmpty(asset.getPid())))
                mvpdAssetId = asset.getPid();
        }

        return mvpdAssetId;
    }

    private void setSelectedMvpd(AdobeAuth adobeAuth) {
        String mvpd;
        // The authZ token's provider wins over the authN token's; with neither, the provider id is
        // empty.
        if (adobeAuth.getAuthZToken() != null) {
            mvpd = adobeAuth.getAuthZToken().getMvpd();
        } else if (adobeAuth.getAuthNToken() != null)
            mvpd = adobeAuth.getAuthNToken().getMvpd();
        else
            mvpd = StringUtils.EMPTY;

        // Id and name are both the provider id, and the readable name is tracked separately below.
        MvpdListAPI.Mvpd selectedMvpd = new MvpdListAPI.Mvpd(mvpd, mvpd, adobeAuth.getTeamViewLogoUrl());
        pass.setSelectedMvpd(selectedMvpd);


        String privServiceName = adobeAuth.getMvpdDisplayName();
        this.mDisplayName = privServiceName;
        if (privServiceName != null && !privServiceName.equals(mvpd))
            providerDisplayName = privServiceName;

        if (!pass.isTempPass()) {
            /* Turn off the temp pass timer service if not providing a temp pass*/
            stopTempPassTimerService();
        }
    }

    private void showSelectProvider(Asset asset) {
        Intent intent = new Intent(context, SelectProviderActivity.class);

        if (asset != null) {
            intent.putExtra("asset", (Parcelable) asset);
        }

        // Lets the activity start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startTempPassTimerService(String length) {
        // Stopping first keeps a single timer running; the new length goes in the "authN" extra.
        stopTempPassTimerService();

        if (context != null) {
            Intent intent = new Intent(context, TempPassService.class);
            intent.putExtra("authN", length);
            context.startService(intent);
        }
    }

    private void stopTempPassTimerService() {
        if (context != null) {
            Intent intent = new Intent(context, TempPassService.class);
            context.stopService(intent);
        }
    }

    // Updates the logged-in provider state, or logs out when provider data is missing
    protected void onMvpdSelected(String imageUrl, String providerId, String provider) {
        if (imageUrl != null && providerId != null && provider != null) {

            // Under a temp pass the provider is still recorded, but the user is not marked as
            // logged in.
            if(!pass.isTempPass()){
                setLoggedIn(imageUrl, providerId, provider, false);
            }
            else{
                isAuthenticated = false;
            }
            mDisplayName = provider;
        } else {
            setLoggedOut(false);
        }
    }

    private void onTokenSet(AdobeAuth adobeAuth, Asset asset) {
        Timber.d("setToken");

        // A temp-pass token skips entitlement: the timer runs until the token's expiry and the
        // player opens right away.
        if (adobeAuth != null && adobeAuth.getAuthZToken() != null && AdobePassServiceUtils.isMvpdTempPass(adobeAuth.getAuthZToken().getMvpd())) {
            Timber.d("Start the temp pass timer service");
            startTempPassTimerService(adobeAuth.getAuthZToken().getExpires());
            launchPlayerActivity(context, asset);
        } else {
            Timber.d("Start Entitlement Service");

            // Falls back to an empty zip code when no location is known yet.
            String zipCode = (NBCSystem.LAST_KNOWN_GEO_LOCATION != null) ? NBCSystem.LAST_KNOWN_GEO_LOCATION.ZipCode : "";
            EntitlementBuilder entitlementBuilder = new EntitlementBuilder(asset, pass, configuration);
            entitlementBuilder.setLogEnabled(true);
            entitlementBuilder.setStringMessages(prepareStringMessages());
            Observable entitlementObservable = entitlementBuilder.createObservable();
            // Stages run in order: location, provider blackout, the two further blackout checks,
            // then entitlement. An error at any stage ends in onError with a blackout message.
            disposableManager.add((Disposable) entitlementObservable
                    .flatMap(GeoTrackingService.Rx.getLocation2(context, zipCode))
                    .flatMap(EntitlementRx.Rx.checkMvpdBlackout())
                    .flatMap(EntitlementRx.Rx.checkMlbBlackout())
                    .flatMap(EntitlementRx.Rx.checkBlackout())
                    .flatMap(EntitlementRx.Rx.checkEntitlement())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<EntitlementRx.AssetEntitlement>() {
                        @Override
                        public void onNext(EntitlementRx.AssetEntitlement assetEntitlement) {
                            if (assetEntitlement.isEntitled()) {
                                assetEntitlement.getEntitleLog().d("AdobePassService", "Entitlement Completed - Asset is Entitled");

                                launchPlayerActivity(context, asset);
                            } else {
                                // EntitlementError turns the result into a title, message and
                                // retry flag, which are reported through the callback below.
                                EntitlementError.process(context, providerDisplayName, assetEntitlement, (title, message, showTryAgain) -> {
                                    setAuthorizationFailure(title, message, showTryAgain, "n/a");
                                    assetEntitlement.getEntitleLog().i("AdobePassService", "Entitlement Error Authorization Failure: %s", message);
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error in the chain is shown with the same blackout text,
                            // whatever its cause.
                            String errorTitle = context.getString(R.string.authorization_error_title);
                            String errorMessage = context.getString(R.string.blackout_message);

                            setAuthorizationFailure(errorTitle, errorMessage, false, StringUtils.EMPTY);
                            Timber.e(e, "Error when checking Entitlement");
                        }

                        @Override
                        public void onComplete() {

                        }
                    })
            );
        }
    }

    public StringMessages prepareStringMessages() {
        StringMessages stringMessages = new StringMessages();
        Resources resources = null;
        // If resources cannot be read, the messages are returned with none of the four texts set.
        try {
            resources = context.getResources();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (resources != null) {
            stringMessages.setDvr_dialog_devices_error_network(resources.getString(R.string.dvr_dialog_devices_error_network));
            stringMessages.setEntitlement_retransmission_no_streaming_rights_message(resources.getString(R.string.entitlement_retransmission_no_streaming_rights_message));
            stringMessages.setEntitlement_retransmission_message(resources.getString(R.string.entitlement_retransmission_message));
            stringMessages.setBlackout_message_comcast(resources.getString(R.string.blackout_message_comcast));
        }
        return stringMessages;
    }

    public boolean shouldUseExternalBrowser(MvpdListAPI.Mvpd auth) {
        // Matches the provider id against the configured domain list and needs init to have set
        // the configuration.
        return configuration.getAdobePass().getExternalBrowserDomains().contains(auth.getId());
    }

    @Override
    public String getUserID(){
        return userID;
    }

    public WebViewAuthUser getAdobeUser() {
        return adobeUser;
    }

    public TveService getPass() {
        return pass;
    }

    public AdobeClientlessService getAdobeClientless() {
        return adobeClientless;
    }

    public CompositeDisposableManager getDisposableManager() {
        return disposableManager;
    }

    public static boolean isTempPassActive(AssetViewModel assetViewModel, AdobePassService adobePassService) {
        if(adobePassService == null)
            return false;

        // True only for an asset where Asset.isPiano is false, that is not free, and whose
        // provider id is a temp-pass provider; a null service gives false.
        return !Asset.isPiano(assetViewModel.getAsset()) && !assetViewModel.isFree()
                && AdobePassServiceUtils.isMvpdTempPass(adobePassService.getMvpdId());
    }

    public static boolean isAuthZError(Throwable throwable) {
        return throwable instanceof AuthZException;
    }

    public static String getAuthZErrorDescription(Throwable throwable, String defaultErrorMessage) {
        // The cast needs an AuthZException, so callers check isAuthZError first, as _authorize
        // does.
        AuthZException exception = (AuthZException) throwable;
        AuthZError error = exception.getAuthZerror();

        if (error != null && StringUtils.isNotEmpty(error.getDetails())) {
            return error.getDetails();
        } else {
            return defaultErrorMessage;
        }
    }

    @Override
    public String getMvpdID() {
        // The data source gets an empty string instead of null when there is no provider.
        return getMvpdId() != null ? getMvpdId() : StringUtils.EMPTY;
    }

    @Override
    public boolean getCmEnabled() {
        // Needs both the TveService monitoring flag and a known user id; after logout the id is
        // empty, so this is false.
        return this.pass.isConcurrencyMonitoringEnabled() && !TextUtils.isEmpty(this.userID);
    }

    @Override
    public boolean isTempPass() {
        return pass.isTempPass();
    }

    @Override
    public boolean getHbaStatus() {
        // Set during init's sign-in check and otherwise false.
        return this.hba_status;
    }
}
