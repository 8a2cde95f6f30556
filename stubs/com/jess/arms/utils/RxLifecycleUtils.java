// Stand-in for MVPArms (not served on Maven Central): ends an Rx stream when the IView (activity or support
// fragment) it is bound to is destroyed; AppDelegate's lifecycle callbacks report the destruction.
package com.jess.arms.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public final class RxLifecycleUtils {
    private static final Map<Object, BehaviorSubject<Boolean>> DESTROYED = Collections.synchronizedMap(new WeakHashMap<>());

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof Activity) && !(view instanceof Fragment)) return upstream -> upstream;
        if (view instanceof Activity && ((Activity) view).isDestroyed()) onDestroyed(view);
        BehaviorSubject<Boolean> end = of(view);
        return upstream -> upstream.takeUntil(end);
    }

    /** Called when an activity or fragment is destroyed. */
    public static void onDestroyed(Object owner) {
        of(owner).onNext(Boolean.TRUE);
    }

    private static BehaviorSubject<Boolean> of(Object owner) {
        return DESTROYED.computeIfAbsent(owner, k -> BehaviorSubject.create());
    }
}
