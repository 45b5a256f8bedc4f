/*
 * Timber debug tree that passes each entry to the ILogger only when it is enabled, then always
 * hands it to DebugTree for logcat output.
 */
package com.cylara.quatelin.utils.logging

import javax.inject.Inject
import timber.log.Timber

class RemoteTimberDebugTree @Inject constructor(
    private val logger: ILogger,
) : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (logger.enabled) {
            logger.log(priority, tag, message, t)
        }

        super.log(priority, tag, message, t)
    }
}
