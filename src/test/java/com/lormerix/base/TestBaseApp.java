package com.lormerix.base;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.lormerix.bean.LQUser;

import java.lang.reflect.Field;
import java.util.Map;

import server.ApiServer;

/**
 * The host's part: Robolectric uses this in place of BaseApp. It starts the backend replacement on
 * 127.0.0.1 and points the app's base-URL setting at it before the real application starts.
 */
public class TestBaseApp extends BaseApp {

    public static ApiServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) server.stop();
            server = ApiServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("platform.api.url", server.url());
        forgetTheLastProcess();
        super.onCreate();
    }

    /** Tests of one class share a JVM: clears what a library keeps for the process, as a new process would. */
    private static void forgetTheLastProcess() {
        try {
            LogisticsCenter.suspend();
            for (Class<?> router : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field started = router.getDeclaredField("hasInit");
                started.setAccessible(true);
                started.set(null, false);
            }
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            Field user = LQUser.class.getDeclaredField("sUser");
            user.setAccessible(true);
            user.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
