/*
 * Forwards ad playback events from an attached media player to a measurement session manager that
 * the application supplies. attachPlayer registers the listeners. An ad break start gets or reuses
 * the manager. Each ad start checks the ad's extensions for verification data, creates an ad
 * session with a pre-, mid- or post-roll position, and starts it. Progress, status and buffering
 * events reach the manager only while isPlayingAd is set, and quartiles and the ad end are sent
 * only when hasAdVerificationNode is set. A completed ad records its duration for later position
 * checks, while break completion, skipping, destroy and asset switches reset the per-break state.
 */
package com.cylara.quatelin.analytics.openmeasurement

import android.content.Context
import android.view.ViewGroup
import com.adobe.mediacore.AdBreakCompletedEventListener
import com.adobe.mediacore.AdBreakPlaybackEvent
import com.adobe.mediacore.AdBreakSkippedEventListener
import com.adobe.mediacore.AdBreakStartedEventListener
import com.adobe.mediacore.AdCompletedEventListener
import com.adobe.mediacore.AdPlaybackEvent
import com.adobe.mediacore.AdProgressEventListener
import com.adobe.mediacore.AdStartedEventListener
import com.adobe.mediacore.BufferEvent
import com.adobe.mediacore.BufferingBeginEventListener
import com.adobe.mediacore.BufferingEndEventListener
import com.adobe.mediacore.MediaPlayer
import com.adobe.mediacore.MediaPlayerEvent
import com.adobe.mediacore.MediaPlayerStatus
import com.adobe.mediacore.MediaPlayerStatusChangeEvent
import com.adobe.mediacore.StatusChangeEventListener
import com.adobe.mediacore.metadata.Notification
import com.iab.omid.library.nbcuni2.adsession.media.Position
import com.cylara.quatelin.QuateLinApplication
import com.cylara.quatelin.analytics.PlayerAnalytics
import com.cylara.quatelin.analytics.openmeasurement.utils.Quartile
import com.cylara.quatelin.authentication.PlaymakerService
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.ui.main.core.AssetViewModel
import com.cylara.quatelin.ui.player.ActionBarSponsorView
import com.cylara.quatelin.ui.player.PlayerControlBar
import com.cylara.quatelin.ui.player.PlayerToolbar
import com.cylara.quatelin.ui.player.PlayerView
import javax.inject.Inject
import timber.log.Timber

/**
 * Lives for one player scope, so the flags and lists below carry over from ad to ad and from break
 * to break until adBreakCleanup resets them.
 */
