// Stand-in for MVPArms (not served on Maven Central): what the Application delegates to. It reads every
// ConfigModule named in the manifest meta-data (value "ConfigModule"), collects their options and lifecycles,
// builds the AppComponent, forwards the Application lifecycle, and keeps AppManager's activity stack through
// activity and fragment callbacks.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

public class AppDelegate implements App, AppLifecycles {
    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application mApplication;
    private AppComponent mAppComponent;

    public AppDelegate(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (meta != null) for (String key : meta.keySet()) {
                if ("ConfigModule".equals(meta.get(key))) mModules.add((ConfigModule) Class.forName(key).newInstance());
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to read the ConfigModules from the manifest", e);
        }
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.attachBaseContext(base);
    }

    @Override
    public void onCreate(Application application) {
        mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        mFragmentLifecycles.add(0, mFragmentLifecycle);
        mAppComponent = new AppComponentImpl(application, builder.build());
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks cb : mActivityLifecycles) application.registerActivityLifecycleCallbacks(cb);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onCreate(application);
    }

    @Override
    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks cb : mActivityLifecycles) application.unregisterActivityLifecycleCallbacks(cb);
        for (AppLifecycles lifecycle : mAppLifecycles) lifecycle.onTerminate(application);
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    private final FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycle = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            if (f instanceof IFragment) ((IFragment) f).setupFragmentComponent(mAppComponent);
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            RxLifecycleUtils.onDestroyed(f);
        }
    };

    private final Application.ActivityLifecycleCallbacks mActivityLifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (activity instanceof IActivity) ((IActivity) activity).setupActivityComponent(mAppComponent);
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks cb : mFragmentLifecycles) fm.registerFragmentLifecycleCallbacks(cb, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (AppManager.getAppManager().getCurrentActivity() == activity) AppManager.getAppManager().setCurrentActivity(null);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
            RxLifecycleUtils.onDestroyed(activity);
        }
    };
}
