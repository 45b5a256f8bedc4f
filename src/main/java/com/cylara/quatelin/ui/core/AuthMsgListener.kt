package com.cylara.quatelin.ui.core

/**
 * Callback interface for communicating with the core UI from
 * the player activity or anywhere else.
 */
interface AuthMsgListener {

    /**
     * Method to display a positive/negative message, with okay callback
     */
    fun showMsg(title: String, message: String,
                positiveResponseObject: AuthMsgResponseObject,
                negativeResponseObject: AuthMsgResponseObject)
}
