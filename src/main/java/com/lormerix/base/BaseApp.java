package com.lormerix.base;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.jess.arms.base.BaseApplication;

/**
 * The Application: an MVPArms App whose framework set-up comes from the manifest's ConfigModule.
 */
public class BaseApp extends BaseApplication {

    private static BaseApp sInstance;

    public static BaseApp getInstance() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        sInstance = this;
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
