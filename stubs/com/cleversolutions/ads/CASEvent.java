/*
 * Stand-in, not library code: CAS list of listeners of one event.
 */
package com.cleversolutions.ads;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CASEvent<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void add(T listener) {
        listeners.addIfAbsent(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    /** The first listener added and not removed, or null when there is none. */
    public T getFirst() {
        return listeners.isEmpty() ? null : listeners.get(0);
    }

    public Iterable<T> getListeners() {
        return listeners;
    }
}
