/*
 * Declares adding and removing listeners of a generic type.
 */
package com.cylara.quatelin.activities.common

interface BaseObservable<ListenerType> {
    fun addListener(listener: ListenerType)
    fun removeListener(listener: ListenerType)
}
