/*
 * One log entry for remote delivery; RemoteLogger serializes it with Gson, so these property names
 * become the JSON keys.
 */
package com.cylara.quatelin.utils.logging.remote

import com.cylara.quatelin.utils.logging.DeviceDetails

data class RemoteLog(
        var priority: Int,
        var tag : String?,
        var message : String,
        var throwable : String?,
        val time : String,
        var deviceDetails: DeviceDetails
)
