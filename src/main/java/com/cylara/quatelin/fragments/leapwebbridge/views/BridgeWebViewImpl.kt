/*
 * Puts the bridge on a real WebView: it sets up JavaScript and caching, exposes itself to page
 * script, and turns client events and posted JSON messages into listener callbacks. Page script
 * calls postMessage with a JSON string. A few action names are passed on as raw text, and the rest
 * are parsed by Gson into an ActionResponse and dispatched by actionName. Navigation,
 * page-finished, error and alert events from the two client objects are forwarded the same way,
 * each to every listener in the inherited collection.
 */
package com.cylara.quatelin.fragments.leapwebbridge.views

import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cylara.quatelin.authentication.webviewAuth.ActionResponse
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservableImpl
import com.nbcuni.quatelin.gold.R

import timber.log.Timber

class BridgeWebViewImpl(containerView: View) : BaseObservableImpl<BridgeWebView.Listener>(), BridgeWebView {

    /**
     * Throws a NullPointerException at construction if the container has no view with this id.
     */
    private val webView: WebView = containerView.findViewById<WebView>(R.id.bridgeWebView)!!

    init {

        // Script must be enabled for the page to reach the bridge object registered below.
        webView.settings.javaScriptEnabled = true
        webView.settings.setAppCacheEnabled(false)
        // With caching off, every load goes to the network.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // This is injected in the constructor, before any loadUrl, so the first page already sees
        // the object; script calls it as LEAPWebBridgeAndroid.postMessage(json).
        webView.addJavascriptInterface(this, "LEAPWebBridgeAndroid")

        webView.webChromeClient = object : WebChromeClient() {

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                listeners.forEach {
                    it.onWebJsAlert(message)
                }

                // Listeners are only told about the alert; returning the base result keeps the web
                // view's default handling of the dialog and the JsResult.
                return super.onJsAlert(view, url, message, result)
            }
        }

        webView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Below API level M the listeners get 0 instead of the platform error code.
                val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    error.errorCode
                } else 0
                listeners.forEach {
                    it.onWebReceivedError(code)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                listeners.forEach {
                    it.onWebPageFinished()
                }
            }

            // Every listener is asked; the load is overridden if any of them handles the url
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                var handled = false
                if (url != null) {
                    listeners.forEach {
                        if (it.onLaunchUrl(url)) {
                            handled = true
                        }
                    }
                }
                return handled
            }

            // This follows the same rule as the url overload: a null request, or no listener
            // claiming the url, returns false and the web view loads it normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                var handled = false
                if (request != null) {
                    listeners.forEach {
                        if (it.onLaunchUrl(request.url.toString())) {
                            handled = true
                        }
                    }
                }
                return handled
            }
        }
    }

    override fun onPause() {
        webView.onPause()
    }

    override fun destroy() {
        webView.destroy()
    }

    override fun loadUrl(url: String) {
        Timber.d("loadUrl url:%s", url)
        webView.loadUrl(url)
    }

    override fun onResume() {
        webView.onResume()
    }

    override fun post(runnable: Runnable) {
        webView.post(runnable)
    }

    /**
     * Page script calls this on the WebView's bridge thread, not the UI thread, so listeners run
     * there; post() can move work onto the view's thread.
     */
    @JavascriptInterface
    fun postMessage(message1: String) {

        // The parameter is copied into a var so the auditude rewrite can replace it.
        var message = message1

        // An empty auditude string is replaced by an empty object before parsing
        if(message.contains("\"auditude\":\"\","))
        {
            // For example {"auditude":"","x":1} becomes {"auditude":{},"x":1}; only the form
            // followed by a comma matches.
            message = message.replace("\"auditude\":\"\",","\"auditude\":{},")
        }

        // These messages are forwarded raw instead of being parsed as an ActionResponse
        if (message.contains(Regex("\"actionName\"\\s*:\\s*\"(playAssetSMIL|shareNewsItem|hideNativeAd|showNativeAd)\""))) {
            // The regex allows whitespace around the colon, so "actionName" : "showNativeAd" also
            // matches; these listeners get the rewritten string.
            listeners.forEach { it.onNoticiaMessages(message) }
        } else {

            try {
                // A new Gson is created for each message; malformed JSON throws JsonParseException
                // here.
                val response: ActionResponse = Gson().fromJson(message, ActionResponse::class.java)

                // If actionName is missing, or is not one of the names in the when, nothing is
                // dispatched.
                response.actionName?.apply {

                    when (this) {
                        "setCurrentChannel" -> {
                            listeners.forEach {
                                it.onSetCurrentChannel(response)
                            }
                        }
                        "trackPageView" -> {
                            listeners.forEach { it.onTrackPageView(response) }
                        }
                        "playAssetISP" -> {
                            listeners.forEach { it.onPlayAsset(response) }
                        }
                        "playAssetMPX" -> {
                            listeners.forEach { it.onPlayAssetMPX(response) }
                        }
                        "playAssetPID" -> {
                            // Only the pid from the json payload is passed on; listeners never see
                            // the rest of this response.
                            val pid = response.json.pid
                            listeners.forEach { it.onPlayAssetWithPid(pid) }
                        }
                        "setNextPlaylistItem" -> {
                            listeners.forEach { it.setNextPlaylistItem(response) }
                        }
                        "playlistComplete" -> {
                            listeners.forEach { it.playlistComplete(response) }
                        }
                        "saveValue" -> {
                            listeners.forEach { it.onSaveValue(response) }
                        }
                        "showUpcomingAlert" -> {
                            // If the payload has no item, no listener is called; otherwise each
                            // listener gets the parsed Asset.
                            response.json.item?.apply {
                                listeners.forEach {
                                    it.onShowUpComingAlert(this)
                                }
                            }
                        }
                        "webViewScrolled" -> {
                            listeners.forEach { it.onWebViewScrolled(response) }
                        }
                        "playlistReady" -> {
                            listeners.forEach { it.playlistReady(response) }
                        }
                        "handleDeepLink" -> {
                            listeners.forEach { it.onHandleDeepLink(response) }
                        }

                        "closeGoldSuccessPage" -> {
                            listeners.forEach { it.onCloseGoldSuccess() }
                        }

                        "showDebugViewForItem" -> {
                            listeners.forEach { it.onShowDebugViewForItem(response) }
                        }
                    }
                }
            }
            catch(ex: JsonParseException)
            {
                // The error is logged and the message is dropped; no listener is told about a
                // message that fails to parse.
                Timber.e(ex,"postMessage")
            }
        }
    }
}
