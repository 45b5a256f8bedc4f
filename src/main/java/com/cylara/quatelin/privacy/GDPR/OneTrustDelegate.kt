package com.cylara.quatelin.privacy.GDPR

/**
 * Listener with one no-argument callback, isReady, for readiness notification.
 */
interface OneTrustDelegate{
    fun isReady()

}
