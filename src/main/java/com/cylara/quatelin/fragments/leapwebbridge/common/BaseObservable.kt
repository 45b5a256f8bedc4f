/*
 * Contract for adding and removing listeners of one type.
 */
package com.cylara.quatelin.fragments.leapwebbridge.common

interface BaseObservable<ListenerType> {
    fun addListener(listener:ListenerType)
    fun removeListener(listener:ListenerType)
}
