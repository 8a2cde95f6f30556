package com.dalnetra.platform.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands unread-count changes from push notifications to the screens that show badges.
 */
public class LQNotificationHelper {

    public interface onUnreadChangeListener {
        void unReadChange(Object data);
    }

    private static final LQNotificationHelper INSTANCE = new LQNotificationHelper();
    private final List<onUnreadChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public static LQNotificationHelper getNotificationHelper() {
        return INSTANCE;
    }

    /** A listener replaces an earlier one of its class: a screen opened again takes the place of the one it follows. */
    public void addListener(onUnreadChangeListener listener) {
        for (onUnreadChangeListener old : mListeners) {
            if (old.getClass() == listener.getClass()) {
                mListeners.remove(old);
            }
        }
        mListeners.add(listener);
    }

    public void removeListener(onUnreadChangeListener listener) {
        mListeners.remove(listener);
    }

    public void dataNotifyListener(String data) {
        for (onUnreadChangeListener listener : mListeners) {
            listener.unReadChange(data);
        }
    }
}
