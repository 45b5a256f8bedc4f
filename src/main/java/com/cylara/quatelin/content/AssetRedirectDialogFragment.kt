/*
 * The dialog is built through newInstance, which keeps the asset, brand and cancelable flag in the
 * arguments so they survive re-creation; onCreate applies the flag and onCreateView fills the
 * texts from the arguments. eventListener is a plain property outside the arguments, so the host
 * has to set it again after re-creation. When isOnNext is true, onDismiss reports no cancel.
 * onCancel runs before onDismiss and records that the exit was a cancel.
 */
package com.cylara.quatelin.content

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.cylara.quatelin.api.models.Asset
import com.cylara.quatelin.configuration.BrandConfiguration
import com.nbcuni.quatelin.gold.R

/**
 * Tells the viewer that the event goes on in another asset. Next (NextClickListener) calls onNext;
 * any other way out, the dismiss button or a cancel, calls cancel once the dialog is gone, with
 * true only for a cancel (back or a tap outside, when the dialog is cancelable).
 */
class AssetRedirectDialogFragment : DialogFragment() {

    interface EventListener {
        fun cancel(cancelled: Boolean)
        fun onNext()
    }

    var eventListener: EventListener? = null
    var isOnNext: Boolean = false
    private var isCancelled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing cancelable argument counts as true, the DialogFragment default.
        isCancelable = arguments?.getBoolean(CANCELABLE, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_asset_redirect, container, false)
        // Either value may be null (newInstance takes a nullable brand), and the text views then
        // show an empty string.
        val asset = arguments?.getParcelable<Asset>(ASSET)
        val brand = arguments?.getParcelable<BrandConfiguration>(BRAND)

        (view.findViewById<View>(R.id.asset_redirect_brand) as TextView).text = brand?.displayName ?: ""
        (view.findViewById<View>(R.id.asset_redirect_message) as TextView).text =
            getString(R.string.asset_redirect_message, asset?.title ?: "")
        (view.findViewById<View>(R.id.asset_redirect_next) as Button).setOnClickListener(NextClickListener(this))
        (view.findViewById<View>(R.id.asset_redirect_dismiss) as Button).setOnClickListener(DismissClickListener(this))
        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        // The flag is set before the base call because onDismiss follows a cancel and hands this
        // flag to the listener; the dismiss button leaves it false.
        isCancelled = true
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is skipped after Next, so going on to the next asset does not also report a cancel.
        if (!isOnNext) {
            eventListener?.cancel(isCancelled)
        }
    }

    companion object {
        private const val ASSET = "asset"
        private const val BRAND = "brand"
        private const val CANCELABLE = "cancelable"

        @JvmStatic
        fun newInstance(asset: Asset, brand: BrandConfiguration?, cancelable: Boolean): AssetRedirectDialogFragment {
            val fragment = AssetRedirectDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ASSET, asset)
                putParcelable(BRAND, brand)
                putBoolean(CANCELABLE, cancelable)
            }
            return fragment
        }
    }
}