@PlayerScope
class OpenMeasurementAnalytics @Inject constructor(
    private val context: Context,
    private var viewModel: AssetViewModel?,
    private val playmakerService: PlaymakerService,
    private val playerView: PlayerView,
    private val playerToolbar: PlayerToolbar,
    private val actionBarSponsorView: ActionBarSponsorView,
    private val playerControlBar: PlayerControlBar
) : PlayerAnalytics {

    /**
     * Set from the player's current time at ad start and reset to 0 when the ad completes.
     */
    internal var adStartTime: Long = 0

    /**
     * True when the started ad has an extension mentioning AdVerifications; it gates the quartile
     * and adEnd calls.
     */
    internal var hasAdVerificationNode = false

    private var errorReported: Boolean = false
    private var player: MediaPlayer? = null

    /**
     * Stays null until a break or a verified ad creates it, and is nulled when an ad lacks
     * verification data, which turns later manager calls into no-ops.
     */
    internal var sessionManager: OMSessionManager? = null

    /**
     * Tolerance used by lessThan so near-equal percentages count as reaching a boundary.
     */
    private val EPSILON = 1e-6
    internal var lastSentQuartile = Quartile.UNKNOWN

    /**
     * Set on AD_START and cleared on AD_COMPLETE or by adBreakCleanup; status, progress and
     * buffering events are dropped while false.
     */
    internal var isPlayingAd = false

    /**
     * Durations of ads completed in the current break, subtracted from the playback range to
     * estimate the main content length.
     */
    internal var previousAdDurations = ArrayList<Long>()

    /**
     * The listener properties are initialised in the constructor, so they are already non-null
     * when this registers them.
     */
    override fun attachPlayer(player: MediaPlayer) {
        this.player = player
        player?.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
        player?.addEventListener(MediaPlayerEvent.AD_BREAK_START, adBreakStartedEventListener)
        player?.addEventListener(MediaPlayerEvent.AD_START, adStartedEventListener)
        player?.addEventListener(MediaPlayerEvent.AD_PROGRESS, adProgressEventListener)
        player?.addEventListener(MediaPlayerEvent.AD_BREAK_COMPLETE, adBreakCompletedEventListener)
        player?.addEventListener(MediaPlayerEvent.AD_COMPLETE, adCompletedEventListener)
        player?.addEventListener(MediaPlayerEvent.AD_BREAK_SKIPPED, adBreakSkippedEventListener)
        player?.addEventListener(MediaPlayerEvent.BUFFERING_BEGIN, bufferingBeginEventListener)
        player?.addEventListener(MediaPlayerEvent.BUFFERING_END, bufferingEndEventListener)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * An ad still in progress is reported as a skipped break before the session is torn down.
     */
    override fun onDestroy() {
        adIsPlaying {
            AdBreakSkipped()
        }

        cleanupSession()
    }

    override fun switchAsset(viewModel: AssetViewModel) {
        adIsPlaying {
            AdBreakSkipped()
        }

        cleanupSession()
        // Replaced after cleanup, so the next ad reads isLive from the new asset.
        this.viewModel = viewModel
    }

    private val statusChangeEventListener = object : StatusChangeEventListener {
        override fun onStatusChanged(event: MediaPlayerStatusChangeEvent) {
            adIsPlaying {
                // Only PLAYING and PAUSED are forwarded; every other status is ignored.
                when (event.status) {
                    MediaPlayerStatus.PLAYING -> {
                        onPlaying()
                    }
                    MediaPlayerStatus.PAUSED -> {
                        onPaused()
                    }
                }
            }
        }
    }

    private val adBreakStartedEventListener =
        object : AdBreakStartedEventListener {
            override fun onAdBreakStarted(event: AdBreakPlaybackEvent) {
                createSession()
                Timber.d("Ad Break Started")
            }
        }

    private val adStartedEventListener = object : AdStartedEventListener {
        override fun onAdStarted(event: AdPlaybackEvent) {
            Timber.d("Ad Started")

            isPlayingAd = true

            try {
                // Keeps extension strings containing "AdVerifications" in any case; a null
                // anywhere in the chain gives null.
                val vastXml = event.ad.primaryAsset?.networkAdInfo?.childAdInfo?.extensions?.filter { it.contains("AdVerifications", true) }

                // Example: a range of 600000 with completed ads of 30000 and 15000 gives 555000.
                val mainContentDuration = (player?.playbackRange?.duration ?: 0) - previousAdDurations.sum()
                val currentTime = player?.currentTime ?: 0
                val realTime = player?.localTime ?: 0
                val adPosition = mapAdPosition(currentTime, realTime, mainContentDuration, viewModel?.isLive ?: false)

                hasAdVerificationNode = !vastXml.isNullOrEmpty()

                adStartTime = player?.currentTime ?: 0

                // The manager may have been nulled by an earlier unverified ad, so it is recreated
                // before the ad session is built.
                if (!vastXml.isNullOrEmpty()) {
                    if (sessionManager == null) {
                        createSession()
                    }
                    sessionManager?.createAdSession(vastXml, adPosition)
                } else {
                    Timber.e("No vastXML found!")
                    sessionManager = null
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Player volume is divided by 100, so 50 becomes 0.5, and a missing player gives 0.
            val volume = (player?.volume ?: 0f).div(100f)
            // Sits outside the try, so it still runs after a caught exception whenever a manager
            // exists.
            sessionManager?.adStart(event.ad.duration, volume)
        }
    }

    private val adProgressEventListener = object : AdProgressEventListener {
        override fun onAdProgress(event: AdPlaybackEvent) {
            adIsPlaying {
                updateQuartile(event.progress)
            }
        }
    }

    private val adBreakCompletedEventListener = object : AdBreakCompletedEventListener {
        override fun onAdBreakCompleted(event: AdBreakPlaybackEvent) {
            Timber.d("Ad Break Completed")
            sessionManager?.cleanupSession()
            adBreakCleanup()
        }
    }

    private val adCompletedEventListener = object : AdCompletedEventListener {
        override fun onAdCompleted(event: AdPlaybackEvent) {
            Timber.d("Ad Completed")

            // Cleared first so that late progress or buffering events for this ad are ignored.
            isPlayingAd = false

            adHasAdVerificationNode {
                sessionManager?.adEnd()
            }

            adStartTime = 0
            hasAdVerificationNode = false
            lastSentQuartile = Quartile.UNKNOWN

            // Lets the next ad in the break subtract this ad from the main content duration.
            previousAdDurations.add(event.ad.duration)
        }
    }

    private val adBreakSkippedEventListener = object : AdBreakSkippedEventListener {
        override fun onAdBreakSkipped(event: AdBreakPlaybackEvent) {
            AdBreakSkipped()
        }
    }

    private val bufferingBeginEventListener = object : BufferingBeginEventListener {
        override fun onBufferingBegin(event: BufferEvent) {
            adIsPlaying {
                Timber.d("Ad began buffering")
                sessionManager?.adBufferingBegin()
            }
        }
    }

    private val bufferingEndEventListener = object : BufferingEndEventListener {
        override fun onBufferingEnd(event: BufferEvent) {
            adIsPlaying {
                Timber.d("Ad buffering ended")
                sessionManager?.adBufferingEnd()
            }
        }
    }

    private fun onPlayerError(notification: Notification) {
        if (!errorReported) {
            // Only the first error whose code falls in these ranges is recorded
            val errorCode = notification.code.error
            // Both ranges are inclusive, so 106005 matches and 102102 does not.
            if (errorCode in 101000..102101 || errorCode in 106000..106005) {
                errorReported = true
            }
        }
    }

    private fun createSession() {
        Timber.d("Creating session")
        // An existing manager is kept. Without an attached player none is created, and later calls
        // stay no-ops.
        if (sessionManager == null) {
            if (player != null) {
                val nbcuViews =
                    mutableListOf<ViewGroup?>(playerToolbar, actionBarSponsorView, playerControlBar).filterNotNull()
                sessionManager = QuateLinApplication.getOmSessionManager()
                sessionManager?.setInitVars(playerView, nbcuViews)
            } else {
                Timber.e("Failed to create OMSessionManager!")
            }
        } else {
            Timber.d("Using existing OMSessionManager instance.")
        }
    }

    private fun cleanupSession() {
        sessionManager?.cleanupSession()
        adBreakCleanup()
    }

    internal fun updateQuartile(adProgress: Double) {
        val newQuartile = getQuartile(adProgress)

        // Quartiles are forwarded only when their enum ordinal rises, so a repeat or a backward
        // seek sends nothing. lastSentQuartile still advances without verification data.
        if (newQuartile != lastSentQuartile) {
            if (newQuartile.ordinal > lastSentQuartile.ordinal) {
                Timber.d("Quartile: $newQuartile")

                adHasAdVerificationNode {
                    sessionManager?.sendQuartile(newQuartile)
                }
                lastSentQuartile = newQuartile
            }
        }
    }

    internal fun onPlaying() {
        Timber.d("Ad playing")
        sessionManager?.adResume()
    }

    internal fun onPaused() {
        Timber.d("Ad paused")
        sessionManager?.adPaused()
    }

    /**
     * Tells the manager first, then resets the per-break state, which leaves sessionManager and
     * hasAdVerificationNode as they are.
     */
    private fun AdBreakSkipped() {
        Timber.d("Ad Break Skipped")
        sessionManager?.adBreakSkipped()
        adBreakCleanup()
    }

    /**
     * Runs the block only during an ad, keeping content playback events away from the manager.
     */
    internal fun adIsPlaying(f: () -> Unit) {
        if (isPlayingAd) {
            f.invoke()
        }
    }

    internal fun adHasAdVerificationNode(f: () -> Unit) {
        if (hasAdVerificationNode) {
            f.invoke()
        }
    }

    /**
     * Progress is a percentage. For example, 30 becomes 0.30, which is not less than 0.25 but is
     * less than 0.50, so it maps to FIRST. Exactly 25 maps to FIRST, negative values map to
     * UNKNOWN, and 75 or more, including above 100, maps to THIRD.
     */
    private fun getQuartile(adProgress: Double): Quartile {
        val playbackPercentage = adProgress.div(100)
        return when {
            lessThan(playbackPercentage, 0.00) -> Quartile.UNKNOWN
            lessThan(playbackPercentage, 0.25) -> Quartile.START
            lessThan(playbackPercentage, 0.50) -> Quartile.FIRST
            lessThan(playbackPercentage, 0.75) -> Quartile.SECOND
            else -> Quartile.THIRD
        }
    }

    private fun mapAdPosition(
        currentTime: Long,
        localTime: Long,
        mainContentDuration: Long,
        isLive: Boolean
    ): Position {
        return when {
            // A local time of zero or less means no content has played yet, whatever the other
            // values are.
            localTime <= 0 -> Position.PREROLL
            // A live asset never yields POSTROLL. On demand, a current time at or past the main
            // content duration does.
            !isLive && mainContentDuration <= currentTime -> Position.POSTROLL
            else -> Position.MIDROLL
        }
    }

    /**
     * True only when a is below b by more than EPSILON, so 0.2499999 is not less than 0.25.
     */
    private fun lessThan(a: Double, b: Double): Boolean = (b - a) > EPSILON

    /**
     * Runs after break completion, a skip, destroy and asset switches, clearing the durations so
     * the next break starts counting from zero.
     */
    private fun adBreakCleanup() {
        lastSentQuartile = Quartile.UNKNOWN
        isPlayingAd = false
        previousAdDurations.clear()
    }
}
