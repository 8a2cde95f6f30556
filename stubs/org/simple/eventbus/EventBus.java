// Stand-in for AndroidEventBus (not served on Maven Central): registered objects receive, on the main thread,
// each posted event through their @Subscriber methods whose tag equals the post's tag and whose parameter type
// accepts the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Map<Object, List<Method>> mSubscribers = new IdentityHashMap<>();
    private Handler mMainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || mSubscribers.containsKey(subscriber)) return;
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String n = c.getName();
            if (n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.")) break;
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscriber.class) && m.getParameterTypes().length == 1
                        && seen.add(m.getName() + m.getParameterTypes()[0].getName())) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        post(event, Subscriber.DEFAULT_TAG);
    }

    public void post(final Object event, final String tag) {
        if (event == null) return;
        // Every delivery runs on the main thread, as with AndroidEventBus's default
        // ThreadMode.MAIN; this stub has no POST or ASYNC mode for choosing another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
            return;
        }
        synchronized (this) {
            if (mMainHandler == null) mMainHandler = new Handler(Looper.getMainLooper());
        }
        mMainHandler.post(() -> deliver(event, tag));
    }

    private void deliver(Object event, String tag) {
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (this) {
            targets = new ArrayList<>(mSubscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> e : targets) {
            for (Method m : e.getValue()) {
                if (!m.getAnnotation(Subscriber.class).tag().equals(tag)
                        || !m.getParameterTypes()[0].isInstance(event)) continue;
                synchronized (this) {
                    if (!mSubscribers.containsKey(e.getKey())) break;
                }
                try {
                    m.invoke(e.getKey(), event);
                } catch (InvocationTargetException ex) {
                    Log.e("EventBus", "subscriber " + m + " failed", ex.getCause());
                } catch (IllegalAccessException ex) {
                    Log.e("EventBus", "subscriber " + m + " not accessible", ex);
                }
            }
        }
    }
}
