package com.cylara.quatelin.analytics.conviva

import android.content.Context
import com.adobe.mediacore.AdCompletedEventListener
import com.adobe.mediacore.AdPlaybackEvent
import com.adobe.mediacore.AdStartedEventListener
import com.adobe.mediacore.MediaPlayer
import com.adobe.mediacore.MediaPlayerEvent
import com.adobe.mediacore.Version
import com.conviva.api.Client
import com.conviva.api.ContentMetadata
import com.cylara.quatelin.analytics.PlayerAnalytics
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.data.local.DebugPreferences
import com.cylara.quatelin.ui.main.core.AssetViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * Conviva's measurement of the player screen, over ConvivaSessionManager: one session per asset,
 * whose player interface follows the player's states. The ads are stitched into the content stream,
 * so an ad is reported as played in the content stream by the content player, which is detached
 * until the ad ends.
 */
@PlayerScope
class ConvivaPlayerAnalytics @Inject constructor(
    private val context: Context,
    @Named("analyticsConfiguration") private val analyticsConfiguration: Map<String, Any?>
) : PlayerAnalytics {

    private var player: MediaPlayer? = null

    @Suppress("UNCHECKED_CAST")
    private val configuration: Map<String, Any?>
        get() =
            (analyticsConfiguration["com.cylara.player.analytics.conviva"] as? Map<String, Any?>) ?: emptyMap()

    /** Both the global flag and the Conviva flag must be Boolean true. */
    private val enable: Boolean
        get() =
            (configuration["enabled"] as? Boolean == true) and (analyticsConfiguration["enabled"] as? Boolean == true)

    private val adStartedEventListener = object : AdStartedEventListener {
        override fun onAdStarted(event: AdPlaybackEvent) {
            // An ad at or before local time 0 is a preroll.
            val position = if ((player?.localTime ?: 0) <= 0) Client.AdPosition.PREROLL else Client.AdPosition.MIDROLL
            ConvivaSessionManager.adStart(Client.AdStream.CONTENT, position, Client.AdPlayer.CONTENT)
        }
    }

    private val adCompletedEventListener = object : AdCompletedEventListener {
        override fun onAdCompleted(event: AdPlaybackEvent) {
            ConvivaSessionManager.adEnd()
        }
    }

    override fun attachPlayer(player: MediaPlayer) {
        if (!enable) {
            return
        }
        this.player = player
        ConvivaSessionManager.initClient(context, configuration["customerKey"] as? String ?: "",
            DebugPreferences.useDebugMode(context), configuration["gatewayUrl"] as? String ?: "")
        player.addEventListener(MediaPlayerEvent.AD_START, adStartedEventListener)
        player.addEventListener(MediaPlayerEvent.AD_COMPLETE, adCompletedEventListener)
    }

    override fun switchAsset(viewModel: AssetViewModel) {
        val player = player ?: return
        val metadata = ContentMetadata()
        metadata.assetName = "[${viewModel.asset.pid}] ${viewModel.asset.title}"
        ConvivaSessionManager.createConvivaSession(metadata, player, "Primetime", Version.getVersion())
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun onDestroy() {
        player?.removeEventListener(MediaPlayerEvent.AD_START, adStartedEventListener)
        player?.removeEventListener(MediaPlayerEvent.AD_COMPLETE, adCompletedEventListener)
        if (player != null) {
            ConvivaSessionManager.cleanupSession()
        }
        player = null
    }
}
