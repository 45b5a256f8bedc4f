// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.events;

import io.reactivex.Observable;

/**
 * An event bus: on() gives the events of a type posted from then on, off() stops them, for a
 * subscriber, a type, both or everything.
 */
public interface IRxBus {
    void off();

    <T> void off(Class<T> eventType);

    <T> void off(Class<T> eventType, Object subscriber);

    void off(Object subscriber);

    <T> Observable<T> on(Class<T> eventType, Object subscriber);

    <T> Observable<T> on(Class<T> eventType, Object subscriber, int priority);
}
