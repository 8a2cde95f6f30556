package com.lormerix.widget;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * A pool of reusable objects that the garbage collector may still reclaim.
 */
public class SimpleWeakObjectPool<T> {

    private final ArrayDeque<WeakReference<T>> mPool = new ArrayDeque<>();

    public synchronized void put(T object) {
        if (object != null) {
            mPool.push(new WeakReference<>(object));
        }
    }

    /**
     * A pooled object, or null when none is left.
     */
    public synchronized T get() {
        while (!mPool.isEmpty()) {
            T object = mPool.pop().get();
            if (object != null) {
                return object;
            }
        }
        return null;
    }
}
