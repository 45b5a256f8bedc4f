package com.cylara.quatelin.analytics.adobe

import com.adobe.marketing.mobile.Audience
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MediaTracker
import com.adobe.mediacore.MediaPlayer
import com.adobe.mediacore.MediaPlayerEvent
import com.adobe.mediacore.MediaPlayerStatus
import com.adobe.mediacore.MediaPlayerStatusChangeEvent
import com.adobe.mediacore.StatusChangeEventListener
import com.cylara.quatelin.analytics.PlayerAnalytics
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.ui.main.core.AssetViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Adobe media tracking (heartbeats) through the Experience Platform's Media extension: one session
 * per asset, with its plays, pauses and completion, and Audience Manager signals. Like
 * ExperiencePlatformConfigurator, it does nothing when the configuration disables the platform.
 */
@PlayerScope
class AdobeHeartbeatAnalytics @Inject constructor(
    private val configuration: Configuration
) : PlayerAnalytics {

    enum class AudienceManagerType(val value: String) {
        VIDEO_AD("video_ad")
    }

    private var player: MediaPlayer? = null
    private var tracker: MediaTracker? = null
    private var viewModel: AssetViewModel? = null
    private var sessionStarted = false

    private val statusChangeEventListener = object : StatusChangeEventListener {
        override fun onStatusChanged(event: MediaPlayerStatusChangeEvent) {
            when (event.status) {
                MediaPlayerStatus.PLAYING -> tracker?.trackPlay()
                MediaPlayerStatus.PAUSED -> tracker?.trackPause()
                MediaPlayerStatus.COMPLETE -> tracker?.trackComplete()
                else -> { }
            }
        }
    }

    private val enabled: Boolean
        get() = configuration.isEnableAEP

    override fun attachPlayer(player: MediaPlayer) {
        if (!enabled) {
            return
        }
        this.player = player
        tracker = Media.createTracker()
        player.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
    }

    /**
     * Ends the previous asset's session, if any, and starts one for the new asset. Live streams
     * are given no length.
     */
    override fun switchAsset(viewModel: AssetViewModel) {
        this.viewModel = viewModel
        val tracker = tracker ?: return
        if (sessionStarted) {
            tracker.trackSessionEnd()
        }

        val asset = viewModel.asset
        val mediaInfo = Media.createMediaObject(
            asset.title,
            asset.pid,
            if (asset.isLive) 0.0 else asset.duration.toDouble(),
            if (asset.isLive) "live" else "vod",
            Media.MediaType.Video
        )
        val contextData = HashMap<String, String>()
        asset.channel?.let { contextData["nbcs.channel"] = it }
        asset.league?.let { contextData["nbcs.league"] = it }
        tracker.trackSessionStart(mediaInfo, contextData)
        sessionStarted = true
    }

    override fun onResume() {}
    override fun onPause() {}

    override fun onDestroy() {
        player?.removeEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
        player = null
        if (sessionStarted) {
            tracker?.trackSessionEnd()
            sessionStarted = false
        }
        tracker = null
    }

    /**
     * Signals Audience Manager that the viewer reached the given point, with the current asset's
     * pid when there is one.
     */
    fun audienceManagerSignal(type: AudienceManagerType) {
        if (!enabled) {
            return
        }
        val data = HashMap<String, String>()
        data["type"] = type.value
        viewModel?.asset?.pid?.let { data["pid"] = it }
        Audience.signalWithData(data) { profile ->
            Timber.d("Audience Manager profile: %s", profile)
        }
    }
}
