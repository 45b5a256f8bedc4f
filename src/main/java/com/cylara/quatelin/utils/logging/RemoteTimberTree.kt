package com.cylara.quatelin.utils.logging

import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject
import timber.log.Timber

class RemoteTimberTree @Inject constructor(
    private val logger: ILogger,
) : Timber.Tree() {
    /**
     * Unlike the debug tree, this writes nothing to Logcat. Output goes only to the remote logger
     * and to New Relic.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (logger.enabled) {
            logger.log(priority, tag, message, t)
        }
        // Errors carrying a throwable are also reported to New Relic
        // as handled exceptions.
        when (priority) {
            VERBOSE, DEBUG, INFO, WARN -> {
                // No handled exception reporting for these levels
            }

            // Wrapping keeps t as the cause. An ERROR without a throwable is not reported, and
            // ASSERT matches no branch.
            ERROR -> if (t != null) {
                NewRelic.recordHandledException(Exception(t))
            }
        }
    }
}
