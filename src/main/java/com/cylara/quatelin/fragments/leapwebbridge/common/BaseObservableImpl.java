/*
 * Base for observables that keeps listeners in a list in insertion order; duplicates are kept, and
 * remove deletes only the first match.
 */
package com.cylara.quatelin.fragments.leapwebbridge.common;

import java.util.ArrayList;

public abstract class BaseObservableImpl<ListenerType> implements BaseObservable<ListenerType>{
    private ArrayList<ListenerType> listeners = new ArrayList<>();
    @Override
    public void addListener(ListenerType listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ListenerType listener) {
        listeners.remove(listener);
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public ArrayList<ListenerType> getListeners() {
        return listeners;
    }
}
