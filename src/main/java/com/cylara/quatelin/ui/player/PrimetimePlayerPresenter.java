/*
 * Connects a Primetime MediaPlayer to the player screen's listeners. One status listener is
 * attached to the player each time a listener registers, and it is removed when the last listener
 * leaves. The presenter holds the current view model, the alt-cam flag, the overlay flag and
 * whether the chrome is showing. Every dispatch loops over a copy of the listener list, so a
 * callback can register or unregister while it runs. Chrome visibility is set directly on the
 * activity's toolbar and control bar fields.
 */
package com.cylara.quatelin.ui.player;

import android.view.View;

import com.adobe.mediacore.MediaPlayer;
import com.adobe.mediacore.MediaPlayerEvent;
import com.adobe.mediacore.MediaPlayerStatus;
import com.adobe.mediacore.MediaPlayerStatusChangeEvent;
import com.adobe.mediacore.StatusChangeEventListener;
import com.cylara.quatelin.analytics.KochavaAnalytic;
import com.cylara.quatelin.api.models.VideoSource;
import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.preferences.AppPreferences;
import com.cylara.quatelin.ui.main.core.AssetViewModel;
import com.cylara.quatelin.ui.player.overlay.DataEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;
import com.nbcuni.quatelin.gold.R;
import com.quatelin.leapsdk.authentication.common.AdobeAuth;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The player screen's presenter for the Primetime player: it turns the player's status changes
 * into the listeners' play start, completion and error callbacks, selects the source to play,
 * and shows or hides the chrome (toolbar and control bar) and the data overlays.
 */
public class PrimetimePlayerPresenter implements IPlayerPresenter {
    private final PlayerActivity activity;
    private final MediaPlayer player;
    private final DataEngine engine;
    private final AppPreferences preferences;
    private final Configuration configuration;
    private final KochavaAnalytic kochavaAnalytic;
    /**
     * Holds no duplicates, because registration checks contains before adding.
     */
    private final List<PlayerPresenterListener> listeners = new ArrayList<>();
    private AssetViewModel viewModel;
    private boolean hasOverlays;
    private boolean altCamSelected;
    /**
     * Starts true, so the first touch on the player hides the chrome.
     */
    private boolean chromeShowing = true;

    private final StatusChangeEventListener statusListener = new StatusChangeEventListener() {
        @Override
        public void onStatusChanged(MediaPlayerStatusChangeEvent event) {
            MediaPlayerStatus status = event.getStatus();
            // The loop walks a copy, so a listener that unregisters inside its callback does not
            // break the iteration. Any status other than PLAYING, COMPLETE and ERROR is ignored.
            for (PlayerPresenterListener listener : new ArrayList<>(listeners)) {
                if (status == MediaPlayerStatus.PLAYING) {
                    listener.onPlayStart();
                } else if (status == MediaPlayerStatus.COMPLETE) {
                    listener.onPlayComplete();
                } else if (status == MediaPlayerStatus.ERROR) {
                    listener.onPlaybackError();
                }
            }
        }
    };

    public PrimetimePlayerPresenter(PlayerActivity activity, MediaPlayer player, DataEngine engine,
                                    AppPreferences preferences, AssetViewModel viewModel,
                                    Configuration configuration, KochavaAnalytic kochavaAnalytic) {
        this.activity = activity;
        this.player = player;
        this.engine = engine;
        this.preferences = preferences;
        this.viewModel = viewModel;
        this.configuration = configuration;
        this.kochavaAnalytic = kochavaAnalytic;
    }

    /**
     * A temp pass has run out once its AuthZ token's expiry (epoch milliseconds) is not after now.
     * A token that is missing or unreadable counts as expired.
     */
    public static boolean isTempPassExpired(AssetViewModel viewModel, DateTime now) {
        try {
            AdobeAuth adobeAuth = (AdobeAuth) viewModel.getAsset().getAdobeAuth();
            // The expiry string is parsed as epoch milliseconds. A missing token, a null asset, an
            // auth object of another type or text that is not a number all throw and land in the
            // catch.
            long expires = Long.parseLong(adobeAuth.getAuthZToken().getExpires());
            // Equal instants count as expired: with expires at 1000 and now at 1000, isBefore is
            // false, so this returns true.
            return !now.isBefore(expires);
        } catch (Exception e) {
            Timber.e(e, "Unable to read the temp pass expiry");
            return true;
        }
    }

