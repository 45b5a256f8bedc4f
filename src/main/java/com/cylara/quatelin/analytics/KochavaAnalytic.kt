package com.cylara.quatelin.analytics

import com.kochava.base.Tracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends the app's attribution events to Kochava.
 */
@Singleton
class KochavaAnalytic @Inject constructor() {

    fun sendEvent(event: Tracker.Event) {
        Tracker.sendEvent(event)
    }
}
