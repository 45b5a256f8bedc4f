package com.cylara.quatelin.activities.common;

import java.util.ArrayList;

/**
 * Keeps the listeners of a BaseObservable. A listener added twice is notified twice; remove drops
 * one occurrence. Nothing here is synchronized.
 */
public abstract class BaseObservableImpl<ListenerType> implements BaseObservable<ListenerType> {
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
     * The live list, not a copy.
     */
    public ArrayList<ListenerType> getListeners() {
        return listeners;
    }
}
