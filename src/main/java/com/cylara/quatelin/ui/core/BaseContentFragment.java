/*
 * Base for content screens that start playback of an asset. It reads the filter, sub-navigation
 * and hide-filter flag from its arguments, injects its services and registers as an authorization
 * listener while resumed. authenticatePlayAsset stores the asset, shows a progress dialog, and
 * then either plays the asset directly or runs the play check, subscription check and login.
 * playAsset then sends the asset to a cast screen, to the hosting PlayerActivity or to a new
 * PlayerActivity. Authorization callbacks close the progress dialog and show error dialogs, and
 * banner ads are built, loaded and removed in a given container.
 */
package com.cylara.quatelin.ui.core;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.gson.Gson;
import com.moat.analytics.mobile.nby.MoatFactory;
import com.moat.analytics.mobile.nby.WebAdTracker;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.FAQActivity;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.AuthorizationListener;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.cast.CastActivity;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.Filter;
import com.cylara.quatelin.configuration.SubNavConfiguration;
import com.cylara.quatelin.content.AssetService;
import com.cylara.quatelin.content.ContentState;
import com.cylara.quatelin.iap.IAPManager;
import com.cylara.quatelin.metrics.TrackingHelperBase;
import com.cylara.quatelin.system.CCManager;
import com.cylara.quatelin.system.NBCSystem;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.PlayerActivity;
import com.nbcuni.quatelin.gold.R;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseContentFragment extends BaseFragment implements AuthorizationListener {

    private View adCloseButton;
    @BindView(R.id.ad_container) protected LinearLayout adContainer;
    @BindView(R.id.back_to_pga) View sectionLayout;
    /**
     * Set to true the first time the ad view is laid out, by the listener in addAdView; nothing
     * here resets it.
     */
    private boolean adIsShown;
    /**
     * Created and started when a loaded ad view is first attached to its container in onAdLoaded.
     */
    public WebAdTracker adTracker;
    /**
     * Argument keys read in onCreate; the filter itself is read under the literal key "sport".
     */
    public static final String SUB_NAV = "sub.nav";
    public static final String HIDE_FILTER = "hide.filter";
    @Inject Gson gson;
    @Inject CCManager ccManager;
    @Inject AdobePassService adobePassService;
    @Inject PlaymakerService playmakerService;
    @Inject Configuration configuration;
    @Inject AssetService assetService;
    @Inject IAPManager iapManager;

    private CompositionRoot compositionRoot;
    protected Filter filter;
    protected SubNavConfiguration subNav;
    protected boolean hideFilter;
    /**
     * Recomputed on each authenticatePlayAsset call; playAsset reads it to choose casting over
     * local playback.
     */
    protected boolean isCastConnected = false;

    private PublisherAdView adView;
    /**
     * Set by loadAssetFromPidAndPlay and passed to a newly started PlayerActivity as bridge_url
     * only when it is not empty.
     */
    private String bridgeURL;
    private ProgressDialog progressDialog;
    /**
     * Keeps authenticatePlayAsset from stacking a second progress dialog; only hideProgressDialog
     * sets it back to false.
     */
    private boolean isProgressDialogShown = false;
    /**
     * The help or message dialog currently tracked; showErrorWithHelpDialog and showMsg dismiss it
     * before they replace it.
     */
    private AlertDialog alertDialog;

    protected Asset asset;
    /**
     * Set in onAttach from the host activity's type; each of the two is null unless the host is of
     * that type.
     */
    protected PlayerActivity pActivity;
    protected MainActivity mActivity;
    /**
     * Taken from a MainActivity host; onAttach leaves it unchanged for any other host.
     */
    protected CastHelper cast;

    protected abstract void inject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, because a null bundle would throw on the first getParcelable
        // call.
        Bundle args = getArguments();
        filter = args.getParcelable("sport");
        subNav = args.getParcelable(SUB_NAV);
        hideFilter = args.getBoolean(HIDE_FILTER);

        setupComponent();
    }

    private void setupComponent() {
        // onAttach runs before onCreate, so mActivity or pActivity is already set here; the host's
        // component is created only when it doesn't exist yet, so inject() can rely on it.
        if (mActivity != null && MainActivity.component() == null) {
            mActivity.createComponent();
        } else if (pActivity != null && PlayerActivity.component() == null) {
            pActivity.createComponent();
        }
        inject();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Progress is hidden whenever the view is destroyed, as it also is in onPause.
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment receives login and authorization results only while it is resumed; onPause
        // removes both listeners.
        if (adobePassService != null) {
            adobePassService.addListener(this);
        }
        if (playmakerService != null) {
            playmakerService.addListener(this);
        }

        if (filter != null && sectionLayout == null) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the screen pauses, the pending work of both services is disposed and the progress
        // indicator and dialog are closed.
        adobePassService.getDisposableManager().dispose();
        playmakerService.getDisposableManager().dispose();
        hideProgress();
        hideProgressDialog();
        if (adobePassService != null)
            adobePassService.removeListener(this);
        if (playmakerService != null)
            playmakerService.removeListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host's type decides which branch playAsset and setupComponent take later.
        if (getActivity() instanceof MainActivity) {
            mActivity = (MainActivity) getActivity();
            cast = mActivity.getCastHelper();
        } else {
            mActivity = null;
        }

        if (getActivity() instanceof PlayerActivity) {
            pActivity = (PlayerActivity) getActivity();
        } else {
            pActivity = null;
        }
    }

    @Override
    public void onLogin(String displayName, String avatarUrl, String userEmail, boolean isEduEmail) {
        // Login and logout only refresh the top banner; logout clears it by passing nulls.
        setTopBanner(displayName, avatarUrl);
    }

    @Override
    public void onLogout(boolean isEduEmail) {
        setTopBanner(null, null);
    }

    @Override
    public void onAuthorizationSuccess(String assetId, String resource) {
    }

    @Override
    public void onUpstreamUserIdReceived(String resource) {
    }

    @Override
    public void onAuthorizationFailure(String title, String message, boolean geoBlocking, String videoLength) {
        // The progress dialog is closed first. A geo-blocked failure then shows the location
        // dialog, and any other failure shows the plain error dialog with the given title and
        // message.
        hideProgressDialog();

        if (geoBlocking) {
            showLocationErrorDialog();
        } else {
            showErrorDialog(title, message);
        }
    }

    @Override
    public void onVerificationSuccess(String assetId) {
    }

    @Override
    public void onVerificationFailure() {
    }

    protected void playAsset(String originId, String bridgeUrl) {
        // Casting wins when authenticatePlayAsset found a connected cast session; the token and
        // resource extras are added only when both are non-null.
        if (getActivity() != null && (isCastConnected)) {
            // An asset that can't be cast shows the not-castable dialog instead of starting
            // CastActivity.
            if (new AssetViewModel(asset).canCast(configuration)) {
                Intent intent = new Intent(getActivity(), CastActivity.class);
                intent.putExtra("asset", (Parcelable) asset);
                intent.putExtra("brand", navigationBarPresenter.getCurrentBrand());
                if (originId != null && bridgeUrl != null) {
                    intent.putExtra("token", originId);
                    intent.putExtra("resource", bridgeUrl);
                }
                getActivity().startActivity(intent);
            } else {
                showNotCastableDialog();
            }
        } else {
            // Inside a PlayerActivity host the asset is loaded in place, after ccManager confirms
            // it can play, rather than by launching a new player.
            if (pActivity != null) {
                ccManager.canPlayAsset(asset, (canPlay, title, message) -> {
                    if (canPlay) {
                        // The asset loads at once when it has Adobe auth data or is free, and
                        // needs no CDN token. Example: a free asset that requires a CDN token
                        // still goes through the subscription check and then login.
                        if ((asset.getAdobeAuth() != null || asset.isFree()) && !asset.getRequiresCDNToken()) {
                            pActivity.loadAsset(asset);
                        } else {
                            // Asset.getAuth picks the auth object from the two services for this
                            // asset; login runs only when no subscription flow is shown.
                            auth = Asset.getAuth(asset, playmakerService, adobePassService);
                            iapManager.shouldShowSubscriptionFlow(asset.getChannel(),
                                showSubscriptionFlow -> {
                                    if (showSubscriptionFlow) {
                                        Timber.i("Showing new IAP flow!");
                                        // progressDialog must already exist from
                                        // showProgressDialog here, or this call throws.
                                        progressDialog.dismiss();
                                        iapManager.showSubscriptionFlow(
                                            getActivity(),
                                            asset
                                        );
                                    } else {
                                        auth.login(asset);
                                    }
                                    // Both callbacks return null because their type requires a
                                    // return value.
                                    return null;
                                });
                        }
                    } else {
                        showErrorDialog(title, message);
                    }

                    return null;
                });
            } else if (getActivity() != null) {
                // Outside any player host, a new PlayerActivity is started with the asset, brand
                // and tab, plus the token, filter, bridge URL and deep-link start time when
                // present.
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                intent.putExtra("asset", (Parcelable) asset);
                intent.putExtra("currentBrand", navigationBarPresenter.getCurrentBrand());
                intent.putExtra("selectedTab", navigationBarPresenter.getSelectedTab());
                // Here only originId gates both extras, so bridgeUrl is put even when it is null.
                if (originId != null) {
                    intent.putExtra("token", originId);
                    intent.putExtra("resource", bridgeUrl);
                }

                if (filter != null) {
                    intent.putExtra("sport", filter);
                }

                // The stored bridge URL from loadAssetFromPidAndPlay is forwarded only when it is
                // not empty; it is separate from the bridgeUrl parameter.
                if(bridgeURL != null && !bridgeURL.equals("")) {
                    intent.putExtra("bridge_url", bridgeURL);
                }

                Timber.d("deeplink playerActivity gets called here too, asset.getDeepLinkStartTime(): %s", asset.getDeepLinkStartTime());
                // TextUtils.isEmpty treats null and the empty string alike, so the extra is added
                // only when a start time is set.
                if(!TextUtils.isEmpty(asset.getDeepLinkStartTime())) {
                    intent.putExtra("deepLinkTime", asset.getDeepLinkStartTime());
                }

                getActivity().startActivity(intent);
            }
        }
    }

    protected void showProgressDialog() {
        try {
            // Creates and shows the dialog with an empty message. Any failure, such as a null
            // activity, is only logged and leaves progressDialog as it was.
            progressDialog = ProgressDialog.show(
                    getActivity(),
                    getActivity().getString(R.string.authorizing_dialog_title),
                    "");
            // Touching outside can't close the dialog; Back is handled below instead.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    // Back cancels the running authorization: both services' pending work is
                    // disposed and the dialogs are hidden. Returning true consumes the key, and
                    // other keys return false so they get default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        adobePassService.getDisposableManager().dispose();
                        playmakerService.getDisposableManager().dispose();
                        hideProgress();
                        hideProgressDialog();
                        return true;
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            Timber.e("Progress Dialog Error: %s", e);
        }
    }

    public void hideProgressDialog() {
        // Does nothing when no dialog exists; otherwise it dismisses the dialog and resets the
        // flag so authenticatePlayAsset can show a new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            isProgressDialogShown = false;
        }
    }

    protected void showErrorDialog(String title, String message) {
        // Nothing is shown when there is no live activity to host a dialog.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.margin_md);
        final TextView messageView = new TextView(getActivity());
        messageView.setPadding(margin, margin, margin, margin);
        // Linkify turns web addresses, emails and phone numbers in the message into links, and
        // LinkMovementMethod lets the user tap them.
        final SpannableString spannableString = new SpannableString(message);
        Linkify.addLinks(spannableString, Linkify.ALL);
        messageView.setText(spannableString);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());


        // The progress dialog is closed so it doesn't stay over the error.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // Posting to the main looper lets callers on other threads show the dialog; getActivity()
        // is read again when the posted code runs.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setView(messageView)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK sets the global GEO_LOCATION_RETRY flag. This dialog isn't
                                // stored in alertDialog, so showMsg and showErrorWithHelpDialog
                                // don't dismiss it.
                                NBCSystem.GEO_LOCATION_RETRY = true;
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    /**
     * Display a modal dialog informing the user of an error.
     * The user may either dismiss the dialog or see the HELP landing page.
     *
     * @param title error dialog title
     * @param message error dialog message
     */
    protected void showErrorWithHelpDialog(String title, String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.margin_md);
        final TextView messageView = new TextView(getActivity());
        messageView.setPadding(margin, margin, margin, margin);
        SpannableString spannableString = new SpannableString(message);
        Linkify.addLinks(spannableString, Linkify.ALL);
        messageView.setText(spannableString);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        if(progressDialog!=null) {
            progressDialog.dismiss();
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            // A tracked dialog that is still showing is dismissed first, so only one tracked
            // dialog is open at a time.
            if(alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
                alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setView(messageView)
                        .setCancelable(false)
                        .setPositiveButton(R.string.help, (dialog, which) -> {
                            Intent faqIntent = new Intent(getActivity(), FAQActivity.class);
                            // The FAQ screen gets a string resource id as its title, not text, and
                            // the help URL from configuration.
                            faqIntent.putExtra("web.view.activity.title", R.string.drawer_settings_help_and_faq);
                            faqIntent.putExtra("web.view.activity.url", configuration.getHelpURL());
                            startActivity(faqIntent);
                        })
                        .setNegativeButton(R.string.ok, (dialog, which) -> {
                            // OK finishes the host only when it is the provider-selection screen;
                            // on other hosts the button just closes the dialog.
                            if (getActivity() instanceof SelectProviderActivity) {
                                getActivity().finish();
                            }
                        })
                        .create();

                alertDialog.show();
        });
    }

    /**
     * This dialog displays up to two configurable buttons, each given by its name and callback.
     * If no positive response is given, it falls back to the HELP and OK buttons.
     *
     * @param title dialog title
     * @param message dialog message
     * @param positiveResponse positive button name and callback
     * @param negativeResponse negative button name and callback
     */
    protected void showMsg(String title, String message, AuthMsgResponseObject positiveResponse, AuthMsgResponseObject negativeResponse) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        int margin = getActivity().getResources().getDimensionPixelSize(R.dimen.margin_md);
        final TextView messageView = new TextView(getActivity());
        messageView.setPadding(margin, margin, margin, margin);
        SpannableString spannableString = new SpannableString(message);
        Linkify.addLinks(spannableString, Linkify.ALL);
        messageView.setText(spannableString);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        if(progressDialog!=null) {
            progressDialog.dismiss();
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            if(alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }

            // With both responses the dialog has two buttons, and with only a positive response it
            // has one. Any other case, including a negative response alone, falls back to HELP and
            // OK.
            if (positiveResponse != null && negativeResponse != null) {

                    alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setView(messageView)
                            .setCancelable(false)
                            .setPositiveButton(positiveResponse.getName(), (dialog, which) -> {
                                // Each button runs the callback of its response object;
                                // AlertDialog closes itself after the click.
                                positiveResponse.getResponseCallback().invoke();
                            })
                            .setNegativeButton(negativeResponse.getName(), (dialog, which) -> {
                                negativeResponse.getResponseCallback().invoke();
                            })
                            .create();


            } else if (positiveResponse != null) {
                    alertDialog = new AlertDialog.Builder(getActivity())
                            .setTitle(title)
                            .setView(messageView)
                            .setCancelable(false)
                            .setPositiveButton(positiveResponse.getName(), (dialog, which) -> {
                                positiveResponse.getResponseCallback().invoke();
                            })
                            .create();

            }else {

                alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setView(messageView)
                        .setCancelable(false)
                        .setPositiveButton(R.string.help, (dialog, which) -> {
                            Intent faqIntent = new Intent(getActivity(), FAQActivity.class);
                            faqIntent.putExtra("web.view.activity.title", R.string.drawer_settings_help_and_faq);
                            faqIntent.putExtra("web.view.activity.url", configuration.getHelpURL());
                            startActivity(faqIntent);
                        })
                        .setNegativeButton(R.string.ok, (dialog, which) -> {
                            if (getActivity() instanceof SelectProviderActivity) {
                                getActivity().finish();
                            }
                        })
                        .create();

            }

                // Every branch above assigns alertDialog, so it is non-null here.
                alertDialog.show();

        });
    }

    /**
     * Reached only from onAuthorizationFailure when geoBlocking is true. GEO_LOCATION_RETRY is set
     * as soon as this dialog shows, not on a button press as in showErrorDialog.
     */
    private void showLocationErrorDialog() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                NBCSystem.GEO_LOCATION_RETRY = true;
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.rsn_regional_restriction_title)
                        .setMessage(R.string.blackout_geo_message)
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Open Location Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system location settings screen so the user can turn
                                // location on.
                                getActivity().startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

    }

    /**
     * Does nothing when no ad is held; otherwise it removes the view from the given container and
     * forgets it.
     */
    protected void removeAdView(LinearLayout adContainer) {
        if(adView != null) {
            adContainer.removeView(adView);
            adView = null;
        }
    }

    protected void addAdView(final LinearLayout adContainer, String adUnitId, List<Filter> filters) {
        // Ads appear only in a MainActivity host and only when an ad manager exists.
        if (mActivity == null || adManager == null) {
            return;
        }

        BrandConfiguration brandConfiguration = mActivity.getCurrentBrand();
        // Any previous ad is removed before a new one is requested, so repeated calls don't stack
        // ad views.
        if(adView != null) {
            adContainer.removeView(adView);
            adView = null;
        }
        adView = adManager.getAdView(mActivity, brandConfiguration, adUnitId);

        // The ad-view event is sent whenever an ad view was requested, even when none comes back
        // or banners are turned off.
        adClickInfiniSdkEvent("im_ad_view");

        if (adView != null) {
            // With banner ads turned off in configuration, the new view stays in adView but is
            // never given a listener, added or loaded.
            if (!configuration.isShowBannerAd()) {
                return;
            }
            if (adContainer != null) {
                // A fixed background color is applied to the container before the ad loads.
                adContainer.setBackgroundColor(Color.parseColor("#19222D"));
            }

            adView.setAdListener(new AdListener() {

                @Override
                public void onAdOpened() {
                    adClickInfiniSdkEvent("im_ad_clicked");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed load removes the view and hides the whole container.
                    if (adContainer != null) {
                        if(adView != null) {
                            adContainer.removeView(adView);
                            adView = null;
                        }
                        adContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    if (adContainer != null) {
                        // The view is added and the tracker started only on the first load; later
                        // loads of the same view only make the container and close button visible.
                        if (adView.getParent() == null) {
                            adContainer.addView(adView);
                            adTracker = MoatFactory.create().createWebAdTracker(adView);
                            adTracker.startTracking();
                        }
                        adContainer.setVisibility(View.VISIBLE);
                        if (adCloseButton != null) {
                            adCloseButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

            });

            adView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @SuppressWarnings("deprecation")
                        public void onGlobalLayout() {
                            // The first global layout marks the ad as shown, and the listener then
                            // removes itself so it fires only once.
                            adIsShown = true;
                            adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

            // Without filters the request is built from the ad unit alone; with filters, even an
            // empty list, it also gets the brand and the filters.
            if (filters == null) {
                adView.loadAd(adManager.getAdRequest(adUnitId));
            } else {
                adView.loadAd(adManager.getAdRequest(brandConfiguration, filters, adUnitId));
            }
        }
    }

    private void adClickInfiniSdkEvent(String eventName) {
        FragmentActivity activity = getActivity();
        // The event is sent only when the host is a BaseActivity; instanceof is already false for
        // null.
        if(activity instanceof BaseActivity && activity != null) {
            ((BaseActivity) activity).infiniaEventTracker(QuateLinApplication.getInfiniaManager(), new HashMap<String, String>(), eventName);
        }
    }

    private void showNotCastableDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.cast_not_available)
                .setMessage(R.string.cast_sorry)
                .setPositiveButton(R.string.got_it, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    public void authenticatePlayAsset(Asset asset, TrackingHelperBase.PageInfo linkPageInfo) {
        // The asset is stored first, because playAsset and the callbacks below read the field
        // rather than the parameter.
        this.asset = asset;
        try {
            // A cast check that throws counts as not connected, and the exception is ignored.
            isCastConnected = cast != null && cast.isCastConnected();
        } catch (Exception e) {
        }

        // While a cast session is up, an asset that can't be cast stops here with a dialog, before
        // any progress is shown.
        if(isCastConnected && !new AssetViewModel(asset).canCast(configuration)) {
            showNotCastableDialog();
            return;
        }

        // The progress dialog is shown once. The flag becomes true only if the dialog actually
        // opened, so a failed show lets the next call try again.
        if (!isProgressDialogShown) {
            showProgressDialog();
            isProgressDialogShown = progressDialog != null && progressDialog.isShowing();
        }

        // Free assets that need no CDN token, and any asset in a PlayerActivity host, go straight
        // to playAsset; the rest run the play check, subscription check and login here. Example: a
        // paid asset in a MainActivity host takes the else branch.
        if((asset.isFree() && !asset.getRequiresCDNToken()) || getActivity() instanceof PlayerActivity) {
            playAsset(null, null);
        } else {
            auth = Asset.getAuth(asset, playmakerService, adobePassService);
            ccManager.canPlayAsset(asset, (canPlay, title, message) -> {
                if(canPlay) {
                    iapManager.shouldShowSubscriptionFlow(
                        asset.getChannel(),
                        showSubscriptionFlow -> {
                            if (showSubscriptionFlow) {
                                Timber.i("Showing new IAP flow!");
                                progressDialog.dismiss();
                                iapManager.showSubscriptionFlow(getActivity(), asset);
                            } else {
                                auth.login(asset);
                            }
                            return null;
                        });
                } else {
                    showErrorDialog(title, message);
                }
                return null;
            });
        }

        // Tracking runs once either path has started, whenever page info is given; the
        // not-castable return above skips it.
        if (linkPageInfo != null) {
            trackingHelper.trackEventLink(linkPageInfo, asset.getCoalescedEventId(), asset.getTitle());
        }
    }

    public void loadAssetFromPidAndPlay(String pid, String bridgeUrl) {
        // A null pid does nothing, not even storing the bridge URL.
        if (pid != null) {
            Timber.d("DEEPLINK PID: " + pid);

            // Kept so the player is started with the bridge URL
            this.bridgeURL = bridgeUrl;

            // Get the asset from the PID that was passed in
            assetService.getLive(pid).subscribe(loadedAsset -> {
                // Future events and expired ones are dropped without any message; only current
                // events go on to authenticatePlayAsset with the web-bridge page info.
                if (ContentState.isLive(loadedAsset.getStatus()) == ContentState.EventState.FUTURE) {

                    return;
                }

                if (loadedAsset.isStatusExpired()) {
                    return;
                }

                // Authenticate and play
                authenticatePlayAsset(loadedAsset, getPageInfo());
            }).dispose();
        }
    }

    public TrackingHelperBase.PageInfo getPageInfo() {
        // Fixed page info for playback started from loadAssetFromPidAndPlay.
        return new TrackingHelperBase.PageInfo(":WebBridge", "NESN", null, null);
    }

    public void setAsset(Asset asset) {
        // Sets the asset without starting playback; playAsset uses whichever asset was set last.
        this.asset = asset;
    }

    protected CompositionRoot getCompositionRoot() {
        // Built on first use and reused after that. It takes injected services, which are null
        // until inject() has run in onCreate.
        if(compositionRoot == null) {
            compositionRoot = new CompositionRoot(getActivity(), configuration, adobePassService, playmakerService);
        }
        return compositionRoot;
    }
}
