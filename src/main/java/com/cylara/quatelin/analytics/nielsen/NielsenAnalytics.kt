/*
 * Reports a MediaPlayer's playback to the AppSdk measurement SDK. The constructor builds the SDK
 * only when configuration enables it and supplies an appID. attachPlayer registers listeners that
 * turn status, ad, buffering and time events into loadMetadata, play, stop, end and
 * setPlayheadPosition calls. The shared flags isPlayingAd, currentAd and isBuffering decide
 * whether ad or content metadata is sent and whether playhead updates go out. switchAsset supplies
 * the asset behind content metadata, and onDestroy unregisters the listeners and ends and closes
 * the SDK.
 */
package com.cylara.quatelin.analytics.nielsen

import android.content.Context
import android.content.pm.PackageManager
import com.adobe.mediacore.AdBreakCompletedEventListener
import com.adobe.mediacore.AdBreakPlaybackEvent
import com.adobe.mediacore.AdBreakSkippedEventListener
import com.adobe.mediacore.AdCompletedEventListener
import com.adobe.mediacore.AdPlaybackEvent
import com.adobe.mediacore.AdProgressEventListener
import com.adobe.mediacore.AdStartedEventListener
import com.adobe.mediacore.BufferEvent
import com.adobe.mediacore.BufferingBeginEventListener
import com.adobe.mediacore.BufferingEndEventListener
import com.adobe.mediacore.MediaPlayer
import com.adobe.mediacore.MediaPlayerEvent
import com.adobe.mediacore.MediaPlayerException
import com.adobe.mediacore.MediaPlayerStatus
import com.adobe.mediacore.MediaPlayerStatusChangeEvent
import com.adobe.mediacore.StatusChangeEventListener
import com.adobe.mediacore.TimeChangeEvent
import com.adobe.mediacore.TimeChangeEventListener
import com.adobe.mediacore.timeline.advertising.Ad
import com.adobe.mediacore.utils.TimeRange
import com.cylara.quatelin.analytics.PlayerAnalytics
import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.configuration.BrandConfiguration
import com.cylara.quatelin.core.scopes.PlayerScope
import com.cylara.quatelin.data.local.DebugPreferences
import com.cylara.quatelin.ui.main.core.AssetViewModel
import com.torvetia.app.sdk.AppSdk
import com.torvetia.app.sdk.IAppNotifier
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * One instance per player scope; it implements IAppNotifier so it can hand itself to AppSdk as the
 * notifier.
 */
