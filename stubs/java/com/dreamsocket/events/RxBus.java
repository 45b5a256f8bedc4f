// Stand-in for the Dreamsocket Android library (com.dreamsocket), which no reachable registry serves:
// only the members the app calls.
package com.dreamsocket.events;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Delivers each posted event to the registrations whose type it is an instance of, higher
 * priority first and, at equal priority, in the order they registered. off() completes the
 * observables it ends.
 */
public class RxBus implements IRxBus {
    private static class Registration {
        final Class<?> eventType;
        final Object subscriber;
        final int priority;
        final PublishSubject<Object> subject = PublishSubject.create();

        Registration(Class<?> eventType, Object subscriber, int priority) {
            this.eventType = eventType;
            this.subscriber = subscriber;
            this.priority = priority;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();

    public void post(Object event) {
        List<Registration> targets;
        synchronized (registrations) {
            targets = new ArrayList<>(registrations);
        }
        for (Registration registration : targets) {
            if (registration.eventType.isInstance(event)) {
                registration.subject.onNext(event);
            }
        }
    }

    @Override
    public void off() {
        remove(null, null, true);
    }

    @Override
    public <T> void off(Class<T> eventType) {
        remove(eventType, null, true);
    }

    @Override
    public <T> void off(Class<T> eventType, Object subscriber) {
        remove(eventType, subscriber, false);
    }

    @Override
    public void off(Object subscriber) {
        remove(null, subscriber, false);
    }

    @Override
    public <T> Observable<T> on(Class<T> eventType, Object subscriber) {
        return on(eventType, subscriber, 0);
    }

    @Override
    public <T> Observable<T> on(Class<T> eventType, Object subscriber, int priority) {
        Registration registration = new Registration(eventType, subscriber, priority);
        synchronized (registrations) {
            int index = 0;
            while (index < registrations.size() && registrations.get(index).priority >= priority) {
                index++;
            }
            registrations.add(index, registration);
        }
        return registration.subject.map(eventType::cast);
    }

    /**
     * A null type matches every type; a null subscriber matches every subscriber only when
     * anySubscriber is set.
     */
    private void remove(Class<?> eventType, Object subscriber, boolean anySubscriber) {
        synchronized (registrations) {
            for (Iterator<Registration> iterator = registrations.iterator(); iterator.hasNext(); ) {
                Registration registration = iterator.next();
                if ((eventType == null || registration.eventType == eventType)
                        && (anySubscriber || registration.subscriber == subscriber)) {
                    iterator.remove();
                    registration.subject.onComplete();
                }
            }
        }
    }
}
