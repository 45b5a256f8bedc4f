/*
 * Shows a full-screen web purchase page inside a dialog and bridges its JavaScript messages back
 * into Kotlin callbacks. newInstance puts the channel into the arguments and keeps the completion
 * lambda, and onCreateDialog turns that channel into a page URL through iapManager, loads it and
 * listens for activity results relayed over a bus. While a page loads, a spinner replaces the web
 * view; a finished page whose URL contains "code=" is handed to playmakerService for
 * authentication. Login state is pushed into the page through triggerJsMethod, and page calls to
 * postMessage forward a selected SKU to completion. iapManager must be injected in onAttach before
 * onCreateDialog runs.
 */
package com.cylara.quatelin.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cylara.quatelin.QuateLinApplication
import com.cylara.quatelin.authentication.PreflightCheck
import com.cylara.quatelin.authentication.tve.SelectProviderActivity
import com.cylara.quatelin.authentication.tve.TveService
import com.cylara.quatelin.iap.IAPActionResponse
import com.cylara.quatelin.iap.IAPActionResponseData
import com.cylara.quatelin.iap.IAPActionType
import com.cylara.quatelin.iap.IAPManager
import com.cylara.quatelin.iap.IAPWebView
import com.cylara.quatelin.utils.ActivityResultEvent
import com.cylara.quatelin.utils.MainActivityResultRxBus
import com.nbcuni.quatelin.gold.R
import io.reactivex.disposables.Disposable
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Registered as a PreflightCheck.Listener on playmakerService only between onAttach and onDetach.
 */
class IAPDialogFragment : DialogFragment(), PreflightCheck.Listener {

    companion object {
        /**
         * A GOLD_SUCCESS_SCREEN result carrying this code closes the dialog, and any other result
         * code there may reload the page instead.
         */
        var CLOSE_IAP_DIALOG = 4120
            private set

        /**
         * The channel goes into the arguments bundle, but completion is kept only in the instance
         * field.
         */
        fun newInstance(channel: String, completion: (IAPDialogFragment, IAPActionResponseData) -> Unit): IAPDialogFragment {
            val fragment = IAPDialogFragment()
            fragment.completion = completion
            val args = Bundle()
            args.putString(IAPManager.CHANNEL, channel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called with the chosen purchase data from postMessage, and with a SIGNED_UP result from
     * onAuthorizationStateChange.
     */
    var completion: ((IAPDialogFragment, IAPActionResponseData) -> Unit)? = null

    @Inject
    lateinit var iapManager: IAPManager

    private lateinit var webView: IAPWebView
    private var subsciptionURL: URL? = null
    private var mViewLayout: View? = null
    private var progressBar: ProgressBar? = null
    private var resultSubscription: Disposable? = null

    /**
     * The first %s takes the action name and the second takes the escaped JSON, which ends up in a
     * single-quoted string padded with one space on each side.
     */
    private val JAVASCRIPT_ACTION_CALL = "javascript:LEAPWebBridge.receive('%s', ' %s ')"

    private var userInteractionIsEnabled = false

    /**
     * Shows either the web view or the progress bar, never both at once.
     */
    private fun setUserInteractionIsEnabled(value: Boolean) {
        webView?.visibility = if (value) VISIBLE else INVISIBLE
        progressBar?.visibility =  if (value) INVISIBLE else VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme_Dialog))
        val inflater = activity!!.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fragment_iap, null)
        builder.setCancelable(true)
        builder.setView(dialogLayout)
        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val layoutParams  = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = MATCH_PARENT
        layoutParams.height = MATCH_PARENT
        dialog.window!!.attributes = layoutParams
        dialog.setView(dialogLayout, 0, 0, 0, 0)
        // The fragment_iap layout has to contain iap_WebView, or the non-null assertion throws
        // while the dialog is being built.
        webView = dialogLayout.findViewById<IAPWebView>(R.id.iap_WebView)!!
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        webView?.settings?.javaScriptEnabled = true
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        progressBar = dialogLayout.findViewById(R.id.iapProgressBar)

        // Both names expose this same object, so page scripts can use either one to reach the
        // @JavascriptInterface method postMessage.
        webView.addJavascriptInterface(this, "LEAPWebBridgeAndroid")
        webView.addJavascriptInterface(this, "PianoAndroid")

        // newInstance always supplies the channel; a null URL from getAdCopyURL logs an error and
        // closes the dialog.
        subsciptionURL = iapManager.getAdCopyURL(arguments!!.getString(IAPManager.CHANNEL)!!)

        if (subsciptionURL != null) {
            setupViews(subsciptionURL!!)
        } else {
            Timber.e("No subscription url found for given channel!")
            dismiss()
        }

        // Disposing any earlier subscription first keeps a repeated onCreateDialog from
        // registering a second listener on the bus.
        resultSubscription?.dispose()
        resultSubscription = MainActivityResultRxBus.listen(ActivityResultEvent::class.java)
                .subscribe {
                    if (it != null) {
                        onActivityResult(it.requestCode, it.resultCode, it.data)
                    }
                }

        return dialog
    }

