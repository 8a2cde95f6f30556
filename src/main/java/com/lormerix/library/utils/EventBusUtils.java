package com.lormerix.library.utils;

import org.simple.eventbus.EventBus;

public final class EventBusUtils {

    private EventBusUtils() {
    }

    /**
     * Delivers event to the @Subscriber methods registered under tag.
     */
    public static void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}
