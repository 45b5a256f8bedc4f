package com.cylara.quatelin.fragments.leapwebbridge.models

/**
 * Event received from the web bridge.
 */
data class LEAPWebBridgeEvent<T>(
        val type: T,
        val metadata: Map<String, Any>
)
