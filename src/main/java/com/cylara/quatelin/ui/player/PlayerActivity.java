/*
 * Plays one asset at a time in a full-screen player screen. The intent's asset is wrapped in a
 * view model, the player component is built and injected, and the asset's auth tokens pick the
 * stream URL before the player view binds it. onResume attaches and onPause detaches most
 * per-visit hooks: the presenter listener, seek listener, analytics, cast, live-move service,
 * chapter-marker polling and the temp-pass receiver. Ad, timeline and DRM hooks live from onCreate
 * to onDestroy. resetLayout runs on play start, resume, rotation and chapter-marker changes, and
 * picks the side panel fragment. The flags haltPlayback, preventPlay and runningInBackground let
 * later callbacks pause playback or skip lifecycle work.
 */
package com.cylara.quatelin.ui.player;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.media.MediaDrm;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;

import com.adobe.mediacore.AdBreakCompletedEventListener;
import com.adobe.mediacore.AdBreakPlaybackEvent;
import com.adobe.mediacore.AdBreakStartedEventListener;
import com.adobe.mediacore.AdPlaybackEvent;
import com.adobe.mediacore.AdStartedEventListener;
import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerEvent;
import com.adobe.mediacore.MediaPlayerStatus;
import com.adobe.mediacore.SeekEndEventListener;
import com.adobe.mediacore.SeekEvent;
import com.adobe.mediacore.TimelineEvent;
import com.adobe.mediacore.TimelineUpdatedEventListener;
import com.adobe.mediacore.drm.DRMManager;
import com.adobe.mediacore.drm.WidevineMediaDrmCallback;
import com.adobe.mediacore.timeline.advertising.Ad;
import com.adobe.mediacore.timeline.advertising.AdBannerAsset;
import com.adobe.mediacore.utils.StringUtils;
import com.google.android.exoplayer.util.Util;
import com.moat.analytics.mobile.nby.MoatFactory;
import com.moat.analytics.mobile.nby.PTMoatPlugin;
import com.moat.analytics.mobile.nby.PTTrackerManager;
import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.activities.MainActivity;
import com.cylara.quatelin.ads.AdsHelper;
import com.cylara.quatelin.ads.NbcAdvertisingFactory;
import com.cylara.quatelin.analytics.GooglePlayerAnalytics;
import com.cylara.quatelin.analytics.PlayerAnalytics;
import com.cylara.quatelin.analytics.adobe.AdobeHeartbeatAnalytics;
import com.cylara.quatelin.api.models.Asset;
import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.authentication.AdobePassService;
import com.cylara.quatelin.authentication.PlaymakerService;
import com.cylara.quatelin.authentication.concurrency.ConcurrencyService;
import com.cylara.quatelin.authentication.drm.DrmRequest;
import com.cylara.quatelin.authentication.drm.DrmUseCase;
import com.cylara.quatelin.authentication.drm.EntitlementService;
import com.cylara.quatelin.authentication.drm.LicenseRequest;
import com.cylara.quatelin.authentication.tve.SelectProviderActivity;
import com.cylara.quatelin.cast.CastHelper;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.configuration.ConfigurationURLs;
import com.cylara.quatelin.configuration.Filter;
import com.cylara.quatelin.configuration.VideoOverlayConfig;
import com.cylara.quatelin.content.AssetRedirectDialogFragment;
import com.cylara.quatelin.content.ContentState;
import com.cylara.quatelin.content.EndCardService;
import com.cylara.quatelin.content.LiveMoveService;
import com.cylara.quatelin.fragments.LEAPWebBridgeFragment;
import com.cylara.quatelin.fragments.TempPassDialogFragment;
import com.cylara.quatelin.fragments.leapwebbridge.models.LEAPWebBridgeEventStream;
import com.cylara.quatelin.location.TimezoneHelper;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.system.NBCSystem;
import com.cylara.quatelin.ui.core.BaseActivity;
import com.cylara.quatelin.ui.core.BaseContentFragment;
import com.cylara.quatelin.ui.endcard.EndCardActivity;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.brightline.BrightlineInterface;
import com.cylara.quatelin.ui.player.fragment.ChapterMarkersFragment;
import com.cylara.quatelin.ui.player.fragment.LiveLeaderBoardFragment;
import com.cylara.quatelin.ui.player.fragment.liveLeaderBoard.Vehicle;
import com.cylara.quatelin.ui.player.overlay.ChapterMarkersService;
import com.cylara.quatelin.ui.player.overlay.DataEngine;
import com.cylara.quatelin.ui.player.overlay.MulticamOverlay;
import com.cylara.quatelin.ui.player.overlay.PanelPortrait;
import com.cylara.quatelin.ui.player.overlay.PrimetimePlayerWrapper;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.cylara.quatelin.ui.systemui.SystemUiHelper;
import com.cylara.quatelin.utils.ActivityResultEvent;
import com.cylara.quatelin.utils.DateTimeUtils;
import com.cylara.quatelin.utils.DeviceUtils;
import com.cylara.quatelin.utils.InfiniaSdkUtil;
import com.cylara.quatelin.utils.MainActivityResultRxBus;
import com.cylara.quatelin.watermarking.Watermarking;
import com.quatelin.dependencies.brightline.Brightline;
import com.quatelin.dependencies.brightline.ad.UIAdModule;
import com.quatelin.dependencies.brightline.ad.events.AdFailedEvent;
import com.quatelin.dependencies.brightline.ad.events.AdOverlayClosedEvent;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;
import com.quatelin.leapsdk.authentication.common.Auth;
import com.quatelin.leapsdk.authentication.common.tgs.NBCTokenServiceTokenizedResponse;
import com.quatelin.leapsdk.authentication.concurrency.ICMPlayerDelegate;
import com.quatelin.leapsdk.authentication.concurrency.ICMService;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.apache.commons.collections4.CollectionUtils;
import org.joda.time.DateTime;

import timber.log.Timber;

