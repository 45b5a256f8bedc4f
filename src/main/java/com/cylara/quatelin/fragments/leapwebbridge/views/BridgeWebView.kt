/*
 * Declares a bridge from a page to the app over a web view. Callers drive loading, lifecycle and
 * posting to the view's thread, and registered listeners get typed callbacks for each message or
 * navigation the page produces. The set of listeners is managed through the inherited observable
 * contract.
 */
package com.cylara.quatelin.fragments.leapwebbridge.views

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.authentication.webviewAuth.ActionResponse
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservable

interface BridgeWebView : BaseObservable<BridgeWebView.Listener> {

    fun loadUrl(url: String)

    fun onResume()

    fun onPause()

    fun destroy()

    fun post(runnable: Runnable)

    interface Listener {
        fun onNoticiaMessages(message: String)
        fun onShowUpComingAlert(item: Asset)
        fun onWebViewScrolled(actionResponse: ActionResponse)
        // Returning true claims the url so the web view does not load it itself; each listener is
        // still asked even after another has returned true.
        fun onLaunchUrl(url: String): Boolean
        fun onWebReceivedError(errorCode: Int)
        fun onSetCurrentChannel(actionResponse: ActionResponse)
        fun onTrackPageView(actionResponse: ActionResponse)
        fun onPlayAsset(actionResponse: ActionResponse)
        fun onPlayAssetMPX(actionResponse: ActionResponse)
        // Receives only the pid taken from the message's json payload, not the whole response.
        fun onPlayAssetWithPid(pid: String)
        fun setNextPlaylistItem(actionResponse: ActionResponse)
        fun playlistComplete(actionResponse: ActionResponse)
        fun playlistReady(actionResponse: ActionResponse)
        fun onHandleDeepLink(actionResponse: ActionResponse)
        fun onWebPageFinished()
        fun onWebJsAlert(message: String)
        fun shouldLaunchExternal(actionResponse: ActionResponse) : Boolean
        fun onSaveValue(actionResponse: ActionResponse)
        fun onCloseGoldSuccess()
        fun onShowDebugViewForItem(actionResponse: ActionResponse)
    }
}