    /**
     * Loads the registration page on the UI thread, but only when the context is an Activity; a
     * null URL or any thrown exception is just logged.
     */
    fun launchSignUpFlow(context: Context?) {
        try {
            val url = iapManager.getRegistrationURL()
            if (url != null) {
                (context as? Activity)?.runOnUiThread(object : Runnable {
                    override fun run() {
                        loadUrl(url)
                    }
                })
            } else {
                Timber.e("Registration URL is null!")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes before registering the listener, because iapManager is lateinit and
        // would throw if read too early.
        QuateLinApplication.component().inject(this)
        iapManager.playmakerService.addListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        iapManager.playmakerService.removeListener(this)
    }

    private fun setupViews(url: URL) {
        loadUrl(url)
    }

    /**
     * Reloads the subscription page; onActivityResult calls it when the login state changed while
     * another screen was open.
     */
    private fun reloadUrl() {
        if (subsciptionURL != null) {
            setupViews(subsciptionURL!!)
        }
    }

    private var accountCreated = false

    /**
     * Each call installs a new callback, replacing the one set by any earlier load.
     */
    private fun loadUrl(url: URL) {
        webView?.setCallback(object : IAPWebView.IAPWebViewCallback {
            override fun onPageStarted(url: String?) {
                setUserInteractionIsEnabled(false)
            }

            override fun onPageFinished() {
                val url = webView?.url
                // A URL containing "code=" counts as an authentication redirect: browsing data is
                // cleared, the spinner stays up and the full URL goes to setAuthentication.
                if (url != null && url.contains("code=")) {
                    webView?.clearCache(true)
                    webView?.clearHistory()
                    webView?.clearCookie()
                    accountCreated = true
                    iapManager.playmakerService.setAuthentication(url, null, TveService.Tracking.AUTH_N_SUCCESS)
                } else {
                    setUserInteractionIsEnabled(true)
                }
                // Runs for both branches, so the page always receives the current login state
                // after it loads.
                updateLoginStatus()
            }

            override fun onComplete() {
                // Ignore
            }

            override fun onError(errorResponse: WebResourceResponse?) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    errorResponse!!.statusCode
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    errorResponse!!.reasonPhrase
                }
            }

            override fun onBack() {
                // Intentionally ignore
            }
        })

        webView?.loadUrl(url.toString())
    }

    /**
     * Holds the SKU from the latest iapSelected message until a later authorization change uses it
     * up.
     */
    private var lastSelectedSku = ""
    @JavascriptInterface
    fun postMessage(message : String) {
        try {
            val actionResponse = Gson().fromJson(message, IAPActionResponse::class.java)
            when (actionResponse.actionName) {
                "iapSelected" -> {
                    Timber.i("Clicked on iap Purchase: $actionResponse")
                    try {
                        val data = actionResponse.data
                        lastSelectedSku = actionResponse.data.selectedSku
                        if (data != null && data.selectedSku != null && data.action != null) {
                            CoroutineScope(Job() + Dispatchers.Main).launch {
                                setUserInteractionIsEnabled(false)
                            }
                            // Runs on the bridge thread, and only when the data, SKU and action
                            // are all present.
                            completion!!.invoke(this, data)
                        }
                    } catch (e: Exception) {
                        Timber.e("Error parsing action response!: $e")
                    }
                }
            }
        } catch (e: JsonParseException) {
            Timber.e(e, "postMessage")
        }
    }

    private var lastKnowAuthStatus = false
    /**
     * Saves the current auth state as the baseline that later comparisons use. If the user is
     * authenticated but pianoUser is null, nothing is sent to the page.
     */
    private fun updateLoginStatus() {
        lastKnowAuthStatus = iapManager.playmakerService.isAuthenticated()
        if (iapManager?.playmakerService != null && iapManager.playmakerService.isAuthenticated()) {
            if (iapManager.playmakerService.pianoUser != null) {
                val pianoUser = iapManager.playmakerService.pianoUser
                triggerJsMethod("userLoggedIn", pianoUser?.toJsonString())
            }
        } else {
            triggerJsMethod("userLoggedOut", "{ \"provider\": \"piano\" }")
        }
    }

    fun triggerJsMethod(actionType: String , json: String?) {
        // Null, empty or "{}" payloads are skipped. For example, {"n":"it's"} becomes
        // javascript:LEAPWebBridge.receive('userLoggedIn', ' {"n":"it\'s"} ') after escaping.
        if (!TextUtils.isEmpty(json) && json != "{}") {
            // Escape for the single-quoted JS string literal
            val escapedJson = json.orEmpty().replace("\\", "\\\\").replace("'", "\\'")
            webView.loadUrl(String.format(JAVASCRIPT_ACTION_CALL, actionType, escapedJson))
        }
    }

    /**
     * Receives its events from the bus subscription made in onCreateDialog. The page reloads only
     * when the auth state differs from the saved baseline.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.i("Activity Result: $requestCode $resultCode")
        if (requestCode == SelectProviderActivity.GOLD_SUCCESS_SCREEN && resultCode != CLOSE_IAP_DIALOG) {
            if (iapManager.playmakerService.isAuthenticated() != lastKnowAuthStatus) {
                reloadUrl()
                lastKnowAuthStatus = iapManager.playmakerService.isAuthenticated()
            }
        }

        if (requestCode == SelectProviderActivity.GOLD_SUCCESS_SCREEN && resultCode == CLOSE_IAP_DIALOG) {
            dismiss()
        }
    }

    override fun onAuthenticationStateChange(status: PreflightCheck.Listener.Authentication.Status?) {
        // Intentionally Ignore
    }

    /**
     * Reports SIGNED_UP only when the auth state moved away from the baseline, a SKU is pending
     * and a code redirect was seen. Both markers are then reset so the result is reported once.
     */
    override fun onAuthorizationStateChange(resources: MutableList<String>?) {
        if (iapManager.playmakerService.isAuthenticated() != lastKnowAuthStatus) {
            if (lastSelectedSku.length > 0 && accountCreated) {
                completion?.invoke(this, IAPActionResponseData(lastSelectedSku, IAPActionType.SIGNED_UP))
                lastSelectedSku = ""
                accountCreated = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the web view on every resume, even if a page is still loading.
        setUserInteractionIsEnabled(true)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Disposed here so the bus no longer sends results to a fragment that is being destroyed.
        resultSubscription?.dispose()
        resultSubscription = null
        super.onDestroy()
    }
}
