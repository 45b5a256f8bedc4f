/*
 * Hosts the purchase pages in a WebView and relays their lifecycle to one IAPWebViewCallback.
 * Attaching enables JavaScript, DOM storage and automatic window opening, and installs a client
 * that forwards page start, page finish, navigation and HTTP errors. Detaching reports onBack.
 * clearCookie empties the shared CookieManager.
 */
package com.cylara.quatelin.iap

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class IAPWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : WebView(context, attrs, defStyle) {
    private var callback: IAPWebViewCallback? = null
    internal var cookieManager: CookieManager = CookieManager.getInstance()

    fun setCallback(callback: IAPWebViewCallback) {
        this.callback = callback
    }

    /**
     * Fires on every detach, before the framework's own detach work runs.
     */
    override fun onDetachedFromWindow() {
        callback?.onBack()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Every override uses callback!!, so setCallback must run before the first page event.
        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                callback!!.onPageStarted(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                callback!!.onPageFinished()
            }

            // Any link navigation reports onComplete and then loads the URL in this view;
            // returning true keeps the system from handling it elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                callback!!.onComplete()
                view!!.loadUrl(url!!)
                return true
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                callback!!.onError(errorResponse)
            }
        }

        val browserSettings = settings
        browserSettings.javaScriptEnabled = true
        browserSettings.domStorageEnabled = true
        browserSettings.javaScriptCanOpenWindowsAutomatically = true

        setWebViewClient(webViewClient)
    }

    fun clearCookie() {
        // On API 21 and later cookies are removed asynchronously and the result is ignored; older
        // releases use the synchronous call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies { }
        } else {
            cookieManager.removeAllCookie()
        }
    }

    /**
     * Claiming to be a text editor lets the input method show a keyboard for fields in the page.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return true
    }

    interface IAPWebViewCallback {
        fun onPageStarted(url: String?)
        fun onPageFinished()
        fun onComplete()
        fun onBack()
        fun onError(errorResponse: WebResourceResponse?)
    }
}