    @Override
    public void register(PlayerPresenterListener listener) {
        registerOnlyListeners(listener);
        // The current source goes to every registered listener, not only the new one.
        notifySourceSelected(viewModel.getSelectedSource());
    }

    @Override
    public void registerOnlyListeners(PlayerPresenterListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Called on each registration, including one that repeats a listener already in the list.
        player.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusListener);
    }

    @Override
    public void unregister(PlayerPresenterListener listener) {
        listeners.remove(listener);
        // The status listener stays attached while any listener remains, and a released player is
        // not touched.
        if (listeners.isEmpty() && player.getStatus() != MediaPlayerStatus.RELEASED) {
            player.removeEventListener(MediaPlayerEvent.STATUS_CHANGED, statusListener);
        }
    }

    /**
     * A source picked here other than the asset's default one is an alt cam.
     */
    @Override
    public void selectSource(VideoSource source) {
        // A null source counts as the default, so alt cam is false. Listeners are still told about
        // it.
        altCamSelected = source != null && !source.isDefault();
        notifySourceSelected(source);
    }

    private void notifySourceSelected(VideoSource source) {
        for (PlayerPresenterListener listener : new ArrayList<>(listeners)) {
            listener.onSourceSelected(source);
        }
    }

    @Override
    public boolean isAltCamSelected() {
        return altCamSelected;
    }

    @Override
    public AssetViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(AssetViewModel viewModel) {
        this.viewModel = viewModel;
        // A new asset starts on its default camera, but listeners are not notified here.
        this.altCamSelected = false;
    }

    @Override
    public String getTitle() {
        return viewModel.getAsset().getTitle();
    }

    @Override
    public boolean hasOverlays() {
        return hasOverlays;
    }

    @Override
    public void setHasOverlays(boolean hasOverlays) {
        this.hasOverlays = hasOverlays;
    }

    @Override
    public void hideOverlays(boolean hide) {
        // Passes the flag through as each listener's full-screen toggle, where true means the
        // overlays are hidden.
        for (PlayerPresenterListener listener : new ArrayList<>(listeners)) {
            listener.onToggleFullScreen(hide);
        }
    }

    /**
     * The data overlays show only while a data engine runs for an asset that the configuration
     * turns an overlay on for.
     */
    @Override
    public void verifyOverlaysWithConfigSettings() {
        // Without a data engine the result is false whatever the configuration says. With an
        // engine, NHL needs both its configuration flag and its handles check, while Premier
        // League decides with its own check against the configuration.
        hasOverlays = engine != null
                && ((configuration.isNhlOverlay() && NhlEngine.handles(viewModel))
                || PremierLeagueEngine.handles(viewModel, configuration));
    }

    /**
     * The multicam overlay is on in the configuration and the asset has more than one source for
     * this device.
     */
    @Override
    public boolean isWorldCupMultiCamEnabled() {
        // The sources are filtered by this device's string resource.
        List<VideoSource> sources = viewModel.getAsset().getVideoSources(activity.getString(R.string.device));
        // A null list or a list with a single source gives false, so at least two sources are
        // needed.
        return configuration.isMulticamOverlay() && sources != null && sources.size() > 1;
    }

    @Override
    public void hideChrome() {
        setChromeVisibility(View.GONE);
        // The flag is set after the views change, and playerTouched toggles on it.
        chromeShowing = false;
    }

    @Override
    public void showChrome() {
        setChromeVisibility(View.VISIBLE);
        chromeShowing = true;
    }

    @Override
    public void playerTouched() {
        if (chromeShowing) {
            hideChrome();
        } else {
            showChrome();
        }
    }

    private void setChromeVisibility(int visibility) {
        // Either bar can be null on this activity, and each is skipped independently.
        if (activity.playerToolbar != null) {
            activity.playerToolbar.setVisibility(visibility);
        }
        if (activity.playerControlBar != null) {
            activity.playerControlBar.setVisibility(visibility);
        }
    }
}