@PlayerScope
class NielsenAnalytics @Inject constructor(
    private val context: Context,
    @Named("analyticsConfiguration") private val analyticsConfiguration: Map<String, Any?>,
    private val currentBrandConfiguration:BrandConfiguration
): PlayerAnalytics, IAppNotifier {

    /**
     * Stays null when the feature is disabled, appID is blank or setup throws; every use goes
     * through ?., so those cases turn all reporting into no-ops.
     */
    private var sdk: AppSdk? = null

    private var currentAd: Ad? = null
    /**
     * Set by AD_START and cleared by AD_COMPLETE or a completed break; it selects ad or content
     * metadata and blocks content playhead updates.
     */
    private var isPlayingAd: Boolean = false
    /**
     * Toggled by the buffering listeners; while true, isPlaying suppresses playhead updates.
     */
    private var isBuffering: Boolean = false

    /**
     * Null until switchAsset runs, so earlier content metadata lacks every asset field.
     */
    private var currentAsset: INielsenAsset? = null
    private var player: MediaPlayer? = null

    /**
     * Holds the one pending playhead update, which content time and ad progress share.
     */
    private var debounceJob: Job? = null
    /**
     * Added to the ad progress fraction before converting to seconds.
     */
    private val EPSILON = 0.01

    /**
     * Runs at injection, so the analytics configuration must already be complete when the class is
     * constructed.
     */
    init {
        Timber.d("Enabled: $enable")

        isEnabled {
            // A blank appID leaves sdk null, which silences every later SDK call.
            if(appID.isBlank())
            {
                Timber.e("Missing appID")
                return@isEnabled
            }

            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                val versionName = packageInfo.versionName
                val appName = context.applicationInfo.loadLabel(context.packageManager).toString()

                // The fixed keys and values are passed to the SDK as they stand.
                val data = JSONObject()
                    .put("appid", appID)
                    .put("appversion", versionName)
                    .put("appname", appName)
                    .put("sfcode", "dcr")

                // The debug key is added only when debug preferences enable it.
                if(DebugPreferences.useDebugMode(context))
                    data.put("nol_devDebug", "DEBUG")

                // Passing this makes onAppSdkEvent the callback, which ignores every event.
                sdk = AppSdk(context, data, this)
            } catch (e: JSONException) {
                Timber.e(e)
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e(e)
            }
        }
    }

    private val statusChangeEventListener = object : StatusChangeEventListener {
        override fun onStatusChanged(event: MediaPlayerStatusChangeEvent) {

            if(event.status == null)
                return

            when (event.status) {
                // Content metadata is loaded before play so the session starts with the asset
                // described.
                MediaPlayerStatus.INITIALIZED -> {
                    sdk?.loadMetadata(createContentMetadata())
                    sdk?.play(JSONObject())
                }
                // Resuming playback resends metadata for whichever mode is active, using the ad
                // held in currentAd during an ad.
                MediaPlayerStatus.PLAYING -> {
                    if(isPlayingAd){
                        currentAd?.let {
                            sdk?.loadMetadata(createAdMetadata(it))
                        }
                    } else {
                        sdk?.loadMetadata(createContentMetadata())
                    }
                }

                // Suspend and pause both only stop the SDK; it restarts on the next PLAYING
                // metadata load.
                MediaPlayerStatus.SUSPENDED,
                MediaPlayerStatus.PAUSED -> {
                    sdk?.stop()
                }
                MediaPlayerStatus.COMPLETE -> {
                    sdk?.end()
                }
                else -> { }
            }
        }
    }

    /**
     * Content playhead updates pass only while the status is PLAYING, buffering is off and no ad
     * is running.
     */
    private val timeChangeEventListener = object : TimeChangeEventListener {
        override fun onTimeChanged(event: TimeChangeEvent) {

            isPlaying {
                if (!isPlayingAd) {
                    // live streams report wall-clock seconds, VOD reports the local playhead
                    val time = if(currentAsset?.isLive == true) {
                        // Live example: a wall clock of 1700000000123 ms reports 1700000000 s.
                        TimeUnit.MILLISECONDS.toSeconds(DateTime().millis)
                    } else {
                        ((player?.localTime ?: 0) / 1000)
                    }

                    // time is captured before the wait, and events arriving while a job is pending
                    // are dropped, so each 850 ms window reports the first time seen in it.
                    debounce(850, Dispatchers.Default) {
                        sdk?.setPlayheadPosition(time)
                    }
                }
            }
        }
    }

    private val adProgressEventListener = object : AdProgressEventListener {

        override fun onAdProgress(event: AdPlaybackEvent) {
            adIsPlaying {
                // Treats progress as a percentage of the ad's millisecond duration, then truncates
                // to whole seconds.
                val time = (event.ad.duration * (event.progress / 100 + EPSILON) / 1000).toLong()

                debounce(850, Dispatchers.Default) {
                    sdk?.setPlayheadPosition(time)
                }
            }
        }
    }

    /**
     * Only logs; isPlayingAd and currentAd keep their values.
     */
    private val adBreakSkippedEventListener = object : AdBreakSkippedEventListener {
        override fun onAdBreakSkipped(event: AdBreakPlaybackEvent) {
            adBreakSkipped()
        }
    }

    /**
     * Clears ad state without any SDK call; the next PLAYING or buffering end then sends content
     * metadata.
     */
    private val adBreakCompletedEventListener = object : AdBreakCompletedEventListener {
        override fun onAdBreakCompleted(event: AdBreakPlaybackEvent) {
            Timber.d("Ad Break Completed")
            adBreakCleanup()
        }
    }

    private val adStartedEventListener = object : AdStartedEventListener {
        override fun onAdStarted(event: AdPlaybackEvent) {
            // The content session is stopped only when switching from content to an ad, not
            // between ads that follow directly.
            if(!isPlayingAd) {
                sdk?.stop()
            }

            currentAd = event.ad
            // A null ad leaves no metadata loaded but still marks ad mode on.
            if(currentAd != null) {
                sdk?.loadMetadata(createAdMetadata(currentAd!!))
            }
            isPlayingAd = true
        }
    }

    private val adCompletedEventListener = object : AdCompletedEventListener {
        override fun onAdCompleted(event: AdPlaybackEvent) {
            // Content metadata is loaded after every ad, even mid-break; the next AD_START then
            // sees isPlayingAd false and stops again.
            isPlayingAd = false

            sdk?.stop()
            sdk?.loadMetadata(createContentMetadata())
        }
    }

    private val bufferingBeginEventListener = object : BufferingBeginEventListener {
        override fun onBufferingBegin(event: BufferEvent) {
            isBuffering = true

            // A playhead at 0 means startup buffering, which is not reported as a stop.
            if((player?.localTime ?: 0) > 0) {
                sdk?.stop()
            }
        }
    }

    private val bufferingEndEventListener = object : BufferingEndEventListener {
        override fun onBufferingEnd(event: BufferEvent) {
            isBuffering = false

            // Only buffering after playback began restarts reporting; currentAd is set alongside
            // isPlayingAd by AD_START.
            if((player?.localTime ?: 0) > 0) {
                if(isPlayingAd) {
                    sdk?.loadMetadata(createAdMetadata(currentAd!!))
                } else {
                    sdk?.loadMetadata(createContentMetadata())
                }
            }
        }
    }

    /**
     * Read on every access from the nested map; a missing or wrongly typed entry yields an empty
     * map.
     */
    private val configuration: Map<String, Any?>
        get() =
            (analyticsConfiguration["com.cylara.player.analytics.nielsen"] as? Map<String, Any?>) ?: emptyMap()

    /**
     * Both the nested and the top-level enabled flags must be true; a missing or non-Boolean value
     * counts as false.
     */
    private val enable: Boolean
        get() =
            (configuration["enabled"] as? Boolean == true) and (analyticsConfiguration["enabled"] as? Boolean == true)

    private val appID: String
        get() = configuration["appID"] as? String ?: ""

    /**
     * Fallback subbrand when the crossId2 lookup has no entry.
     */
    private val subbrand: String
        get() = configuration["subbrand"] as? String ?: "c18"

    /**
     * Maps the brand configuration id to crossId2.
     */
    private val channelIDMapToCrossID2: Map<String, String>
        get() = configuration["channelIDMapToCrossID2"] as? Map<String, String> ?: emptyMap()

    /**
     * Maps crossId2 to a subbrand.
     */
    private val crossID2MapToSubrand: Map<String, String>
        get() = configuration["crossID2MapToSubrand"] as? Map<String, String> ?: emptyMap()

    /**
     * When disabled, nothing is registered and player stays null.
     */
    override fun attachPlayer(player: MediaPlayer) {
        isEnabled {
            this.player = player

            this.player?.addEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
            this.player?.addEventListener(MediaPlayerEvent.AD_START, adStartedEventListener)
            this.player?.addEventListener(MediaPlayerEvent.AD_COMPLETE, adCompletedEventListener)
            this.player?.addEventListener(MediaPlayerEvent.TIME_CHANGED, timeChangeEventListener)
            this.player?.addEventListener(MediaPlayerEvent.AD_PROGRESS, adProgressEventListener)
            this.player?.addEventListener(MediaPlayerEvent.AD_BREAK_SKIPPED, adBreakSkippedEventListener)
            this.player?.addEventListener(MediaPlayerEvent.AD_BREAK_COMPLETE, adBreakCompletedEventListener)
            this.player?.addEventListener(MediaPlayerEvent.BUFFERING_BEGIN, bufferingBeginEventListener)
            this.player?.addEventListener(MediaPlayerEvent.BUFFERING_END, bufferingEndEventListener)
        }
    }

    /**
     * Unregisters the same nine listeners, cancels a pending playhead update and ends and closes
     * the SDK; sdk itself is not reset to null.
     */
    override fun onDestroy() {
        isEnabled {
            player?.removeEventListener(MediaPlayerEvent.STATUS_CHANGED, statusChangeEventListener)
            player?.removeEventListener(MediaPlayerEvent.AD_START, adStartedEventListener)
            player?.removeEventListener(MediaPlayerEvent.AD_COMPLETE, adCompletedEventListener)
            player?.removeEventListener(MediaPlayerEvent.TIME_CHANGED, timeChangeEventListener)
            player?.removeEventListener(MediaPlayerEvent.AD_PROGRESS, adProgressEventListener)
            player?.removeEventListener(MediaPlayerEvent.AD_BREAK_SKIPPED, adBreakSkippedEventListener)
            player?.removeEventListener(MediaPlayerEvent.AD_BREAK_COMPLETE, adBreakCompletedEventListener)
            player?.removeEventListener(MediaPlayerEvent.BUFFERING_BEGIN, bufferingBeginEventListener)
            player?.removeEventListener(MediaPlayerEvent.BUFFERING_END, bufferingEndEventListener)

            player = null

            debounceJob?.cancel()
            debounceJob = null
            sdk?.end()
            sdk?.close()

            adIsPlaying {
                adBreakSkipped()
            }
        }
    }

    override fun onResume() {}
    override fun onPause() {}
    override fun onAppSdkEvent(eventTime: Long, eventCode: Int, eventData: String?) {}

    override fun switchAsset(viewModel: AssetViewModel)
    {
        // Only the wrapped asset is kept; the rest of the view model is not used.
        storeAsset(viewModel.asset)
    }

    private fun storeAsset(asset: Asset) {
        Timber.d("Storing new asset")

        // A running ad only produces a log line here; ad state is left as it is.
        adIsPlaying {
            adBreakSkipped()
        }

        currentAsset = NielsenAsset(asset)
    }

    private fun adBreakSkipped()
    {
        Timber.d("Ad Break Skipped")
    }

    private fun adBreakCleanup() {
        isPlayingAd = false
        currentAd = null
    }

    private fun adIsPlaying(f: () -> Unit) {
        if (isPlayingAd) {
            f()
        }
    }

    private fun isPlaying(f: () -> Unit) {
        // A null player has a null status, so nothing runs.
        if (player?.status == MediaPlayerStatus.PLAYING && isBuffering == false) {
            f()
        }
    }

    private fun isEnabled(f: () -> Unit) {
        if (enable) {
            f()
        }
    }

    private fun createContentMetadata(): JSONObject
    {
        // Example: brand id "x" absent from the map gives "NBCSN"; a null brand id is looked up as
        // "".
        val crossId2 = channelIDMapToCrossID2[currentBrandConfiguration.id ?: ""] ?: "NBCSN"
        // If crossId2 has no entry, the configured subbrand or "c18" is used.
        val localSubbrand = crossID2MapToSubrand[crossId2] ?: subbrand

        // org.json drops a key whose value is null, so missing asset fields are omitted rather
        // than sent empty.
        return JSONObject()
            .put("subbrand", localSubbrand)
            .put("type", currentAsset?.type)
            .put("assetid", currentAsset?.assetId)
            .put("program", currentAsset?.program)
            .put("title", currentAsset?.title)
            .put("length", if((currentAsset?.isLive ?: false)) "0" else getDuration())
            .put("segB", currentAsset?.segB)
            .put("segC", currentAsset?.segC)
            .put("crossId1", currentAsset?.crossID1)
            .put("crossId2", crossId2)
            .put("isfullepisode", currentAsset?.isFullEpisode)
            .put("airdate", currentAsset?.airdate)
            .put("adloadtype", currentAsset?.adLoadType)
    }

    private fun createAdMetadata(ad: Ad): JSONObject
    {
        //calculate type
        val totalDuration = player?.playbackRange?.duration ?: 0
        val time = player?.currentTime ?: 0
        val localTime = player?.localTime ?: 0

        // The absolute time is compared with the playback range duration and the local time with
        // zero.
        val adType = mapAdPosition(time, localTime, totalDuration, currentAsset?.isLive ?: false)

        return JSONObject()
            .put("type", adType)
            .put("assetid", ad.id)
    }

    /**
     * Examples: localTime 0 gives preroll; VOD with duration 1800000 and absTime 1800000 gives
     * postroll; live content never gives postroll.
     */
    private fun mapAdPosition(absTime:Long, localTime: Long, mainContentDuration:Long, isLive:Boolean): String
    {
        return if(localTime <= 0)
            "preroll"
        else
            if(isLive == false && mainContentDuration <= absTime)
                "postroll"
            else
                "midroll"
    }

    private fun debounce(delayMs: Long = 500,  coroutineContext: CoroutineContext, f: () -> Unit)
    {
        // The delay is not restarted by new calls; a pending job keeps its original callback.
        if(debounceJob == null || debounceJob?.isCompleted == true){
            debounceJob = CoroutineScope(coroutineContext).launch {
                delay(delayMs)
                f()
            }
        }
    }

    /**
     * Converts the playback range duration to local milliseconds through the timeline and divides
     * by 1000; no timeline or a MediaPlayerException gives "0".
     */
    private fun getDuration(): String {
        return try {
            val range = player?.playbackRange?: TimeRange.createRange(0, 0)
            val timeline = player?.timeline
            if (timeline != null) {
                (timeline.convertToLocalTime(range.duration) / 1000).toString()
            } else {
                Timber.e("No duration!")
                "0"
            }
        } catch (e: MediaPlayerException) {
            Timber.e(e)
            "0"
        }
    }
}
