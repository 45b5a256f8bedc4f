package com.cylara.quatelin.utils

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * Republishes activity results to whoever listens, such as dialogs whose own result path the
 * activity does not reach. Listeners get only the events published after they subscribe.
 */
object MainActivityResultRxBus {
    private val bus: Relay<Any> = PublishRelay.create<Any>().toSerialized()

    fun publish(event: Any) {
        bus.accept(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}
