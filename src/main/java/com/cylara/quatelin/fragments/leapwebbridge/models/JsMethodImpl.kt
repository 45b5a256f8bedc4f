/*
 * Turns app state into JavaScript calls for a web view's LEAPWebBridge: login status from two
 * services, a DMA code, preferred RSNs, cast state, a deep-link target, location, saved values and
 * playlist data. Each public method builds a JSON payload and hands it to triggerJsMethod.
 * triggerJsMethod drops empty payloads, then passes the escaped javascript: URL from
 * formatActionCall to every listener registered through BaseObservableImpl. The class never runs
 * the script itself; listeners do. setPreferredRSNs is the only asynchronous path: its Rx chain
 * works on the io scheduler and notifies listeners on the main thread.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import android.location.Location
import android.text.TextUtils

import com.cylara.quatelin.QuateLinApplication
import com.cylara.quatelin.authentication.AdobePassService
import com.cylara.quatelin.authentication.PlaymakerService
import com.cylara.quatelin.authentication.webviewAuth.WebViewAuthLocation
import com.cylara.quatelin.authentication.webviewAuth.WebViewDmaCode
import com.cylara.quatelin.authentication.webviewAuth.WebViewNaviTo
import com.cylara.quatelin.cast.CastHelper
import com.cylara.quatelin.configuration.Configuration
import com.cylara.quatelin.data.local.DebugPreferences
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.PreferredRsn
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.Rx.getEntitlementFromLogin
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.Rx.getRsnFromEntitlement
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.Rx.getRsnFromLastLogin
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.Rx.getRsnFromWizard
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.Rx.isLoggedIn
import com.cylara.quatelin.fragments.LEAPWebBridgeUtil.getWebViewRSN
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservableImpl
import com.cylara.quatelin.system.AppSharedPreferences
import com.cylara.quatelin.system.NBCSystem
import com.cylara.quatelin.utils.DeepLink.FilteredContent

import org.apache.commons.lang3.StringUtils

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class JsMethodImpl(private val adobePassService: AdobePassService?, private val playmakerService: PlaymakerService?, private val application: QuateLinApplication?, private val configuration: Configuration?) : BaseObservableImpl<JsMethod.Listener>(), JsMethod {
    /**
     * Each provider is reported independently, so one call can send up to two events, one per
     * provider. If a provider is authenticated but its user object is null, nothing is sent for
     * it.
     */
    override fun updateLoginStatus() {
        var userJsonString: String
        if (playmakerService == null || !playmakerService.isAuthenticated()) {
            triggerJsMethod(JS_ACTION_USER_LOGGED_OUT, "{ \"provider\": \"piano\" }")
        } else if (playmakerService.getPianoUser() != null) {
            userJsonString = playmakerService.getPianoUser()!!.toJsonString()
            triggerJsMethod(JS_ACTION_USER_LOGGED_IN, userJsonString)
        }
        // Checked whatever the first provider's outcome was, so the two events are not exclusive.
        if (adobePassService == null || !adobePassService.isAuthenticated()) {
            triggerJsMethod(JS_ACTION_USER_LOGGED_OUT, "{ \"provider\": \"adobe-pass\" }")
        } else if (adobePassService.adobeUser != null) {
            userJsonString = adobePassService.adobeUser.toJsonString()
            triggerJsMethod(JS_ACTION_USER_LOGGED_IN, userJsonString)
        }
    }

    /**
     * Sends at most one setDMA event, taking the first source that has a value. The order is the
     * debug preference, then the last known geo location's NielsonDMA, then the value cached under
     * "dma". Nothing is sent when isAdded is false or application is null.
     */
    override fun setDMA(isAdded: Boolean) {
        if (isAdded && application != null) {
            try {
                // A debug DMA wins even when a geo location with a DMA exists.
                if (DebugPreferences.getDmaCode(application) != null) {
                    val dmaCode = DebugPreferences.getDmaCode(application)
                    val dma = WebViewDmaCode(dmaCode)
                    val dmaString = dma.toJsonString()
                    triggerJsMethod(JS_ACTION_SET_DMA, dmaString)
                } else if (NBCSystem.LAST_KNOWN_GEO_LOCATION != null && StringUtils.isNotEmpty(NBCSystem.LAST_KNOWN_GEO_LOCATION.NielsonDMA)) {
                    val dma = WebViewDmaCode(NBCSystem.LAST_KNOWN_GEO_LOCATION.NielsonDMA)
                    val dmaString = dma.toJsonString()
                    triggerJsMethod(JS_ACTION_SET_DMA, dmaString)
                    // Caching the geo DMA lets the third branch still supply it on a later call
                    // after LAST_KNOWN_GEO_LOCATION has become null.
                    AppSharedPreferences.addSetting(application, DMA, NBCSystem.LAST_KNOWN_GEO_LOCATION.NielsonDMA)
                } else if (!StringUtils.isEmpty(AppSharedPreferences.getSetting(application, DMA))) {
                    val dma = WebViewDmaCode(AppSharedPreferences.getSetting(application, DMA))
                    val dmaString = dma.toJsonString()
                    triggerJsMethod(JS_ACTION_SET_DMA, dmaString)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Chains the RSN lookups in a fixed order: last login, login check, entitlements from the pass
     * service, RSN from entitlements, then the wizard. Returns without sending anything when
     * adobePassService is null.
     */
    override fun setPreferredRSNs() {
        if (adobePassService == null) return

        val dbRSN = LEAPWebBridgeUtil.PreferredRsn.observable().flatMap(getRsnFromLastLogin(application))
        val jsRSN = dbRSN.flatMap(isLoggedIn(adobePassService, application))
        // The message and pass are read on the calling thread when the chain is built, not when
        // the io work runs.
        val message = adobePassService.prepareStringMessages()
        val pass = adobePassService.pass
        val entitlements = jsRSN.flatMap(getEntitlementFromLogin(message, pass.isComcast, configuration?.anvatoChannelDomain))
        entitlements.flatMap(getRsnFromEntitlement(application))
                .flatMap(getRsnFromWizard(application))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<PreferredRsn>() {
                    override fun onCompleted() {}
                    override fun onError(throwable: Throwable) {
                        // on error, something went wrong during try to get RSN, just send the wizard RSN back
                        val tempRSNs = PreferredRsn.getRsnFromWizard(application!!)
                        val rsnsWebView = getWebViewRSN(tempRSNs)
                        triggerJsMethod(JS_ACTION_SET_PREFERRED_RSN, rsnsWebView)
                    }

                    // the Observable may emit several times; every emission is sent to the web view
                    override fun onNext(preferredRsn: PreferredRsn) {
                        val rsnsWebView = getWebViewRSN(preferredRsn.rsns)
                        triggerJsMethod(JS_ACTION_SET_PREFERRED_RSN, rsnsWebView)
                    }
                })
    }

    /**
     * No event when cast is null; otherwise the payload carries isCastConnected as a literal true
     * or false.
     */
    override fun showCastIcon(cast: CastHelper?) {
        if (cast != null) {
            triggerJsMethod(JS_ACTION_SET_CASTING_STATE,
                    if (cast.isCastConnected) "{ \"isCastingAvailable\": true }" else "{ \"isCastingAvailable\": false }")
        }
    }

    override fun navigateToWebView(deepLinkFilteredContent: FilteredContent) {
        val naviToPayload = WebViewNaviTo(deepLinkFilteredContent)
        val naviToJSON = naviToPayload.toJsonString()
        triggerJsMethod(JS_ACTION_NAVIGATE_TO, naviToJSON)
    }

    /**
     * Sends the location data to the javascript engine.
     */
    override fun setLocation(location: Location) {
        // Location is copied into a WebViewAuthLocation so that it can be serialized to JSON.
        val wvaLocation = WebViewAuthLocation(location)
        val locationJson = wvaLocation.toJsonString()
        triggerJsMethod(JS_ACTION_SET_LOCATION, locationJson)
    }

    /**
     * Sends every saved Vue value back to the javascript engine so it can set them.
     */
    override fun loadAndSetSavedValues() {
        // Nothing happens when application is null. Values live in the "VueJs" preferences (mode
        // 0, private) under keys vjsSavedValues_0, vjsSavedValues_1 and so on, with the count in
        // vjsSavedValues_size.
        if (application != null) {
            val prefs = application.getSharedPreferences("VueJs", 0)
            val size = prefs.getInt("vjsSavedValues_size", 0)
            // The range is inclusive: a size of 2 reads keys _0, _1 and _2. Missing keys return
            // null and are skipped, and each value found becomes its own setSavedValue event, in
            // index order.
            for (i in 0..size) {
                val keyName = "vjsSavedValues_$i"
                val savedValue = prefs.getString(keyName, null)
                if (savedValue != null) {
                    triggerJsMethod(JS_ACTION_SET_SAVE_VALUE, savedValue)
                }
            }
        }
    }


    override fun setPlaylistInfo(channelId: String, subNavId: String, filter: String, lastPlaylistId: String) {
        // The JSON is built by concatenation in the order filter, subNavId, channelId, lastId, and
        // lastPlaylistId goes out under the key lastId. For example, "all", "n1", "c3" and "p9"
        // give {"filter": "all", "subNavId": "n1", "channelId": "c3", "lastId": "p9"}.
        triggerJsMethod(JS_ACTION_SET_PLAYLIST_DATA, "{\"filter\": \"" + filter + "\", \"subNavId\": \"" + subNavId + "\", \"channelId\": \"" + channelId + "\", \"lastId\": \"" + lastPlaylistId + "\"}")
    }


    override fun requestNextPlaylistItem() {
        // The payload is neither empty nor "{}", so triggerJsMethod always forwards it.
        triggerJsMethod(JS_ACTION_REQUEST_NEXT_PLAYLIST_ITEM, "{ jsonNeeded: false }")
    }


    /**
     * Trigger the actionCallType to be executed by the javascript engine
     *
     * @param actionType actionCallType
     * @param json       actionCallData
     */
    private fun triggerJsMethod(actionType: String, json: String) {
        // Only an empty string or exactly "{}" is dropped, so "{ }" with a space still goes
        // through.
        if (TextUtils.isEmpty(json) || json == "{}") {
            return
        }
        val actualJsToExecute = formatActionCall(actionType, json)
        // Every listener receives the same formatted string.
        for (listener in listeners) {
            listener.onJsMethodTriggered(actualJsToExecute)
        }
    }

    companion object {
        /**
         * These two action names are public, while the others stay private.
         */
        const val JS_ACTION_USER_LOGGED_IN = "userLoggedIn"
        const val JS_ACTION_USER_LOGGED_OUT = "userLoggedOut"
        private const val DMA = "dma"
        private const val JS_ACTION_SET_PREFERRED_RSN = "setPreferredRSNs"
        private const val JS_ACTION_NAVIGATE_TO = "navigateTo"
        private const val JS_ACTION_SET_DMA = "setDMA"
        private const val JS_ACTION_SET_CASTING_STATE = "setCastingState"
        private const val JS_ACTION_SET_LOCATION = "setLocationInfo"


        /**
         * The first %s is the action name. The payload sits inside single quotes with one space of
         * padding on each side, so the script receives it as a string literal.
         */
        private const val JAVASCRIPT_ACTION_CALL = "javascript:LEAPWebBridge.receive('%s', ' %s ')"
        private const val JS_ACTION_SET_SAVE_VALUE = "setSavedValue"
        private const val JS_ACTION_SET_PLAYLIST_DATA = "setPlaylistData"
        private const val JS_ACTION_REQUEST_NEXT_PLAYLIST_ITEM = "getNextPlaylistItem"


        /**
         * Format the actionCallType and actionCallData in order to be execute by the javascript engine
         *
         * @param actionType refers to the action that will be triggered in the javascript engine
         * @param json       a valid json string
         * @return `javascript:LEAPWebBridge.receive('{actionType}', ' {json} ')`
         */
        fun formatActionCall(actionType: String, json: String): String {
            // Backslashes are doubled before quotes are escaped; the other order would double the
            // backslash added before each quote. Example: {"a":"it's"} with setDMA yields
            // javascript:LEAPWebBridge.receive('setDMA', ' {"a":"it\'s"} ').
            return String.format(JAVASCRIPT_ACTION_CALL, actionType, json.replace("\\", "\\\\").replace("'", "\\'"))
        }
    }
}
