/*
 * Holds a device identifier plus OS, hardware and app version fields, each defaulting to the
 * running device's Build values or fixed version constants.
 */
package com.cylara.quatelin.utils.logging

import android.os.Build

data class DeviceDetails(
    val deviceId: String,
    val osVersion: String = Build.VERSION.RELEASE,
    val manufacturer: String = Build.MANUFACTURER,
    val brand: String = Build.BRAND,
    val device: String = Build.DEVICE,
    val model: String = Build.MODEL,
    val appVersionName: String = "3.9.0",
    val appVersionCode: Int = 4304893,
) {
    /**
     * A single-argument call fills every other field with these same defaults.
     */
    constructor(deviceId: String) : this(
        deviceId,
        Build.VERSION.RELEASE,
        Build.MANUFACTURER,
        Build.BRAND,
        Build.DEVICE,
        Build.MODEL,
        "3.9.0",
        4304893,
    )
}
