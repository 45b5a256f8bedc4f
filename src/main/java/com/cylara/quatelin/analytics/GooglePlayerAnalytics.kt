/*
 * Reports the current asset's playback start and completion to Google Analytics as "Video" events
 * labelled with the asset's title. attachPlayer registers a status listener on the player,
 * switchAsset stores the asset and re-arms the start flag, and the listener calls track, which
 * reads the stored asset. onDestroy removes the listener from the player that attachPlayer stored.
 */
package com.cylara.quatelin.analytics

import com.adobe.mediacore.MediaPlayer
import com.adobe.mediacore.MediaPlayerEvent
import com.adobe.mediacore.MediaPlayerStatus
import com.adobe.mediacore.MediaPlayerStatusChangeEvent
import com.adobe.mediacore.StatusChangeEventListener
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.metrics.google_analytics.GoogleAnalyticsInterface
import com.cylara.quatelin.ui.main.core.AssetViewModel
import javax.inject.Inject

/**
 * Reports the start and the completion of each asset's playback to Google Analytics, under the
 * asset's title.
 */
@PlayerScope
class GooglePlayerAnalytics @Inject constructor(
    private val googleAnalytics: GoogleAnalyticsInterface
) : PlayerAnalytics {

    /**
     * Kept so that onDestroy can remove the listener from the same player it was added to.
     */
    private var player: MediaPlayer? = null
    /**
     * Null until the first switchAsset; while it is null, track sends nothing.
     */
    private var viewModel: AssetViewModel? = null

    /**
     * Cleared on each asset switch, so the start is reported once per asset and not on every
     * resume from a pause.
     */
    private var started = false

    private val statusChangeEventListener = object : StatusChangeEventListener {
        override fun onStatusChanged(event: MediaPlayerStatusChangeEvent) {
            when (event.status) {
                MediaPlayerStatus.PLAYING -> {
                    if (!started) {
                        started = true
                        track("Video Start")
                    }
                }
                // Not guarded by the started flag, so every COMPLETE status for one asset sends
                // another complete event.
                MediaPlayerStatus.COMPLETE -> track("Video Complete")
                else -> { }
            }
        }
    }

    override fun attachPlayer(player: MediaPlayer) {
        this.player = player
        player.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
    }

    override fun switchAsset(viewModel: AssetViewModel) {
        this.viewModel = viewModel
        started = false
    }

    /**
     * Nothing is needed here: the status listener stays registered across pauses and resumes.
     */
    override fun onResume() {}
    override fun onPause() {}

    override fun onDestroy() {
        player?.removeEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
        player = null
    }

    private fun track(action: String) {
        // A PLAYING status before any switchAsset still sets started, but this returns without
        // sending; the next switchAsset clears started, so that asset's first PLAYING is reported.
        val asset = viewModel?.asset ?: return
        googleAnalytics.trackEvent("Video", action, asset.title)
    }
}
