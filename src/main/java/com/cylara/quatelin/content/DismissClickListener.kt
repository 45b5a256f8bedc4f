/*
 * Click listener that dismisses the given fragment's dialog and does nothing when there is no
 * dialog.
 */
package com.cylara.quatelin.content

import android.view.View

internal class DismissClickListener(private val fragment: AssetRedirectDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dialog?.dismiss()
    }
}
