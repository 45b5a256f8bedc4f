/*
 * Runs the TV-provider and Piano sign-in inside one container, swapping the provider list, the
 * sign-in page and the Gold success page as fragments. The fragments call back into it:
 * SelectProviderFragment through onMvpdSelected and ProviderDialogFragment through
 * onSignInPageFinished, and both inject themselves from the static component this activity
 * creates. pianoUrl and mvpdUrl mark which sign-in is in progress, and they are what
 * onSaveInstanceState keeps. A successful MVPD login goes through onMvpdSignedIn, which
 * re-initializes AdobePassService and then authorizes the asset or finishes.
 */
package com.cylara.quatelin.authentication.tve;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.utils.AdobePassServiceUtils;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.nbcuni.quatelin.gold.R;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The TV-provider sign-in. Opened with a Piano login URL ("PIANO_URL_DATA_KEY") it shows that
 * page, and once it signs in the Gold success page; otherwise it lists the MVPDs (temp-pass ones
 * left out with "disableTempPass") and shows the chosen MVPD's sign-in page. With an "asset" the
 * asset is played once signed in; without one the activity ends with RESULT_OK. The page shown is
 * kept across a configuration change.
 */
public class SelectProviderActivity extends BaseActivity {
    public static final int GOLD_SUCCESS_SCREEN = 4242;
    public static final String SAVE_INSTANCE_PIANO_URL_KEY = "SAVE_INSTANCE_PIANO_URL_KEY";
    public static final String SAVE_INSTANCE_MVPD_URL_KEY = "SAVE_INSTANCE_MVPD_URL_KEY";

    private static final String TAG_PROVIDER_LIST = "provider_list";
    private static final String TAG_SIGN_IN_PAGE = "sign_in_page";
    private static final String TAG_GOLD_SUCCESS = "gold_success";
    private static final String SAVE_INSTANCE_MVPD_KEY = "SAVE_INSTANCE_MVPD_KEY";
    private static final String SAVE_INSTANCE_MVPD_REDIRECT_KEY = "SAVE_INSTANCE_MVPD_REDIRECT_KEY";

    /**
     * Shared with the fragments through component(). It lives across a recreation and is cleared
     * only when the activity is really finishing.
     */
    private static SelectProviderComponent component;

    @Inject
    AdobePassService adobePassService;

    @Inject
    PlaymakerService playmakerService;

    @Inject
    Configuration configuration;

    private Asset asset;
    private boolean disableTempPass;
    private Uri pianoUrl;
    private String mvpdUrl;
    private String mvpdId;
    private String mvpdRedirectUrl;

