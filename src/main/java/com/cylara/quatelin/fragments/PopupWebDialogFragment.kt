/*
 * Builds a full-screen, titleless dialog whose layout holds a PopupWebFragment web view and a done
 * button that dismisses the dialog. A URL given to loadUrl before onCreateDialog runs is kept in
 * the url field and loaded once the web view has been found. After that, loadUrl sends the URL
 * straight to the web view. The full-screen size is set while the dialog is built and set again in
 * onStart.
 */
package com.cylara.quatelin.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.Button

import androidx.fragment.app.DialogFragment

import com.nbcuni.quatelin.gold.R

/**
 * Class to launch a dialog fragment with a web view
 */
class PopupWebDialogFragment : DialogFragment() {
    private var webView: PopupWebFragment? = null
    /**
     * An empty string means no URL is waiting, and onCreateDialog then loads nothing.
     */
    private var url : String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! throws if the fragment is not attached to an activity when the dialog is created.
        val activity = activity!!
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme_Dialog))
        val inflater = activity.getLayoutInflater()

        val dialogView = inflater.inflate(R.layout.popup_web_view, null)
        builder.setView(dialogView)
        val dialog = builder.create()
        builder.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            lp.copyFrom(window.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = lp
        }

        dialog.setView(dialogView, 0, 0, 0, 0)

        // The as? gives null if the view with this id is missing or is not a PopupWebFragment; web
        // setup and the pending load are then skipped, and loadUrl keeps storing URLs.
        webView = dialogView.findViewById<View>(R.id.popup_fragment) as? PopupWebFragment
        webView?.let {
            it.setWebViewClient(WebViewClient())
            it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            it.settings.javaScriptEnabled = true
            if (url != "") {
                it.loadUrl(url)
            }
        }

        val doneButton = dialogView.findViewById<View>(R.id.button_done) as? Button
        doneButton?.let {
            it.setOnClickListener {
                dialog.dismiss()
            }
        }

        return dialog
    }

    /**
     * Set full screen at start.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Load the url in the web view, or keep it until the web view is created
     */
    fun loadUrl(url:String){
        // Once the web view exists, the URL goes straight to it and the url field keeps its
        // earlier value.
        if (webView != null)
            webView?.loadUrl(url);
        else
            this.url = url
    }

    override fun onStop() {
        super.onStop()
    }
}
