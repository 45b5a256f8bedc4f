/*
 * Sets isOnNext before dismissing the dialog, so the flag is already set during dismissal, and
 * then calls onNext on any event listener.
 */
package com.cylara.quatelin.content

import android.view.View

internal class NextClickListener(private val fragment: AssetRedirectDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.isOnNext = true
        fragment.dialog?.dismiss()
        fragment.eventListener?.onNext()
    }
}
