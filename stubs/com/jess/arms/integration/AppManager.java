// Stand-in for MVPArms (not served on Maven Central): the stack of live activities (kept by AppDelegate's
// callbacks) and the app-wide message handler.
package com.jess.arms.integration;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppManager {
    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Hands the message to the HandleListener on the main thread. */
    public static void post(Message msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (INSTANCE.mHandleListener != null) INSTANCE.mHandleListener.handleMessage(INSTANCE, msg);
        });
    }

    public void setHandleListener(HandleListener handleListener) {
        this.mHandleListener = handleListener;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity a : mActivityList) if (a.getClass() == activityClass) return a;
        return null;
    }

    /** Finishes every activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> keep = Arrays.asList(excludeActivityClasses);
        for (Activity a : new ArrayList<>(mActivityList)) {
            if (keep.contains(a.getClass())) continue;
            mActivityList.remove(a);
            a.finish();
        }
    }
}
