package com.cylara.quatelin.fragments

import android.content.DialogInterface

/**
 * A stateless singleton, so one instance can serve any dialog button.
 */
internal object GDPRPurposeListFragmentShowRequiredPurposeMessage : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Nothing to do besides closing the dialog
    }
}
