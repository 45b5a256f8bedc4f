package com.cylara.quatelin.fragments.leapwebbridge.views

import android.app.Activity
import android.app.AlertDialog

import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservable
import com.cylara.quatelin.fragments.leapwebbridge.common.BaseObservableImpl
import com.nbcuni.quatelin.gold.R

/**
 * Tells the user that the bridge page failed to load. Retry hands the page's url back to the
 * listeners through onPositiveButton, so they can load it again; cancel only closes the dialog.
 */
class NetworkErrorDialog(private val activity: Activity) : BaseObservableImpl<NetworkErrorDialog.Listener>(),
    BaseObservable<NetworkErrorDialog.Listener> {

    interface Listener {
        fun onPositiveButton(buttonTitle: String)
    }

    private var dialog: AlertDialog? = null

    /**
     * Nothing is shown while the page is not visible, while the activity is finishing, or while the
     * dialog is already showing, so repeated errors of one load give one dialog.
     */
    fun show(url: String, isVisible: Boolean, errorCode: Int) {
        if (!isVisible || activity.isFinishing || dialog?.isShowing == true) {
            return
        }
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.network_error_title)
            .setMessage(R.string.network_error_message)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ ->
                for (listener in listeners) {
                    listener.onPositiveButton(url)
                }
            }
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
            .create()
        dialog?.show()
    }
}
