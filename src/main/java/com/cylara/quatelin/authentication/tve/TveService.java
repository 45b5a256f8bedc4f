package com.cylara.quatelin.authentication.tve;

import android.content.Context;

import com.cylara.quatelin.configuration.RuntimeConfiguration;
import com.cylara.quatelin.utils.AdobePassServiceUtils;
import com.quatelin.leapsdk.authentication.adobepass.api.MvpdListAPI;
import com.nbcuni.quatelin.gold.R;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The TV-provider (TVE) session the sign-in services share: the requestor channel in use, the
 * selected MVPD, the user ids the analytics report, and the sign-in events tracked.
 */
@Singleton
public class TveService {

    public enum Tracking {
        AUTH_N_SUCCESS, AUTH_N_FAIL, AUTH_Z_SUCCESS, AUTH_Z_FAIL
    }

    private final Context context;
    private final RuntimeConfiguration configuration;
    private final MvpdLookups lookups;

    private Channel currentChannel;
    private MvpdListAPI.Mvpd selectedMvpd;
    private String analyticsUserID;
    private String pianoUserID;

    @Inject
    public TveService(Context context, RuntimeConfiguration configuration, MvpdLookups lookups) {
        this.context = context;
        this.configuration = configuration;
        this.lookups = lookups;
    }

    /**
     * The app's own requestor, used until an asset's channel picks another.
     */
    public void setDefaultRequestor() {
        currentChannel = new Channel(context.getString(R.string.fixed_requestor_id));
    }

    /**
     * False, and the current channel kept, when the lookup has no such channel.
     */
    public boolean setRequestor(String channel) {
        Channel found = lookups.getChannels().get(channel);
        if (found == null) {
            return false;
        }
        currentChannel = found;
        return true;
    }

    public Channel getCurrentChannel() {
        return currentChannel;
    }

    public MvpdListAPI.Mvpd getSelectedMvpd() {
        return selectedMvpd;
    }

    public void setSelectedMvpd(MvpdListAPI.Mvpd selectedMvpd) {
        this.selectedMvpd = selectedMvpd;
    }

    public boolean isTempPass() {
        return selectedMvpd != null && AdobePassServiceUtils.isMvpdTempPass(selectedMvpd.getId());
    }

    public boolean isComcast() {
        return selectedMvpd != null && selectedMvpd.getId() != null
                && selectedMvpd.getId().toLowerCase(Locale.US).contains("comcast");
    }

    public boolean isConcurrencyMonitoringEnabled() {
        return configuration.get().getConcurrency() != null && configuration.get().getConcurrency().isEnabled();
    }

    public void setAnalyticsUserID(String analyticsUserID) {
        this.analyticsUserID = analyticsUserID;
    }

    public void setPianoUserID(String pianoUserID) {
        this.pianoUserID = pianoUserID;
    }

    /**
     * Forgets the provider and the user; the requestor channel stays.
     */
    public void logout() {
        selectedMvpd = null;
        analyticsUserID = null;
    }

    public void track(Tracking tracking) {
        Timber.i("TVE %s mvpd=%s user=%s", tracking, selectedMvpd != null ? selectedMvpd.getId() : null, analyticsUserID);
    }

    public void trackPiano(Tracking tracking) {
        Timber.i("Piano %s user=%s", tracking, pianoUserID);
    }
}