    public static SelectProviderComponent component() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created and injected before super.onCreate, because super.onCreate restores fragments
        // whose own onCreate calls component().
        component = MainActivity.component().selectProviderComponent().create();
        component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_provider);

        asset = getIntent().getParcelableExtra("asset");
        disableTempPass = getIntent().getBooleanExtra("disableTempPass", false);
        // Only the MVPD id and redirect are read back here; the bundle itself goes to
        // WelcomeScreen below.
        if (savedInstanceState != null) {
            mvpdId = savedInstanceState.getString(SAVE_INSTANCE_MVPD_KEY);
            mvpdRedirectUrl = savedInstanceState.getString(SAVE_INSTANCE_MVPD_REDIRECT_KEY);
        }

        // The callbacks passed to when show a page: the list for a String, the Piano page for a
        // Uri. Those passed to whenConfigurationChanged only put mvpdUrl or pianoUrl back and show
        // nothing.
        new WelcomeScreen(savedInstanceState, getIntent().getParcelableExtra("PIANO_URL_DATA_KEY"))
                .when(new WelcomeScreen.Condition<String>() {
                    @Override
                    public void run(String data) {
                        showProviderList();
                    }
                }, new WelcomeScreen.Condition<Uri>() {
                    @Override
                    public void run(Uri data) {
                        showPianoSignIn(data);
                    }
                })
                .whenConfigurationChanged(new WelcomeScreen.Condition<String>() {
                    @Override
                    public void run(String data) {
                        mvpdUrl = data;
                    }
                }, new WelcomeScreen.Condition<Uri>() {
                    @Override
                    public void run(Uri data) {
                        pianoUrl = data;
                    }
                })
                .display();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // At most one sign-in is saved, Piano first. mvpdId and the redirect are saved only
        // together with an MVPD URL, which matches what onCreate reads back.
        if (pianoUrl != null) {
            outState.putParcelable(SAVE_INSTANCE_PIANO_URL_KEY, pianoUrl);
        } else if (mvpdUrl != null) {
            outState.putString(SAVE_INSTANCE_MVPD_URL_KEY, mvpdUrl);
            outState.putString(SAVE_INSTANCE_MVPD_KEY, mvpdId);
            outState.putString(SAVE_INSTANCE_MVPD_REDIRECT_KEY, mvpdRedirectUrl);
        }
    }

    public boolean isTempPassDisabled() {
        return disableTempPass;
    }

    private void show(Fragment fragment, String tag) {
        // commitAllowingStateLoss lets this run from async callbacks after state is saved without
        // throwing; such a change may be lost if the activity is then recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.select_provider_container, fragment, tag)
                .commitAllowingStateLoss();
    }

    private void showProviderList() {
        show(new SelectProviderFragment(), TAG_PROVIDER_LIST);
    }

    private void showPianoSignIn(Uri url) {
        // Set before the page loads so that onSignInPageFinished treats pages with code= as the
        // Piano return.
        pianoUrl = url;
        show(ProviderDialogFragment.newInstance(url.toString()), TAG_SIGN_IN_PAGE);
    }

    /**
     * A temp-pass MVPD signs in at once; an MVPD named for the external browser gets its sign-in
     * page there; any other shows its sign-in page here.
     */
    public void onMvpdSelected(MvpdListAPI.Mvpd mvpd) {
        // Stored before the branch so that onSignInPageFinished, loginWebPage and the saved state
        // all see the chosen MVPD, even for a temp pass.
        mvpdId = mvpd.getId();
        mvpdRedirectUrl = mvpd.getRedirectUrl();
        if (AdobePassServiceUtils.isMvpdTempPass(mvpd.getId())) {
            // A temp pass has no page: loginTempPass goes straight to onMvpdSignedIn.
            onMvpdSignedIn(adobePassService.loginTempPass(AdobePassService.fixedRequestorId(this), mvpd.getId()));
            return;
        }
        // Builds the Adobe Pass base URL plus api/v1/authenticate, with requestor, deviceId,
        // mso_id and redirect_url query values; a missing redirect becomes an empty value. With an
        // empty redirect, the MVPD branch of onSignInPageFinished can never match.
        mvpdUrl = Uri.parse(configuration.getAdobePass().getUrl()).buildUpon()
                .appendEncodedPath("api/v1/authenticate")
                .appendQueryParameter("requestor", AdobePassService.fixedRequestorId(this))
                .appendQueryParameter("deviceId", adobePassService.getAdobeClientless().getAdobeAuthInfo().getDeviceId())
                .appendQueryParameter("mso_id", mvpd.getId())
                .appendQueryParameter("redirect_url", TextUtils.isEmpty(mvpdRedirectUrl) ? "" : mvpdRedirectUrl)
                .build().toString();
        // Pages opened in the external browser do not reach onSignInPageFinished, which is called
        // from ProviderDialogFragment's web view.
        if (adobePassService.shouldUseExternalBrowser(mvpd)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mvpdUrl)));
        } else {
            // Shown as a dialog under the same tag as the Piano page, which is how
            // onSignInPageFinished finds it to dismiss it.
            ProviderDialogFragment.newInstance(mvpdUrl).show(getSupportFragmentManager(), TAG_SIGN_IN_PAGE);
        }
    }

    /**
     * Each page the sign-in page loads: the MVPD's return to its redirect URL, or Piano's return
     * with a "code=", ends the sign-in.
     */
    public void onSignInPageFinished(String url) {
        if (url == null) {
            return;
        }
        // Any finished URL containing code= counts, for example a return page ending in ?code=abc.
        // pianoUrl is cleared first so that later pages do not repeat the sign-in.
        if (pianoUrl != null && url.contains("code=")) {
            pianoUrl = null;
            playmakerService.setAuthentication(url, asset, TveService.Tracking.AUTH_N_SUCCESS);
            // With an asset, no Gold page is shown here and this method leaves the activity open.
            if (asset == null) {
                showGoldSuccess();
            }
        } else if (mvpdUrl != null && !TextUtils.isEmpty(mvpdRedirectUrl) && url.startsWith(mvpdRedirectUrl)) {
            // Cleared first so that later page loads are ignored and the finished sign-in is no
            // longer saved for a recreation.
            mvpdUrl = null;
            Fragment page = getSupportFragmentManager().findFragmentByTag(TAG_SIGN_IN_PAGE);
            // The type check also covers a null result when no page sits under the tag.
            if (page instanceof ProviderDialogFragment) {
                ((ProviderDialogFragment) page).dismissAllowingStateLoss();
            }
            onMvpdSignedIn(adobePassService.loginWebPage(mvpdId));
        }
    }

    /**
     * The Gold success page when the configuration has one; else the sign-in ends here.
     */
    private void showGoldSuccess() {
        // An empty or missing URL skips the Gold page; otherwise the page's listener ends the
        // activity when the page reports.
        String url = configuration.getGoldSuccessScreenDefaultChannelURI();
        if (TextUtils.isEmpty(url)) {
            finishSignedIn();
            return;
        }
        LEAPWebBridgeFragment fragment = LEAPWebBridgeFragment.getInstance(url, false);
        fragment.setGoldSuccessScreenListener(this::finishSignedIn);
        show(fragment, TAG_GOLD_SUCCESS);
    }

    /**
     * The provider's state is read again; once it is known, the asset is authorized (which starts
     * the player and ends this activity) or the activity ends, so the page below it is told the
     * sign-in.
     */
    private void onMvpdSignedIn(Observable<AdobeAuth> signIn) {
        // The login call runs on the io scheduler and reports on the main thread. Its subscription
        // goes to AdobePassService's disposable manager, and an error only logs and leaves the
        // activity open.
        adobePassService.getDisposableManager().add(signIn
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adobeAuth -> {
                    // The listener is set before init so it is in place when init reports the
                    // login state. It removes itself on the first report so that later changes do
                    // not authorize or finish again.
                    adobePassService.setLoginListener(isLoggedIn -> {
                        adobePassService.setLoginListener(null);
                        if (asset != null) {
                            // Whatever isLoggedIn reports, a present asset is authorized and an
                            // absent asset ends the activity.
                            adobePassService.authorize(asset, null);
                        } else {
                            finishSignedIn();
                        }
                    });
                    adobePassService.init(configuration);
                }, error -> Timber.e(error, "MVPD sign-in failed")));
    }

    private void finishSignedIn() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recreation keeps the component for the new instance; only a real finish drops it.
        if (isFinishing()) component = null;
    }
}
