/*
 * Drives an Open Measurement session for a video ad. Construction activates the SDK, starts an
 * asynchronous fetch of the verification script and creates the partner, but only when the
 * configuration enables it. Callers then call setInitVars with the ad view and any overlay views
 * before createAdSession. createAdSession builds and starts the session, registers the view and
 * obstructions, and sends loaded and impression. Playback callbacks forward to the media events,
 * which stay null until a session exists, so calls made before that do nothing. adEnd and
 * cleanupSession both finish the session, but only cleanupSession drops it.
 */
package com.cylara.quatelin.analytics.openmeasurement

import android.content.Context
import android.util.Log
import android.view.View
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.iab.omid.library.nbcuni2.Omid
import com.iab.omid.library.nbcuni2.adsession.AdEvents
import com.iab.omid.library.nbcuni2.adsession.AdSession
import com.iab.omid.library.nbcuni2.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.nbcuni2.adsession.Partner
import com.iab.omid.library.nbcuni2.adsession.media.MediaEvents
import com.iab.omid.library.nbcuni2.adsession.media.Position
import com.iab.omid.library.nbcuni2.adsession.media.VastProperties
import com.cylara.quatelin.analytics.openmeasurement.utils.AdSessionUtil
import com.cylara.quatelin.analytics.openmeasurement.utils.Quartile
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.system.NBCSystem
import com.nbcuni.quatelin.gold.R
import com.newrelic.agent.android.NewRelic
import java.net.MalformedURLException
import java.util.Collections
import timber.log.Timber

/**
 * The OMSessionManager class is the bridge between the OpenMeasurement SDK
 * and the Ad player. The Ad player and the main app give it information that
 * it will pass onto the SDK.
 *
 */

class OMSessionManager(context: Context, mobileConfig: Configuration) {
    /**
     * Set only through setInitVars, so it stays null until that is called. It is registered with
     * each new session.
     */
    private var rootView: View? = null
    /**
     * Each view in the list is added as a video-control obstruction whenever a session is created.
     * A null list adds none.
     */
    private var friendlyObstructions: List<View>? = null
    var adSession: AdSession? = null
    var videoEvents: MediaEvents? = null
    var adEvents: AdEvents? = null
    private var partner: Partner? = null
    /**
     * Filled only by the Volley response. It stays empty until that response arrives, and stays
     * empty if the request fails.
     */
    private var omidJs = ""
    var playerContext: Context = context
    private var config = mobileConfig

    /**
     * When the configuration disables OM, partner stays null and omidJs stays empty for the life
     * of this object.
     */
    init {
        Log.i("OMSessionManager", "OMSessionManager Init")
        if (config.isEnableOpenMeasurement) {
            initializeOMID()
        } else {
            Log.i("OMSessionManager", "OMSessionManager - OM disabled by config")
        }
    }

    /**
     * Must run before createAdSession. Omitting friendlyObstructions resets any earlier list to
     * null.
     */
    fun setInitVars(rootView: View, friendlyObstructions: List<View>? = null) {
        this.rootView = rootView
        this.friendlyObstructions = friendlyObstructions
    }

    private fun initializeOMID() {
        Log.i("OMSessionManager", "OMSessionManager Initialize OMID Start")

        // Get the OpenMeasurement NBCU SDK and if it is active
        try {
            // A failed activation is recorded as a New Relic custom event rather than thrown, so
            // initialization still goes on to the script fetch and partner creation.
            Omid.activate(playerContext)

            if (!Omid.isActive()) {
                val logEvent = Collections.singletonMap<String, Any>("initializeOMID", "Open Measurement failed to initialize")
                NewRelic.recordCustomEvent("OMSessionManager", logEvent)
            }
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
            NewRelic.recordHandledException(iae)
        }

        val configOMjs = config.getOmSDKJS()
        var omidJsService = configOMjs

        // A null or blank configured URL falls back to the bundled string resource.
        if (configOMjs.isNullOrBlank()) {
            omidJsService = playerContext.getString(R.string.omid_js_service)
        }

        // get the JS wrapper that is passed on when creating ad sessions
        val requestQueue = Volley.newRequestQueue(playerContext)
        val stringRequest = StringRequest(Request.Method.GET, omidJsService,
            Response.Listener<String> { response ->
                omidJs = response
                Log.i("OMSessionManager", "OMSessionManager received JS response")
                // Each manager creates a queue for this single request and stops it after either
                // outcome.
                requestQueue.stop()
            },
            Response.ErrorListener { error ->
                Log.e("OMSessionManager", "OMSessionManager failed to fetch JS", error)
                NewRelic.recordHandledException(error)
                requestQueue.stop()
            })
        requestQueue.add(stringRequest)

        try {
            // Built from a string resource and the app version. If creation throws, partner stays
            // null and later sessions receive null.
            partner = Partner.createPartner(playerContext.getString(R.string.omid_partner_name),
                NBCSystem.getVersion())
        } catch (iae: IllegalArgumentException) {
            NewRelic.recordHandledException(iae)
            iae.printStackTrace()
        }
        Log.i("OMSessionManager", "OMSessionManager Initialize OMID End")
    }

