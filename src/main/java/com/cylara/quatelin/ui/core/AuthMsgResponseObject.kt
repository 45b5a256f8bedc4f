package com.cylara.quatelin.ui.core

/**
 * Object to hold the name of the positive or negative button,
 * and the callback when it is pressed.
 */
data class AuthMsgResponseObject(
    val name: String,
    val responseCallback: () -> Unit
)
