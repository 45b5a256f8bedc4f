/*
 * Log sink contract: an enabled flag plus a Timber-style log call.
 */
package com.cylara.quatelin.utils.logging

interface ILogger {
    val enabled: Boolean
    fun log(priority: Int, tag: String?, message: String, t: Throwable?)
}