public class PlayerActivity extends BaseActivity
        implements ConcurrencyService.Listener,
        CastHelper.Listener,
        LiveMoveService.Listener,
        LiveLeaderBoardFragment.OnListFragmentInteractionListener,
        ChapterMarkersService.Listener,
        ICMPlayerDelegate {
    private static final String TAG = "PlayerActivity";
    private static final String SCREEN_NAME = "Player";
    /**
     * Intent extra keys read in onCreate and onNewIntent. ASSET and START_POSITION are also
     * written when the asset is handed to MainActivity, and ASSET is the saved-state key.
     */
    public static final String ASSET = "asset";
    public static final String RESOURCE = "resource";
    public static final String TOKEN = "token";
    public static final String BRIDGE_URL = "bridge_url";
    public static final String HALT_PLAYBACK = "haltPlayback";
    public static final String START_POSITION = "startPosition";
    public static final String SELECTED_TAB = "selectedTab";
    public static final String CURRENT_BRAND = "currentBrand";
    public static final String SPORT = "sport";
    public static final String DEEP_LINK_TIME = "deepLinkTime";

    @Inject OkHttpClient client;
    @Inject Picasso picasso;
    @Inject Configuration config;
    @Inject AppPreferences preferences;
    @Inject PlaymakerService playmakerService;
    @Inject AdobePassService adobePassService;
    @Inject MediaPlayer player;
    @Inject Set<PlayerAnalytics> analyticsSet;
    @Inject PrimetimePlayerPresenter playerPresenter;
    @Inject DataEngine engine;
    @Inject LiveMoveService liveMoveService;
    @Inject Watermarking watermarking;
    @Inject SystemUiHelper systemUiHelper;
    @Inject PrimetimePlayerWrapper playerWrapper;
    @Inject EntitlementService entitlementService;
    @Inject EndCardService endCardService;
    @Inject PlayerNotificationPresenter notificationPresenter;
    @Inject GooglePlayerAnalytics googlePlayerAnalytics;
    @Inject AdobeHeartbeatAnalytics adobeHeartbeatAnalytics;
    @Inject ConcurrencyService concurrencyService;
    @Inject AltCamPresenter altCamPresenter;
    @Inject ICMService cmService;
    @Inject LEAPWebBridgeEventStream leapWebBridgeEventStream;
    @Inject BrightlineInterface brightlineInterface;
    @Inject ChapterMarkersService chapterMarkersService;
    /**
     * Metadata from a showPlaylist bridge event. Its filter, sub-nav and channel entries are
     * copied into bridge fragment arguments by encodeWebBridgeData.
     */
    private Map<String,Object> webBridgeData;


    @BindView(R.id.overlay_shim) View overlayShim;
    @BindView(R.id.player_view) PlayerView playerView;
    @BindView(R.id.player_shim) View playerShim;
    @BindView(R.id.player_container) RelativeLayout playerContainer;
    @BindView(R.id.player_sponsor) ActionBarSponsorView actionBarSponsorView;
    @BindView(R.id.portrait_container) PortraitContainer portraitContainer;
    @BindView(R.id.portrait_container_overlay) View portraitContainerOverlay;
    @BindView(R.id.toolbar) PlayerToolbar playerToolbar;
    @BindView(R.id.control_bar) PlayerControlBar playerControlBar;

    /**
     * The three data panels that onToggleFullScreen hides together in full screen and shows again
     * when it ends.
     */
    @BindViews({ R.id.top_data, R.id.side_data, R.id.bottom_data })
    List<View> dataViews;

    private AssetViewModel viewModel;
    private BrandConfiguration currentBrand;
    private boolean isAdobePass;
    /**
     * setupPodbusters sets this field and nbcAdFactory to the same factory instance.
     */
    private NbcAdvertisingFactory adClientFactory;
    private NbcAdvertisingFactory nbcAdFactory;
    private Context mContext;
    private TelephonyManager telephonyManager;
    /**
     * Orientation seen at the last check. onConfigurationChanged compares against it to tell a
     * rotation apart from a change that kept the orientation.
     */
    private int savedConfigOrientation;
    /**
     * Tab index from the SELECTED_TAB extra, compared with getHighlightID to decide whether
     * tablets unlock rotation on play start.
     */
    private int mSelectedSectionTab;
    private MulticamOverlay multicamOverlay;
    private MulticamOverlay tabletMulticamOverlay;
    private MyPhoneStateListener myPhoneListener;
    /**
     * Set when the temp-pass dialog is added and cleared only through setTempPassIsShowing, so at
     * most one temp-pass dialog is queued.
     */
    private boolean tempPassDialogIsShowing;
    /**
     * Set by onResume for live assets and consumed once by playVideo, which then asks the player
     * view to restart.
     */
    private boolean mRestartVideo;
    /**
     * While true, showAlertPopup shows nothing.
     */
    private boolean restarting;
    /**
     * Set when the temp pass expires. From then on onSourceSelected returns before preparing any
     * video.
     */
    private boolean preventPlay;
    /**
     * While true, onPlayStart and every timeline update pause a playing player. It comes from the
     * HALT_PLAYBACK extra and is also set by restrictPlayback and onConcurrencyFailure.
     */
    private boolean haltPlayback = false;
    /**
     * Epoch value that setDeepLinkStartTime parses from the deep-link HH:mm:ss start time.
     */
    private long deepLinkSeekTime;
    private boolean chapterMarkersEnabled = false;
    private ImageView portraitSponsorImageView;
    private long startPosition;
    /**
     * Queued by setNextPlaylistItem. When a VOD finishes it is played through the content fragment
     * and then cleared.
     */
    private Asset nextPlaylistItem;
    private Handler liveMoveHandler;

    /**
     * Set by onConfigurationChanged when the orientation did not change. While true, onResume and
     * onPause return right after their super calls. onPlayComplete and the temp-pass stop action
     * clear it.
     */
    private boolean runningInBackground = false;

    /**
     * Presenter callbacks, registered in onResume and unregistered in onPause, so they fire only
     * while the screen is in front.
     */
    private PlayerPresenterListener listener = new AbstractPresenterListener() {
        @Override
        public void onPlayStart() {
            Log.w(TAG, "onPlayStart()");

            // On tablets rotation is unlocked to the sensor, unless the selected tab equals the
            // highlight id.
            if (getResources().getBoolean(R.bool.isTablet)) {
                if (mSelectedSectionTab != getHighlightID()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }

            resetLayout();
            // When the overlay has no start time yet, its clock is refreshed 2000 ms after play
            // starts. The seek-end listener does the same refresh with false instead of true.
            if (overlay != null && !overlay.isStartTimeSet()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        overlay.updatePlayerTime(true);
                    }
                }, 2000);
            }

            Timber.w("onPlayStart() haltPlayback: %s", haltPlayback);
            // A halted session pauses again as soon as playback starts. The released check comes
            // first because getStatus on a released player can throw.
            if (haltPlayback) {
                if (!isPlayerReleased()) {
                    if (player.getStatus().equals(MediaPlayerStatus.PLAYING)) {
                        player.pause();
                    }
                }
            }

            // A loading dialog left by the content fragment is closed once video is actually
            // playing.
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame);
            if (fragment instanceof BaseContentFragment) {
                ((BaseContentFragment) fragment).hideProgressDialog();
            }
        }

        @Override
        public void onPlayComplete() {
            super.onPlayComplete();
            runningInBackground = false;

            // Only assets whose state is VOD chain to the next item or to the end card. Other
            // states do nothing beyond the base handling.
            if (ContentState.isLive(viewModel.getAsset().getStatus()) == ContentState.EventState.VOD) {
                if (nextPlaylistItem != null) {
                    Fragment fragment = getSupportFragmentManager()
                            .findFragmentById(R.id.content_frame);
                    // The queued item is cleared only when the content frame holds a
                    // BaseContentFragment. Otherwise it stays queued for the next completion.
                    if (fragment instanceof BaseContentFragment) {
                        ((BaseContentFragment) fragment).authenticatePlayAsset(nextPlaylistItem, null);
                        nextPlaylistItem = null;
                        // A bridge fragment is then asked for the following playlist item.
                        if (fragment instanceof LEAPWebBridgeFragment) {
                            ((LEAPWebBridgeFragment)fragment).requestNextPlaylistItem();
                        }
                    }
                } else {
                    // With no queued item, a finished VOD shows its served end card over the
                    // player, or else closes the player. The isFinishing check stops finish() from
                    // running twice.
                    PlayerActivity activity = PlayerActivity.this;
                    endCardService.getPlaylist(viewModel.getAsset().getPid())
                            .subscribeOn(Schedulers.io())
                            .subscribe(playlist -> runOnUiThread(() -> {
                                Intent intent = new Intent(activity, EndCardActivity.class);
                                intent.putParcelableArrayListExtra(EndCardActivity.PLAYLIST, new ArrayList<>(playlist));
                                startActivity(intent);
                            }), e -> runOnUiThread(() -> {
                                if(activity != null && !activity.isFinishing()) {
                                    activity.finish();
                                }
                            }));
                }
            }
        }

        @Override
        public void onSourceSelected(VideoSource source) {
            super.onSourceSelected(source);

            // After the temp pass expires, a newly selected source is ignored, so no new stream
            // starts.
            if (preventPlay) {
                return;
            }

            // An alt-cam source sets its own stream URL and logs in again. Other sources go
            // through the CDN-token path.
            if (playerPresenter.isAltCamSelected()) {
                Timber.d("Play alt cam asset");
                prepareVideo(source);
            } else {
                prepareVideo();
            }
        }

        @Override
        public void onToggleFullScreen(boolean isFullScreen) {
            super.onToggleFullScreen(isFullScreen);

            // Bound views may be null here, so each group is checked before it is touched.
            if (dataViews == null) {
                return;
            }

            ViewCollections.run(dataViews, new Action<View>() {
                @Override
                public void apply(View view, int i) {
                    view.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
                }
            });

            if (overlayShim == null) {
                return;
            }

            // In full screen the player shim covers the video and the overlay shim goes away. The
            // phone multicam overlay is hidden only when the presenter has overlays.
            if (isFullScreen) {
                playerShim.setVisibility(View.VISIBLE);
                overlayShim.setVisibility(View.GONE);
                if (multicamOverlay != null) {
                    if (playerPresenter.hasOverlays()) {
                        multicamOverlay.setVisibility(View.GONE);
                    }
                }
            } else {
                playerShim.setVisibility(View.GONE);
                overlayShim.setVisibility(View.VISIBLE);
                if (multicamOverlay != null) {
                    multicamOverlay.setVisibility(View.VISIBLE);
                }
                // In portrait, a tablet multicam overlay replaces the phone one.
                if (tabletMulticamOverlay != null && isPortrait()) {
                    tabletMulticamOverlay.setVisibility(View.VISIBLE);
                    multicamOverlay.setVisibility(View.GONE);
                }
            }

        }

        @Override
        public void onPlaybackError() {

        }

    };


    /**
     * Refreshes the overlay clock after every seek. It is added in onResume and removed in
     * onPause.
     */
    private SeekEndEventListener seekEndEventListener = new SeekEndEventListener() {
        @Override
        public void onSeekEnd(SeekEvent seekEvent) {
            if (overlay != null) {
                overlay.updatePlayerTime(false);
            }
        }
    };
    /**
     * Ad viewability tracker, created in onCreate only when the config enables it, and stopped
     * after the player is released in onDestroy.
     */
    private PTTrackerManager tracker;

    /**
     * Receives the local temp-pass broadcast, registered only for non-free, non-Piano assets. On
     * expiry it shows the expired dialog, blocks later source selection, logs out and pauses. A
     * pause failure is only logged, because the player may already be released.
     */
    private BroadcastReceiver tempPassMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean tempPassExpired = intent.getBooleanExtra("temppass_expired", false);
            if (tempPassExpired) {
                showTempPassDialog(true);
                preventPlay = true;
                adobePassService.logout(null);
                if (player != null) {
                    try {

                        player.pause();
                    } catch (Exception ex) {
                        Timber.e(ex, "temp pass expired but unable to pause player due to player exception");
                    }
                }
            }
        }
    };

    /**
     * During an ad break the portrait container is disabled and covered by its overlay view, and
     * an audience-manager video-ad signal is sent.
     */
    private AdBreakStartedEventListener adBreakStartedListener = new AdBreakStartedEventListener() {
        @Override
        public void onAdBreakStarted(AdBreakPlaybackEvent adBreakPlaybackEvent) {
            if (portraitContainer != null) {
                portraitContainer.setEnable(false);
            }
            if (portraitContainerOverlay != null) {
                portraitContainerOverlay.setVisibility(View.VISIBLE);
            }

            adobeHeartbeatAnalytics.audienceManagerSignal(AdobeHeartbeatAnalytics.AudienceManagerType.VIDEO_AD);
        }
    };

    /**
     * Undoes the ad-break lock. login does the same for free assets that load directly.
     */
    private AdBreakCompletedEventListener adBreakCompletedListener = new AdBreakCompletedEventListener() {
        @Override
        public void onAdBreakCompleted(AdBreakPlaybackEvent adBreakPlaybackEvent) {
            unlockPortraitContainer();

        }
    };

    /**
     * The interactive overlay now on screen. While it is non-null, onAdStarted adds no second
     * overlay.
     */
    private UIAdModule brightlineAd;

    /**
     * An ad whose companion fills the interactive overlay slot opens the companion's page over the
     * video through the interactive-ad SDK, once the SDK has started. The page's close, or its
     * failure to open an overlay in time, removes it.
     */
    private AdStartedEventListener brightlineAdListener = new AdStartedEventListener() {
        @Override
        public void onAdStarted(AdPlaybackEvent event) {
            Ad ad = event.getAd();
            Brightline brightline = brightlineInterface.getAPI();
            if (brightline == null || brightlineAd != null
                    || !AdsHelper.isBrightline(AdsHelper.getVastXml(ad), AdsHelper.getId(ad))) {
                return;
            }
            com.quatelin.dependencies.brightline.data.Ad overlay = new com.quatelin.dependencies.brightline.data.Ad();
            // The first companion asset is taken to be a banner, and its iframe resource becomes
            // the overlay page.
            overlay.url = ((AdBannerAsset) ad.getCompanionAssets().get(0)).getIFrameResource();
            brightlineAd = brightline.create();
            brightlineAd.on(AdOverlayClosedEvent.class, this).subscribe(closed -> closeBrightlineAd());
            brightlineAd.on(AdFailedEvent.class, this).subscribe(failed -> closeBrightlineAd());
            playerContainer.addView(brightlineAd, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            brightlineAd.load(overlay);
        }
    };

    /**
     * The field is cleared before the overlay is unsubscribed and destroyed, so a second call
     * finds null and returns. The close and fail events and onDestroy can each call this.
     */
    private void closeBrightlineAd() {
        if (brightlineAd != null) {
            UIAdModule closing = brightlineAd;
            brightlineAd = null;
            closing.off();
            closing.destroy().remove();
        }
    }

    /**
     * Pauses a playing player on every timeline update while haltPlayback is set, so a halted
     * session cannot resume.
     */
    private TimelineUpdatedEventListener timelineListener = new TimelineUpdatedEventListener() {
        @Override
        public void onTimelineUpdated(TimelineEvent timelineEvent) {
            if (haltPlayback) {
                if (!isPlayerReleased()) {
                    if (player.getStatus().equals(MediaPlayerStatus.PLAYING)) {
                        player.pause();
                    }
                }
            }
        }
    };
    /**
     * Shared by all instances. createComponent builds it once and onDestroy clears it, so
     * component() returns null outside that span.
     */
    private static PlayerComponent playerComponent;

    public static PlayerComponent component() {
        return playerComponent;
    }

    /**
     * The component is built from viewModel and currentBrand, so this must run after onCreate has
     * set both. An existing component is reused as is.
     */
    public void createComponent() {
        if (playerComponent == null) {
            playerComponent = MainActivity
                    .component()
                    .playerComponent()
                    .create(this, viewModel, currentBrand);
        }
    }

    /**
     * component() is null until createComponent has run, so this must come after it.
     */
    public void inject() {
        component().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The orientation is stored before the saved-state return, so onConfigurationChanged has a
        // baseline even on a recreated activity.
        savedConfigOrientation = getResources().getConfiguration().orientation;

        // On recreation from saved state, setup stops here. onRestoreInstanceState supplies the
        // viewModel, and onResume then finds no injected presenter and closes.
        if (savedInstanceState != null) {
            return;
        }

        mContext = this;
        Bundle extras = getIntent().getExtras();
        // Without extras, or without an asset, there is nothing to play and the screen closes.
        if (extras == null) {
            finish();
            return;
        }

        // Options from parent to configure the player
        Asset asset = extras.getParcelable(ASSET);

        if (asset == null) {
            finish();
            return;
        }

        this.viewModel = new AssetViewModel(asset);
        this.currentBrand = extras.getParcelable(CURRENT_BRAND);
        this.mSelectedSectionTab = extras.getInt(SELECTED_TAB);
        this.filter = extras.getParcelable(SPORT);
        // A missing start position defaults to 0 and a missing halt flag to false.
        this.startPosition = extras.getLong(START_POSITION, 0);
        this.haltPlayback = extras.getBoolean(HALT_PLAYBACK, false);
        this.webBridgeURL = extras.getString(BRIDGE_URL, "");
        Timber.d("deeplink startTime:%s", extras.getString(DEEP_LINK_TIME));

        viewModel.setDeepLinkStartTime(extras.getString(DEEP_LINK_TIME));

        viewModel.initSelectedSource(getString(R.string.device));
        // The component needs the view model and brand, and injection follows setContentView.
        createComponent();
        setContentView(R.layout.player_activity);
        inject();

        leapWebBridgeEventStream.events().subscribe(event -> {
                    switch(event.getType()) {
                        case showPlaylist:
                            webBridgeData = event.getMetadata();
                            break;
                    }
                }
        ).dispose();

        // Initialize Podbusters
        setupPodbusters(this.viewModel);

        // Attach the player to all of the analytics
        for (PlayerAnalytics analytics : analyticsSet) {
            analytics.attachPlayer(player);
        }

        // The injected engine may be null. In that case the player wrapper drives playback
        // instead, and onDestroy and loadAsset use the same branch.
        if (engine != null) {
            engine.start();
        } else {
            playerWrapper.start();
        }

        playerPresenter.hideChrome();

        // Listen for incoming phone calls
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        myPhoneListener = new MyPhoneStateListener();
        telephonyManager.listen(myPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);

        this.cast = new CastHelper(this);

        // These four listeners live as long as the activity and are removed in onDestroy. The
        // seek-end listener is added and removed in onResume and onPause.
        this.player.addEventListener(MediaPlayerEvent.AD_BREAK_START, adBreakStartedListener);
        this.player.addEventListener(MediaPlayerEvent.AD_BREAK_COMPLETE, adBreakCompletedListener);
        this.player.addEventListener(MediaPlayerEvent.TIMELINE_UPDATED, timelineListener);
        this.player.addEventListener(MediaPlayerEvent.AD_START, brightlineAdListener);
        // The interactive-ad SDK is initialized only when analytic services are configured. Until
        // then onAdStarted finds no API and skips the ad.
        if (config.getAnalyticServices() != null) {
            brightlineInterface.init(config);
        }

        if (config.isEnableMoat()) {
            //Moat Player
            PTMoatPlugin moatPlugin = new PTMoatPlugin("MOAT_PARTNER_CODE", player);

            MoatFactory moatFactory = MoatFactory.create();
            tracker = moatFactory.createCustomTracker(moatPlugin);
        }

        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);

        infiniaTrackScreen(SCREEN_NAME);

        // On each DRM key request the license request is built on an io thread and blockingGet
        // holds the DRM thread until it is ready. The chain checks whether DRM is required,
        // validates the params, fetches a token from the entitlement service and builds the
        // license URL and headers. An error anywhere in the chain is thrown out of blockingGet.
        // The request bytes are then posted over HTTPS or plain HTTP, depending on the URL prefix.
        DRMManager.setMediaDrmCallback(new WidevineMediaDrmCallback("", null) {
            @Override
            public byte[] executeKeyRequest(UUID uuid, MediaDrm.KeyRequest request) throws IOException {
                String baseUrl = config.getDrm().getLicenseUrl();
                String entitlementUrl = config.getDrm().getEntitlementUrl();
                LicenseRequest licenseRequest = Single.just(new DrmRequest(viewModel, DRMManager.getPSSH()))
                        .observeOn(Schedulers.io())
                        .map(DrmUseCase.checkIfRequired())
                        .doOnSuccess(DrmUseCase.checkValidParams())
                        .flatMap(DrmUseCase.getDrmToken(entitlementUrl, entitlementService, config.getPiano()))
                        .map(DrmUseCase.buildLicenseRequest(baseUrl))
                        .blockingGet();
                Timber.d("drm licenseRequest: %s", licenseRequest);
                HashMap<String, String> headers = licenseRequest.getRequest();
                String licenseUrl = licenseRequest.getLicenseUrl();
                if (licenseUrl.startsWith("https")) {
                    return Util.executeHTTPSPost(licenseUrl, request.getData(), headers);
                } else {
                    return Util.executePost(licenseUrl, request.getData(), headers);
                }
            }
        });

        // Registers with the concurrency service. onDestroy resets it and removes this activity.
        cmService.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (runningInBackground) {
            return;
        }

        // After a saved-state recreation onCreate skips injection, so the presenter is null here
        // and the screen closes.
        if (playerPresenter == null) {
            finish();
            return;
        }

        resetLayout();

        // Any non-Piano asset counts as this kind of pass. The same flag decides whether the
        // temp-pass receiver is registered here and unregistered in onPause.
        isAdobePass = !Asset.isPiano(viewModel.getAsset());

        // The temp-pass timer runs until the token expires. The dialog is shown in its expired
        // form when the pass has already lapsed.
        if (AdobePassService.isTempPassActive(viewModel, adobePassService)) {
            try {
                AdobeAuth adobeAuth = (AdobeAuth) viewModel.getAsset().getAdobeAuth();
                adobePassService.startTempPassTimerService(adobeAuth.getAuthZToken().getExpires());
            } catch (Exception e) {
                Timber.e(e, "Unable to start temp pass timer");
            }

            showTempPassDialog(PrimetimePlayerPresenter.isTempPassExpired(viewModel, DateTime.now()));
        }

        // An analytics module that throws IllegalStateException is skipped, so the rest still get
        // the callback.
        if (!CollectionUtils.isEmpty(analyticsSet)) {
            for (PlayerAnalytics analytics : analyticsSet) {
                try {
                    analytics.onResume();
                }
                catch (IllegalStateException e) {
                }
            }
        }

        if (viewModel.isLive()) {
            mRestartVideo = true;
        }

        playerPresenter.verifyOverlaysWithConfigSettings();

        // With an alt cam selected, the presenter registers only its listeners.
        if (!playerPresenter.isAltCamSelected()) {
            playerPresenter.register(listener);
        } else {
            playerPresenter.registerOnlyListeners(listener);
        }

        player.addEventListener(MediaPlayerEvent.SEEK_END, seekEndEventListener);

        if (isAdobePass && !viewModel.isFree()) {
            LocalBroadcastManager.getInstance(this).registerReceiver(tempPassMessageReceiver,
                    new IntentFilter("com.cylara.quatelin.services.TempPassAction"));
        }

        if (viewModel.isLive()) {
            liveMoveService.initialize(this, viewModel.getAsset().getPid());
        }

        if (watermarking.isEnabled()) {
            watermarking.onResume();
        }

        // The check is skipped once markers are on, because onChapterMarkersEnabled already
        // rebuilt the layout.
        if (!chapterMarkersEnabled) {
            chapterMarkersService.checkForMarkers(viewModel, currentBrand, this);
        }

        if (config.getCast().isEnabled()) {
            this.cast.start();
            this.cast.addListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (runningInBackground) {
            return;
        }

        // Mirrors onResume. Analytics are paused first, and a module that throws
        // IllegalStateException is skipped.
        if (!CollectionUtils.isEmpty(analyticsSet)) {
            for (PlayerAnalytics analytics : analyticsSet) {
                try {
                    analytics.onPause();
                } catch (IllegalStateException e){
                }
            }
        }

        if (isAdobePass && !viewModel.isFree()) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(tempPassMessageReceiver);
        }
        if (playerPresenter != null) {
            playerPresenter.unregister(listener);
        }
        // Removing the seek listener from a released player throws IllegalStateException, which is
        // only logged.
        try {
            if (player != null) {
                player.removeEventListener(MediaPlayerEvent.SEEK_END, seekEndEventListener);
            }
        } catch (IllegalStateException e) {
            Timber.e("checkAndThrowIfReleased exception. Player has been released");
        } catch (Exception e) {
            Timber.d("Unable to set save point.");
        }

        if (liveMoveHandler != null) {
            liveMoveHandler.removeCallbacksAndMessages(null);
        }

        if (liveMoveService != null) {
            liveMoveService.terminate();
        }

        // The position is saved under the asset's pid before a playing player is paused. A
        // released player is skipped, since its status and time are unusable.
        try {
            if (player != null && !player.getStatus().equals(MediaPlayerStatus.RELEASED)) {
                preferences.setSavepoint(viewModel.getAsset().getPid(), player.getCurrentTime());
                if (player.getStatus().equals(MediaPlayerStatus.PLAYING)) {
                    player.pause();
                }
            }
        } catch (IllegalStateException e) {
            Timber.d("IllegalStateException: Unable to set save point.");
        } catch (Exception e) {
            Timber.d("Unable to set save point.");
        }

        if (watermarking != null && watermarking.isEnabled()) {
            watermarking.onPause();
        }

        // Undoes the cast start and listener from onResume.
        if (this.cast != null) {
            this.cast.removeListener(this);
            this.cast.stop();
        }

        if (chapterMarkersService != null) {
            chapterMarkersService.stopPolling();
        }
    }

    @Override
    protected void onDestroy() {

        // Whichever of engine or wrapper started playback in onCreate is stopped here.
        if (this.engine != null) {
            this.engine.stop();
        } else if (playerWrapper != null) {
            playerWrapper.stop();
        }

        if (!CollectionUtils.isEmpty(analyticsSet)) {
            for (PlayerAnalytics analytics : analyticsSet) {
                try {
                    analytics.onDestroy();
                }
                catch (IllegalStateException e) {
                }
            }
        }

        // Listeners are removed before the player is released. Any exception in this block skips
        // the remaining steps, including the release.
        try {
            player.removeEventListener(MediaPlayerEvent.AD_BREAK_START, adBreakStartedListener);
            player.removeEventListener(MediaPlayerEvent.AD_BREAK_COMPLETE, adBreakCompletedListener);
            player.removeEventListener(MediaPlayerEvent.TIMELINE_UPDATED, timelineListener);
            player.removeEventListener(MediaPlayerEvent.AD_START, brightlineAdListener);
            closeBrightlineAd();

            if (player != null && player.getStatus() != MediaPlayerStatus.RELEASED) {
                player.release();

                if (config.isEnableMoat()) {
                    if (tracker != null) {
                        tracker.stopTracking();
                    }
                }
            }
        } catch (Exception ex) {
            Timber.d(ex, "Player not in correct state to release");
        }

        // Cleared so the next player screen builds a fresh component with its own asset and brand.
        playerComponent = null;

        if (adobePassService != null) {
            // A temp-pass session is logged out when the player closes.
            if (viewModel != null && AdobePassService.isTempPassActive(viewModel, adobePassService)) {
                adobePassService.logout(null);
            }
        }

        if (concurrencyService != null) {
            concurrencyService.endLicense();
        }

        if (cmService != null) {
            cmService.reset();
            cmService.remove(this);
        }

        super.onDestroy();

        // Stop listening to incoming calls
        if (telephonyManager != null && myPhoneListener != null) {
            telephonyManager.listen(myPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "onConfigurationChanged: " + isPortrait());

        // The flag is only ever set here, never cleared. Portrait to portrait sets it to true,
        // while portrait to landscape leaves its old value.
        if (savedConfigOrientation == newConfig.orientation) {
            runningInBackground = true;
        }
        savedConfigOrientation = newConfig.orientation;

        resetLayout();
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and closes the player, rather than returning to the
        // previous screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is consumed and forwarded as a touch. Other actions return false.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP: {
                playerPresenter.playerTouched();
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the asset is saved. onRestoreInstanceState wraps it in a new view model.
        outState.putParcelable(ASSET, viewModel.getAsset());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Note: viewModel must not be null so we don't have to test for null throughout the rest
        // of the class.
        viewModel = new AssetViewModel((Asset) savedInstanceState.getParcelable(ASSET));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent without an asset is ignored. Otherwise a missing start position defaults to 0
        // and a missing halt flag to false.
        Asset asset = intent.getParcelableExtra(ASSET);
        if (asset != null) {
            this.startPosition = intent.getLongExtra(PlayerActivity.START_POSITION, 0);
            this.haltPlayback = intent.getBooleanExtra(PlayerActivity.HALT_PLAYBACK, false);
            loadAsset(asset);
        }
    }

    public void loadAsset(Asset asset) {
        Timber.d("[nbcPlayer] loadAsset");
        // A released player cannot play another asset, so the screen closes instead.
        if (isPlayerReleased()) {
            Timber.d("[nbcPlayer] loadAsset player is released, close activity");
            finish();
            return;
        }

        // The position is saved under the outgoing asset's pid, before viewModel is replaced.
        preferences.setSavepoint(viewModel.getAsset().getPid(), player.getCurrentTime());
        player.reset();

        viewModel = new AssetViewModel(asset);
        viewModel.initSelectedSource(getString(R.string.device));

        // With no engine, the wrapper is rebuilt for the new view model. With an engine, the
        // engine is only stopped. Either way engine ends up null, so later loads and onDestroy
        // take the wrapper path.
        if (engine == null) {
            if (playerWrapper != null) {
                playerWrapper.stop();

                playerWrapper = new PrimetimePlayerWrapper(player, viewModel);
                playerWrapper.start();
            }
        } else {
            engine.stop();
        }

        engine = null;
        // The player view, sponsor view and presenter switch to the new model, and the new asset
        // starts without overlays.
        playerView.resetMetadata();
        actionBarSponsorView.setAssetViewModel(viewModel);
        playerPresenter.setViewModel(viewModel);
        playerPresenter.setHasOverlays(false);
        playerPresenter.hideOverlays(true);
        this.playerToolbar.loadSponsorAd();
        this.playerToolbar.loadChromecastButton();

        // The toolbar title is updated unless alt cams exist and the current alt-cam title differs
        // from the selected source's name.
        if (!altCamPresenter.hasAltCams()
                || altCamPresenter.getCurrentAltCamTitle().equals(viewModel.getSelectedSource().getName())) {
            this.playerToolbar.setTitle(playerPresenter.getTitle());
        }

        prepareVideo();

        // Marker state is reset, the layout is rebuilt without the marker panel, and the new asset
        // is checked for markers.
        chapterMarkersService.stopPolling();
        chapterMarkersEnabled = false;
        resetLayout();
        chapterMarkersService.checkForMarkers(viewModel, currentBrand, this);

        // Live-move tracking restarts for the new asset, and only when it is live.
        if (liveMoveService != null) {
            liveMoveService.terminate();

            if (viewModel.isLive()) {
                liveMoveService.initialize(this, viewModel.getAsset().getPid());
            }
        }
    }



    /**
     * A free asset that needs no CDN token plays directly. Otherwise the asset's CDN tokens must
     * be present, or a restriction alert closes the screen.
     */
    private void prepareVideo() {
        checkInPattern();
        setupWorldCupMulticam();
        setupPortraitSponsorImage();

        Auth auth = viewModel.getAsset().getAdobeAuth();

        if (viewModel.getAsset().isFree() && !viewModel.getAsset().getRequiresCDNToken()) {
            playVideo();
        } else if (auth != null && auth.getNbcCDNTokens() != null){
            try {
                // The token list comes from the asset's primary CDN key when it is set, or else
                // from the default key. For example, a primary CDN "x" reads the list stored under
                // "x". A missing key or an empty list throws and ends in the same restriction
                // alert. Only the first token's URL is used.
                String defaultCdnKey = "akamai";
                if(!TextUtils.isEmpty(viewModel.getAsset().getPrimaryCDN())) {
                    defaultCdnKey = viewModel.getAsset().getPrimaryCDN();
                }
                List<NBCTokenServiceTokenizedResponse> cdnTokens = auth.getNbcCDNTokens().get(defaultCdnKey);
                viewModel.setAuthenticatedStreamUrl(cdnTokens.get(0).getTokenizedUrl());
                playVideo();
            } catch (Exception ex) {
                Timber.e(ex);
                // Notify user of failure
                showAlertPopup(getString(R.string.player_restricted_title), getString(R.string.player_restricted_error));
            }
        } else {
            // Notify user of failure
            showAlertPopup(getString(R.string.player_restricted_title), getString(R.string.player_restricted_error));
        }
    }

    /**
     * Used for alt-cam sources. The source's Android stream URL replaces the asset's, and the
     * asset's auth provider logs in again.
     */
    private void prepareVideo(VideoSource videoSource) {
        checkInPattern();
        setupWorldCupMulticam();
        setupPortraitSponsorImage();

        viewModel.getAsset().setAndroidStreamUrl(videoSource.getAndroidStreamUrl());

        // Log in with the asset's auth provider
        Asset.getAuth(viewModel, playmakerService, adobePassService).login(viewModel.getAsset());
    }

    /**
     * The token is the serialized short media token of an AdobeAuth. Failing that, when a Piano
     * token exists, it is the authorization token from the authorize response. Both the token and
     * the resource stay empty when no source applies.
     */
    private void playVideo() {
        Auth auth = viewModel.getAsset().getAdobeAuth();

        String token = "";

        if (auth != null && auth instanceof AdobeAuth && ((AdobeAuth) auth).getShortMediaToken() != null) {
            token = ((AdobeAuth) auth).getShortMediaToken().getSerializedToken();
        }
        else if (auth != null && auth.getPianoToken() != null) {
            token = auth.getAuthorizeResponse().getAuthorizationToken();
        }

        String resourceId = "";

        // The resource is the AuthZ token's resource for an AdobeAuth, or else the resource XML.
        if (auth != null && auth instanceof AdobeAuth) {
            if (((AdobeAuth) auth).getAuthZToken() != null) {
                resourceId = ((AdobeAuth) auth).getAuthZToken().getResource();
            }
        }
        else if (auth != null && auth.getResourcePassNBCXml() != null) {
            resourceId = auth.getResourcePassNBCXml();
        }

        viewModel.setToken(token);
        viewModel.setResource(resourceId);

        // Check for rooted here
        if (viewModel.getLeague().equalsIgnoreCase("mlb")) {
            if (DeviceUtils.isRooted(this)) {
                showAlertPopup(getResources().getString(R.string.root_detection_title),
                        getResources().getString(R.string.root_detection_message));
                return;
            }
        }

        if (mRestartVideo) {
            mRestartVideo = false;
            playerView.restartVideo();
        }

        // The deep-link time is parsed first, then the analytics switch to the new asset, then the
        // view binds it, and last a concurrency license is requested with this activity as its
        // listener.
        if (playerView != null) {
            setDeepLinkStartTime();
            for (PlayerAnalytics analytics : analyticsSet) {
                analytics.switchAsset(viewModel);
            }
            playerView.bind(viewModel);
            concurrencyService.getLicense(viewModel, viewModel.getAsset().getChannel(), this);
        }

        if (viewModel != null && viewModel.getAsset() != null) {
            /* infinia implementation */
            infiniaEventTracker(QuateLinApplication.getInfiniaManager(),
                    InfiniaSdkUtil.videoPlayedEventMap(viewModel.getAsset()), "im_video_played");
        }
    }
    /**
     * Parses a non-empty deep-link HH:mm:ss value into an epoch time stored in deepLinkSeekTime. A
     * parse failure is only logged and leaves the old value.
     */
    private void setDeepLinkStartTime() {
        if (viewModel != null) {
            if (viewModel.getDeepLinkStartTime() != null && !viewModel.getDeepLinkStartTime().isEmpty()) {
                try {
                    Timber.e("setDeepLinkStartTime() called.  DeepLinkStartTime=[%s]", viewModel.getDeepLinkStartTime());
                    long seekTime = DateTimeUtils.getEpochFromHHmmss(viewModel.getDeepLinkStartTime());
                    Timber.e("setDeepLinkStartTime() called. getLocalTime: %s, seekTime: %s", new DateTime(player.getLocalTime()), new DateTime(seekTime));
                    this.deepLinkSeekTime = seekTime;
                } catch (Exception ex) {
                    Timber.e("OnPrepared PlayerView deepLinkStartTime Error: " + ex.toString());
                }

            }
        }
    }


    /**
     * Hands playback to MainActivity for casting, passing the asset and the current position. A
     * save point is written only for replays that have a pid, and errors while saving are ignored.
     */
    public void castVideo() {
        try {
            if (viewModel.getAsset().getPid() != null && viewModel.getAsset().isReplay() && player != null) {
                preferences.setSavepoint(viewModel.getAsset().getPid(), player.getCurrentTime());
            }
        } catch (Exception ex) { }

        Intent intent = new Intent(PlayerActivity.this, MainActivity.class);
        viewModel.getAsset().setPlaybackStarted(true);
        intent.putExtra(ASSET, (Parcelable) viewModel.getAsset());
        intent.putExtra(START_POSITION, player.getCurrentTime());
        startActivity(intent);
        finish();
    }

    /**
     * For in-pattern assets, adds a timezone cookie for the stream's host to the HTTP client's
     * cookie store.
     */
    private void checkInPattern() {
        if (viewModel.getAsset().isInPattern()) {
            URI uri = null;

            try {
                uri = new URI(viewModel.getStreamUrl());
            } catch (Exception ex) {
            }
            // A stream URL that is missing or is no URI has no host to set the cookie on.
            if (uri == null) {
                return;
            }

            String timeZone = TimezoneHelper.getUsersNBCTimezone();
            if (timeZone == null) {
				timeZone = "";
			} else {
				// The first two characters of the zone string are dropped. A null zone sends an
				// empty value.
				timeZone = timeZone.substring(2);
			}
            HttpCookie cookie = new HttpCookie("X-NBC-TZ", timeZone);
            cookie.setPath("/");
            cookie.setVersion(0);
            cookie.setDomain(uri.getHost());

            // Works only when the client's cookie jar is a CookieManager. Any other jar throws
            // here and no cookie is set.
            try {
                CookieManager manager = ((CookieManager) client.cookieJar());
                manager.getCookieStore().add(uri, cookie);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Inflates the tablet or phone multicam stub. Binding waits until the view is attached, and it
     * rebinds on every later attach. A stub inflates only once, so callers check the overlay field
     * for null first.
     */
    private void setupMulticamForTablet(boolean isTablet) {
         ViewStub viewStub = (ViewStub) findViewById((isTablet) ? R.id.multicamOverlayTablet : R.id.multicamOverlay);
        if (isTablet) {
            tabletMulticamOverlay = (MulticamOverlay) viewStub.inflate();

            tabletMulticamOverlay.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    tabletMulticamOverlay.bind(currentBrand.getWorldCupMultiCam(), viewModel);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        else {
            multicamOverlay = (MulticamOverlay) viewStub.inflate();

            multicamOverlay.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    multicamOverlay.bind(currentBrand.getWorldCupMultiCam(), viewModel);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * When enabled, the phone overlay is always set up and, on tablets, the tablet overlay as
     * well. When disabled, both are hidden if they exist.
     */
    private void setupWorldCupMulticam() {
        if (playerPresenter.isWorldCupMultiCamEnabled()) {
            if (NBCSystem.IS_TAB) {
                if (tabletMulticamOverlay == null) {
                    setupMulticamForTablet(true);
                } else {
                    tabletMulticamOverlay.bind(currentBrand.getWorldCupMultiCam(), viewModel);
                }
            }
            if (multicamOverlay == null) {
                setupMulticamForTablet(false);
            } else {
                multicamOverlay.bind(currentBrand.getWorldCupMultiCam(), viewModel);
            }
            // On phones the overlay is shown. On tablets it is shown only in landscape, and the
            // tablet overlay is shown whenever it exists.
            if (ableToShowMulticamOverlay(multicamOverlay, NBCSystem.IS_TAB, isLandscape())) {
                multicamOverlay.setVisibility(View.VISIBLE);
            }
            if (tabletMulticamOverlay != null) {
                tabletMulticamOverlay.setVisibility(View.VISIBLE);
            }
        } else {
            if (multicamOverlay != null) {
                multicamOverlay.setVisibility(View.GONE);
            }
            if (tabletMulticamOverlay != null) {
                tabletMulticamOverlay.setVisibility(View.GONE);
            }
        }
    }

    public static boolean ableToShowMulticamOverlay(MulticamOverlay multicamOverlay,
                                                    boolean isTablet, boolean isLandscape) {
        // On phones this returns true, even for a null overlay. On tablets it returns true only
        // for a non-null overlay in landscape. A tablet in portrait returns false.
        if ((multicamOverlay != null && isTablet && isLandscape) || !isTablet) {
            return true;
        }
        return false;
    }

    /**
     * The sponsor image shows only when the asset is tagged with a configured sponsor league and a
     * base URL is set.
     */
    public void setupPortraitSponsorImage() {
        Asset asset = this.viewModel.getAsset();

        boolean isSponsorLeague = false;
        if (config.getSponsorImageLiveStreamLeagues() != null) {
            for (String sponsorLeague : config.getSponsorImageLiveStreamLeagues()) {
                if (asset.hasTag(sponsorLeague)) {
                    isSponsorLeague = true;
                    break;
                }
            }
        }

        if (isSponsorLeague && config.getSponsorImageLiveStreamBaseURL() != null) {
            // The image loads once, from the base URL plus the tablet or phone suffix, because the
            // view is cached after the first load. Later calls only toggle its visibility.
            if (portraitSponsorImageView == null) {
                portraitSponsorImageView = (ImageView) findViewById(R.id.portrait_sponsor);
                String sponsorImg = config.getSponsorImageLiveStreamBaseURL();

                if (NBCSystem.IS_TAB) {
                    sponsorImg += config.getSponsorImageLiveStreamTablet();
                } else {
                    sponsorImg += config.getSponsorImageLiveStreamPhone();
                }

                picasso.load(sponsorImg).into(portraitSponsorImageView);
            }

            portraitSponsorImageView.setVisibility(View.VISIBLE);
        } else {
            if (portraitSponsorImageView != null) {
                portraitSponsorImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true when any overlay config lists the asset's league. The break leaves only the
     * inner loop, but once set the result stays true.
     */
    public boolean showVideoOverlay() {
        boolean showOverlay = false;
        for(int i = 0; i < this.config.getVideoOverlays().size(); i++) {
            VideoOverlayConfig vo = this.config.getVideoOverlays().get(i);
            for(int j = 0; j < vo.getLeagues().size(); j++) {
                String videoOverlayLeague = vo.getLeagues().get(j);
                if(videoOverlayLeague.equals(this.getAssetViewModel().getLeague())) {
                    showOverlay = true;
                    break;
                }
            }
        }
        return showOverlay;
    }
    /**
     * Picks the panel for the content frame, and also resizes the player on tablets in portrait.
     */
    private void setupPortraitContainer() {
        if (portraitContainer == null) {
            return;
        }

        // Replaces any earlier size listener, since this runs on every resetLayout.
        playerView.setOnSizeChangeListener((width, height) -> {

            playerView.getParent().requestLayout();  // prevent black 9x16 video

            if (isPortrait() && isTablet()) {        // wait till video size available
                // The height is just under 9/16 of the width. A width of 1600 gives 899.99…, which
                // the casts truncate to 899.
                int newHeight = (int) ((long)((width * 0.5624999999992969)));
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, newHeight);
                playerContainer.setLayoutParams(params);
            }
        });

        String url = "";
        String acceptanceUrl = "";
        // A non-default config that lists the league supplies the URL when the asset has an
        // overlay id other than empty or "0", with {overlayId} replaced. A later matching config
        // overwrites an earlier one. A default config supplies the fallback URL, using its
        // acceptance URL on acceptance targets.
        for(int i = 0; i < this.config.getVideoOverlays().size(); i++) {
            VideoOverlayConfig vo = this.config.getVideoOverlays().get(i);
            if(!vo.isDefault()) {
                for (int j = 0; j < vo.getLeagues().size(); j++) {
                    String videoOverlayLeague = vo.getLeagues().get(j);
                    if (videoOverlayLeague.equals(this.getAssetViewModel().getLeague())) {
                        if (!TextUtils.isEmpty(getAssetViewModel().getAsset().getOverlayId()) &&
                                !TextUtils.equals(getAssetViewModel().getAsset().getOverlayId(), "0")) {
                            url = vo.getUrl();
                            if (url != null)
                                url = url.replace("{overlayId}", getAssetViewModel().getAsset().getOverlayId());
                            break;
                        }
                    }
                }
            }
            else {
                if (isAcceptance()) {
                    acceptanceUrl = vo.getUrlAcc();
                } else {
                    acceptanceUrl = vo.getUrl();
                }
            }
        }

        // Order of choice: league overlay URL, then chapter markers, then live leaderboard, then
        // portrait overlay. Otherwise the portrait overlay is hidden and the default URL is shown
        // with this brand's channel id.
        if (!TextUtils.isEmpty(url)) {
            showBridgeView(url, this.webBridgeData);
        } else if (chapterMarkersEnabled) {
            showChapterMarkers();
        } else if (isNascarOverlay()) {
            showLiveLeaderBoard();
        } else if (isPortraitOverlay()) {
            showPortraitOverlay(acceptanceUrl, this.webBridgeData);
        } else {
            hidePortraitOverlay();
            showBridgeView(getUrlWithChannelId(acceptanceUrl), this.webBridgeData);
        }
    }

    /**
     * True only when the target configuration is named exactly "Acceptance" or
     * "Acceptance-Staging".
     */
    private boolean isAcceptance() {
        return (ConfigurationURLs.getTargetConfiguration().equals("Acceptance") ||
                ConfigurationURLs.getTargetConfiguration().equals("Acceptance-Staging"));
    }

    /**
     * On phones, the schedule container is hidden as well as the portrait panel.
     */
    private void hidePortraitOverlay() {
        if (!isTablet()) {
            View scheduleContainerView = findViewById(R.id.schedule_tab_content);
            if (scheduleContainerView != null && scheduleContainerView.getVisibility() == View.VISIBLE) {
                scheduleContainerView.setVisibility(View.GONE);
            }
        }
        PanelPortrait panelPortrait = findViewById(R.id.overlay_portrait);
        if (panelPortrait != null && panelPortrait.getVisibility() == View.VISIBLE) {
            panelPortrait.setVisibility(View.GONE);
        }
    }

    // Replaces the channelId query value with the current brand's id
    private String getUrlWithChannelId(String url) {
        // Only values followed by '&' are replaced. For brand id 7, "a?channelId=x&b=1" becomes
        // "a?channelId=7&b=1", while a trailing "channelId=x" stays unchanged. A null brand or an
        // empty URL is returned as is.
        if (currentBrand == null || StringUtils.isEmpty(url)) return url;
        return url.replaceAll("channelId=(.*?)&", "channelId=" + currentBrand.getId() + "&");
    }
    private boolean isPortraitOverlay() {
        // True for assets the NHL engine handles when its overlay is on, or for assets the Premier
        // League engine handles while an engine is running.
        return (config.isNhlOverlay() && NhlEngine.handles(viewModel)) ||
                (PremierLeagueEngine.handles(viewModel, config) && engine != null);
    }
    /**
     * Tablets load the page into the content frame. Phones show the portrait panel and load it
     * into the schedule container.
     */
    private void showPortraitOverlay(String url, Map<String, Object> pData) {
        if (isTablet()) {
            showLiveAndUpcoming(R.id.content_frame, getUrlWithChannelId(url), pData);
        } else {
            PanelPortrait panelPortrait = (PanelPortrait) findViewById(R.id.overlay_portrait);
            panelPortrait.setVisibility(View.VISIBLE);

            showLiveAndUpcoming(R.id.schedule_tab_content, getUrlWithChannelId(url), pData);
        }
    }
    private void showLiveAndUpcoming(int containerID, String url, Map<String, Object> pData) {
        // Nothing is done when the container is absent from this layout or already holds a bridge
        // fragment, so repeated layout passes do not reload the page.
        if (findViewById(containerID) == null) {
            return;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentById(containerID);
        if (fragment == null || !(fragment instanceof LEAPWebBridgeFragment)) {
            Bundle bundle = new Bundle();
            bundle.putString("web.view.bridge.url", url);
            encodeWebBridgeData(bundle, this.webBridgeData, "web.view.bridge.playlist.filter");
            encodeWebBridgeData(bundle, this.webBridgeData, "web.view.bridge.playlist.sub_nav_id");
            encodeWebBridgeData(bundle, this.webBridgeData, "web.view.bridge.playlist.channelID");
            fragment = new LEAPWebBridgeFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(containerID, fragment)
                    .commit();
        }
    }
    /**
     * An existing bridge fragment in the content frame is kept, even when the URL differs.
     */
    private void showBridgeView(String url, Map<String, Object> pData) {
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LEAPWebBridgeFragment)
            return;

        Bundle bundle = new Bundle();
        bundle.putString("web.view.bridge.url", url);
        encodeWebBridgeData(bundle, pData, "web.view.bridge.playlist.filter");
        encodeWebBridgeData(bundle, pData, "web.view.bridge.playlist.sub_nav_id");
        encodeWebBridgeData(bundle, pData, "web.view.bridge.playlist.channelID");
        LEAPWebBridgeFragment fragment = new LEAPWebBridgeFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }
    /**
     * Copies the string value for the key when the map has it. A null map or a non-string value
     * throws, and the throw is logged with the key left out.
     */
    private void encodeWebBridgeData(Bundle bundle, Map<String, Object> pData, String key) {
        try {
            if (pData.containsKey(key)) {
                String data = (String)pData.get(key);
                bundle.putString(key, data);
            }
        }
        catch (Exception e) {
            Timber.e("Failed encoded WebBridgeData: " + e.getLocalizedMessage());
        }
    }

    /**
     * True only for live assets that have a race id, when the overlay is enabled and the sport
     * name matches the checked string, ignoring case.
     */
    private boolean isNascarOverlay() {
        return config.isNascarOverlay() && viewModel.getAsset().hasRaceID() &&
                viewModel.isLive() && viewModel.getAsset().getSportName() != null &&
                viewModel.getAsset().getSportName().equalsIgnoreCase("nascar");
    }

    /**
     * Left alone when the markers fragment is already shown, so repeated layout passes do not
     * recreate it.
     */
    private void showChapterMarkers() {
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ChapterMarkersFragment)
            return;

        ChapterMarkersFragment fragment = new ChapterMarkersFragment();

        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }


    /**
     * The leaderboard gets the refresh rate and URL from config, and the asset's overlay id as its
     * race id.
     */
    private void showLiveLeaderBoard() {
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LiveLeaderBoardFragment)
            return;

        Bundle bundle = new Bundle();
        bundle.putInt("refresh-rate", config.getNascarOverlayRefresh());
        bundle.putString("race-id", viewModel.getAsset().getOverlayId());
        bundle.putString("overlay-url", config.getNascarOverlayUrl());

        LiveLeaderBoardFragment fragment = new LiveLeaderBoardFragment();
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
    }

    // Vehicle selection is not handled
    @Override
    public void onListFragmentInteraction(Vehicle item) {
    }

    /**
     * Builds the ad factory from the asset's pid, channel, league and live state, and hands it to
     * the player view. It runs in onCreate after setContentView, because playerView must be bound.
     */
    private void setupPodbusters(AssetViewModel viewModel) {
        Asset asset = viewModel.getAsset();

        NbcAdvertisingFactory adClientFactory = new NbcAdvertisingFactory(asset.getPid(),
                asset.getChannel(), asset.getLeague(), viewModel.isLive(), this);
        this.adClientFactory = adClientFactory;
        this.nbcAdFactory = adClientFactory;

        playerView.setupPodbusters(adClientFactory);
    }

    /**
     * Null when the player view is not bound.
     */
    public String getFreewheelParam() {
        if (playerView != null) {
            return playerView.getFreeWheelParam();
        }
        return null;
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }


    /**
     * -1 when the control bar is not bound.
     */
    public int getAdCount() {

        if (playerControlBar != null) {
            return playerControlBar.getAdCount();
        }

        return -1;
    }


    private void resetLayout() {

        // Before injection there is nothing to lay out.
        if (playerPresenter == null) {
            return;
        }
        // The full-screen menu item matches landscape when there are overlays. On phones the later
        // branch turns it off again.
        if (playerPresenter.hasOverlays()) {
            this.playerToolbar.showMenuItemFullScreen(isLandscape());
        }

        // Landscape hides the system UI and shows the channel image, and portrait does the
        // reverse.
        if (isLandscape()) {
            systemUiHelper.hide();
            this.actionBarSponsorView.showChannelImage(true);
        } else {
            systemUiHelper.show();
            this.actionBarSponsorView.showChannelImage(false);
        }

        if (isTablet()) {
            // Tablet portrait: overlays are hidden, the portrait container fills the space below
            // the player, the control bar sits at the player's bottom edge, and the phone multicam
            // overlay is hidden.
            if (isPortrait()) {
                if (showOverlays()) {
                    playerPresenter.hideOverlays(true);
                }

                portraitContainer.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                containerParams.addRule(RelativeLayout.BELOW, R.id.player_container);
                portraitContainer.setLayoutParams(containerParams);

                RelativeLayout.LayoutParams controlParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                controlParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.player_view);
                playerControlBar.setLayoutParams(controlParams);

                if (multicamOverlay != null) {
                    multicamOverlay.setVisibility(View.GONE);
                }
            } else {
                // Tablet landscape: overlays follow the full-screen preference, the portrait
                // container is hidden, and the player container fills the screen.
                if (showOverlays()) {
                    playerPresenter.hideOverlays(preferences.showFullScreen());
                }
                portraitContainer.setVisibility(View.GONE);

                RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                playerContainer.setLayoutParams(containerParams);

                if (multicamOverlay != null) {
                    multicamOverlay.setVisibility(View.VISIBLE);
                }
            }
        } else {
            this.playerToolbar.showMenuItemFullScreen(false);
        }
        // Panel choice runs last, so it sees the orientation and marker state set above.
        setupPortraitContainer();
    }

    private boolean showOverlays() {
        return (playerPresenter != null) ? playerPresenter.hasOverlays() : false;
    }

    private boolean isTablet() {
        return getResources().getBoolean(R.bool.isTablet);
    }

    public void setTempPassIsShowing(boolean isShowing) {
        tempPassDialogIsShowing = isShowing;
    }

    public int getSelectedSectionTab() {
        return mSelectedSectionTab;
    }


    private int getHighlightID() {
        return 3;
    }

    public boolean isHighlightTabSelected() {
        return (getSelectedSectionTab() == getHighlightID());
    }

    public PrimetimePlayerWrapper getPlayerWrapper() {
        return playerWrapper;
    }

    /**
     * Pauses for an answered call and resumes afterwards only if the call caused the pause. A
     * pause the user made before the call is left alone.
     */
    public class MyPhoneStateListener extends PhoneStateListener {
        public boolean phoneRinging = false;
        private boolean pausedForCall = false;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // A null player, or one whose status throws, ends the callback without changes.
            MediaPlayerStatus status = null;

            try {
                if (player == null) {
                    return;
                }

                status = player.getStatus();
            } catch (Exception e) {
                return;
            }

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    phoneRinging = false;
                    // A player paused by a call resumes when the phone goes idle.
                    if (status == MediaPlayerStatus.PAUSED && pausedForCall) {
                        player.play();
                    }
                    pausedForCall = false;

                    break;

                // An answered or outgoing call pauses a playing player and records that the call
                // did it.
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    phoneRinging = false;
                    if (status == MediaPlayerStatus.PLAYING) {
                        player.pause();
                        pausedForCall = true;
                    }

                    break;

                // Ringing alone only sets the flag and does not pause.
                case TelephonyManager.CALL_STATE_RINGING:
                    phoneRinging = true;
                    break;

            }
        }
    }

    public AssetViewModel getAssetViewModel() {
        return viewModel;
    }

    public void setOverlayInterface(IOverlay overlay) {
        this.overlay = overlay;
    }

    private IOverlay overlay;
    private String webBridgeURL;
    private Filter filter;


    /**
     * The live-move service reports a new asset. The redirect dialog then logs into it whether the
     * user cancels or continues.
     */
    @Override
    public void onNewAsset(final Asset asset) {
        showLiveMoveNotification(asset);
    }

    private void showLiveMoveNotification(final Asset asset) {
        AssetRedirectDialogFragment dialog = AssetRedirectDialogFragment.newInstance(asset, currentBrand, false);
        dialog.setEventListener(new AssetRedirectDialogFragment.EventListener() {
            @Override
            public void cancel(boolean cancelled) {
                login(asset);
            }

            @Override
            public void onNext() {
                login(asset);
            }
        });
        dialog.show(getSupportFragmentManager(), "REDIRECT_ALERT");
    }

    /**
     * A free asset that needs no CDN token unlocks the portrait container and loads at once.
     * Others log in through their auth provider first.
     */
    private void login(Asset asset) {
        if (asset.isFree() && !asset.getRequiresCDNToken()) {
            unlockPortraitContainer();
            loadAsset(asset);
        } else {
            Asset.getAuth(asset, playmakerService, adobePassService).login(asset);
        }
    }

    /**
     * Does nothing while finishing, while a temp-pass dialog is flagged as showing, or when a
     * dialog with the same tag already exists. A commit after state save throws
     * IllegalStateException, which is logged.
     */
    public void showTempPassDialog(boolean expired) {
        if (isFinishing()) {
            return;
        }

        if (tempPassDialogIsShowing) {
            return;
        }

        try {
            // The tag differs between the expired and active forms.
            String TAG_TEMP_PASS_DIALOG = "tempPassDialog" + Boolean.toString(expired);

            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(TAG_TEMP_PASS_DIALOG);
            if (fragment != null) {
                return;
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            TempPassDialogFragment tempPassDialogFragment = TempPassDialogFragment.newInstance(expired, viewModel.getAsset());
            tempPassDialogFragment.setCallback(new TempPassDialogFragment.Callback() {
                @Override
                public void play() {
                    try {
                        // Resumes only from paused or suspended. A released player throws, and the
                        // throw is ignored.
                        if (player.getStatus() == MediaPlayerStatus.PAUSED ||
                                player.getStatus() == MediaPlayerStatus.SUSPENDED) {
                            player.play();
                        }
                    } catch (IllegalStateException e) {
                        // player has been released
                    }
                }

                @Override
                public void pause() {
                    try {
                        if (player.getStatus() == MediaPlayerStatus.PLAYING) {
                            player.pause();
                        }
                    } catch (IllegalStateException e) {
                        // player has been released
                    }
                }

                // Stop closes the player and opens provider selection for the same asset, with
                // temp pass disabled.
                @Override
                public void stop() {
                    Intent intent = new Intent(PlayerActivity.this, SelectProviderActivity.class);
                    intent.putExtra(ASSET, (Parcelable) viewModel.getAsset());
                    intent.putExtra("disableTempPass", true);
                    runningInBackground = false;
                    finish();
                    startActivity(intent);
                }
            });
            // The flag is set before the commit, so a second call in the same frame returns early.
            tempPassDialogIsShowing = true;
            fragmentTransaction.add(tempPassDialogFragment, TAG_TEMP_PASS_DIALOG).commit();
        } catch (IllegalStateException e) {
            Timber.d(e.toString());
        }
    }

    /**
     * Shows a non-cancelable alert on the UI thread. Its OK button closes the player. Nothing is
     * shown while restarting is set.
     */
    public void showAlertPopup(final String title, final String description) {
        if (restarting) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(PlayerActivity.this)
                        .setTitle(title)
                        .setMessage(description)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }


    /**
     * Sets haltPlayback so any later play start or timeline update pauses again, pauses a playing
     * player, and shows the message. Its OK button closes the screen. Nothing happens once
     * finishing.
     */
    @Override
    public void restrictPlayback(String playerRestrictedCheck) {
        runOnUiThread(() -> {
            if(isFinishing())
                return;

            haltPlayback = true;
            if (!isPlayerReleased()) {
                if (player.getStatus().equals(MediaPlayerStatus.PLAYING)) {
                    player.pause();
                }
            }

            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.concurrency_title))
                    .setMessage(playerRestrictedCheck)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                    .setCancelable(false)
                    .show();
        });
    }

    /**
     * Same halt and pause as restrictPlayback, but with the fixed concurrency error text.
     */
    @Override
    public void onConcurrencyFailure() {
        runOnUiThread(() -> {
            if(isFinishing())
                return;

            haltPlayback = true;
            if (!isPlayerReleased()) {
                if (player.getStatus().equals(MediaPlayerStatus.PLAYING)) {
                    player.pause();
                }
            }

            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.concurrency_title))
                    .setMessage(getResources().getString(R.string.concurrency_error))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                    .setCancelable(false)
                    .show();
        });
    }

    @Override
    public void onChapterMarkersEnabled() {
        // The flag is set before the UI post, so resetLayout chooses the chapter markers panel and
        // onResume stops checking.
        chapterMarkersEnabled = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetLayout();
            }
        });
    }

    @Override
    public void onChapterSelected(long startTime) {
        // A released player ignores the chapter's start time.
        if (!isPlayerReleased()) {
            player.seek(startTime);
        }
    }

    @Override
    public void onConnectionChange(boolean status) {
        // A connected cast session moves playback to MainActivity. A disconnect does nothing.
        if (status) {
            castVideo();
        }
    }


    /**
     * Re-enables the portrait container and hides its blocking overlay. Each view may be unbound
     * and is checked first.
     */
    private void unlockPortraitContainer() {
        if(portraitContainer != null) {
            portraitContainer.setEnable(true);
        }
        if(portraitContainerOverlay != null) {
            portraitContainerOverlay.setVisibility(View.GONE);
        }
    }

    private CastHelper cast;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        // Each result is republished on the shared result bus, and then the notification presenter
        // runs its pending option action.
        super.onActivityResult(requestCode, resultCode, intent);
        MainActivityResultRxBus.INSTANCE.publish(new ActivityResultEvent(requestCode, resultCode, intent));
        notificationPresenter.runOptionRunnable();
    }

    private boolean isPlayerReleased() {
        try {
            // True when the player is null, released, or its status check throws. Callers use it
            // before any player call.
            return player != null && !player.getStatus().equals(MediaPlayerStatus.RELEASED) ? false : true;
        } catch (Exception e) {
            return true;
        }
    }

    public void setCurrentBrand(BrandConfiguration currentBrand) {
        this.currentBrand = currentBrand;
    }

    public BrandConfiguration getCurrentBrand() {
        return this.currentBrand;
    }

    public void setNextPlaylistItem(Asset asset) {
        nextPlaylistItem = asset;
    }
}
