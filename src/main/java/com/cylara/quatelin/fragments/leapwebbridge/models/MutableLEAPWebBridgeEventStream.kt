/*
 * Publishes web bridge events into a ReplayRelay and exposes it read-only via hide(). Every
 * subscriber, including late ones, gets all events published since creation.
 */
package com.cylara.quatelin.fragments.leapwebbridge.models

import com.jakewharton.rxrelay2.ReplayRelay

import io.reactivex.Observable

class MutableLEAPWebBridgeEventStream: LEAPWebBridgeEventStream {
    private val eventRelay: ReplayRelay<LEAPWebBridgeEvent<LEAPWebBridgeEventType>> = ReplayRelay.create()

    fun publish(event: LEAPWebBridgeEvent<LEAPWebBridgeEventType>) {
        eventRelay.accept(event)
    }

    override fun events(): Observable<LEAPWebBridgeEvent<LEAPWebBridgeEventType>> {
        return eventRelay.hide()
    }
}