    // Creates the ad session and its event trackers
    fun createAdSession(
        adVerificationExtensions: List<String>,
        adPosition: Position
    ) {
        try {
            // The session is built with whatever omidJs holds at this moment. If the fetch has not
            // yet finished, it is still empty. A MalformedURLException is rethrown as
            // UnsupportedOperationException. Any other exception is only logged, and adSession
            // keeps its previous value.
            adSession =
                AdSessionUtil.getNativeAdSession(
                    adVerificationExtensions,
                    partner,
                    omidJs
                )
        } catch (e: MalformedURLException) {
            Timber.e("setupAdSession failed: %s", e)
            throw UnsupportedOperationException(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (adSession != null) {
            // Media events are replaced only when a session exists. Otherwise any earlier
            // videoEvents object is kept.
            videoEvents = MediaEvents.createMediaEvents(adSession)
        }
        // Describes a non-skippable, non-autoplayed ad at the given position. It is passed to
        // loaded() after the session starts.
        val vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(false, adPosition)
        Timber.d("videoEvents.loaded() VastProperties = [$vastProperties]")
        // If setInitVars was never called, the registered view is null.
        adSession?.registerAdView(rootView)

        try {
            // An exception on one obstruction stops the remaining ones from being added, but the
            // session still starts.
            friendlyObstructions?.forEach { friendlyObs ->
                adSession?.addFriendlyObstruction(
                    friendlyObs,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    null
                )
            }
        } catch (e: RuntimeException) {
            Timber.e("addFriendlyObstruction failed: %s", e)
        }
        // loaded and impression are sent once for each createAdSession call, only after start and
        // only when a session exists.
        adSession?.start()
        Timber.d("Initialized")
        Timber.d("Ad Session Created")
        adSession?.let { session ->
            try {
                adEvents = AdEvents.createAdEvents(session)
                adEvents?.loaded(vastProperties)
                adEvents?.impressionOccurred()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // Reports the start of an ad
    fun adStart(
        duration: Long,
        playerVolume: Float = 1.0f
    ) {
        try {
            // The duration is given in milliseconds; the SDK expects seconds.
            val durationSec = duration.toFloat() / 1000
            Timber.d(
                "videoEvents.start() called with: duration = [$duration], volume = [$playerVolume]"
            )
            videoEvents?.start(durationSec, playerVolume)    // Video Ad started playing
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Reports the end of an ad and finishes the session
    fun adEnd() {
        Timber.d("Ad complete")
        videoEvents?.complete()
        // The session is finished, but adSession and videoEvents keep their references. Later
        // playback calls still reach the finished session's events until cleanupSession clears
        // them.
        adSession?.finish()
    }

    // Reports that the ad reached a quartile
    fun sendQuartile(quartile: Quartile) {

        // Completion is not one of the quartiles. The SDK's midpoint event stands for the SECOND
        // quartile.
        when (quartile) {
            Quartile.FIRST -> {
                Timber.d("videoEvents.firstQuartile()")
                videoEvents?.firstQuartile()
            }
            Quartile.SECOND -> {
                Timber.d("videoEvents.midpoint()")
                videoEvents?.midpoint()
            }
            Quartile.THIRD -> {
                Timber.d("videoEvents.thirdQuartile()")
                videoEvents?.thirdQuartile()
            }
            // UNKNOWN and START send nothing. Completion is reported through adEnd.
            Quartile.UNKNOWN, Quartile.START -> {
            }
        }
    }

    // Reports that the ad was skipped
    fun adBreakSkipped() {
        Timber.d("Ad Break Skipped")
        videoEvents?.skipped()
    }

    // Reports that the ad was resumed
    fun adResume() {
        Timber.d("videoEvents.resume()")
        videoEvents?.resume()
    }

    // Reports that the ad was paused
    fun adPaused() {
        Timber.d("videoEvents.pause()")
        videoEvents?.pause()
    }

    // Reports that ad buffering began
    fun adBufferingBegin() {
        Timber.d("Ad began buffering")
        videoEvents?.bufferStart()
    }

    // Reports that ad buffering ended
    fun adBufferingEnd() {
        Timber.d("Ad buffering ended")
        videoEvents?.bufferFinish()
    }

    // Finishes the ad session and drops the session and its media events
    fun cleanupSession() {
        Timber.d("Ad session complete")
        // Calls finish again even if adEnd already did. After this, every playback callback does
        // nothing until createAdSession runs again.
        adSession?.finish()
        adSession = null
        videoEvents = null
    }
}
