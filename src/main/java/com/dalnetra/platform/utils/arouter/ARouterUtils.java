/*
 * Wraps ARouter calls for opening routes and for fetching Fragments by path. Every navigation
 * overload ends in the five-argument method. That method builds a Postcard, bypasses interceptors
 * when login is not needed, and navigates with or without a Context. The Fragment helpers cast the
 * navigation result. The nested Builder fills a Bundle and turns plain objects into JSON strings
 * through ARouter's SerializationService.
 */
package com.dalnetra.platform.utils.arouter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description : ARouter常用方法封装
 */

public class ARouterUtils {

    /**
     * 以ApplicationContext方式Navigation
     */
    public static void navigation(String path, Bundle bundle) {
        // Login is required by default, so interceptors run. Without a Context, ARouter uses the
        // context it was initialised with, and no callback is involved.
        navigation(null, path, bundle, true, null);
    }

    /**
     * 以ApplicationContext方式Navigation
     */
    public static void navigation(String path, Bundle bundle, boolean isNeedLogin) {
        navigation(null, path, bundle, isNeedLogin,null);
    }

    /**
     * 以Context方式Navigation
     */
    public static void navigation(Context context, String path, Bundle bundle, NavigationCallback navigationCallback) {
        // This Context variant keeps interceptors on and reports the outcome through the given
        // callback.
        navigation(context, path, bundle, true, navigationCallback);
    }

    public static void navigation(Context context, String path, Bundle bundle, boolean isNeedLogin, NavigationCallback navigationCallback) {

        // The Bundle becomes the extras handed to the target of this path.
        Postcard postcard=ARouter.getInstance().build(path)
                .with(bundle);

        //目标界面是否拦截（登录）
        if(!isNeedLogin){
           // greenChannel makes ARouter skip every interceptor, so a login check done by an
           // interceptor does not apply to this jump.
           postcard.greenChannel();//绿色通道
        }

        // Only the Context form reports through navigationCallback; without a Context any callback
        // passed in is ignored.
        if (context != null) {
            postcard.navigation(context,navigationCallback);
        } else {
            postcard.navigation();
        }
    }

    //ARouter 路由方式获取一个Fragment
    public static Fragment navigationWhitFragment(String path) {
        return navigationWhitFragment(path, (Bundle) null);
    }

    /**
     * The cast throws ClassCastException when the route's target is not a support Fragment; a null
     * navigation result passes through as null.
     */
    public static Fragment navigationWhitFragment(String path, Bundle bundle) {

        //build类型为fragment，需要强转为Fragment类型
        return (Fragment) ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }

    /**
     * A null info skips the Builder and passes no Bundle. Otherwise the receiver gets a JSON
     * string and has to parse it back into a THDContainerInfo.
     */
    public static Fragment navigationWhitFragment(String path, THDContainerInfo info) {
        // THDContainerInfo 序列化为json后以"thdInfo"为key放入Bundle
        return navigationWhitFragment(path, info != null ? new Builder().put("thdInfo", info).build() : null);
    }

    //链式构建Bundle，对象类型通过SerializationService转为json字符串
    public static class Builder {
        /**
         * Each Builder owns one Bundle, and build() returns that same instance, so a put after
         * build still changes the Bundle already handed out.
         */
        Bundle mBundle = new Bundle();
        /**
         * This is looked up from ARouter by interface type when the Builder is created, so ARouter
         * must be initialised first. JsonServiceImpl in this package implements that interface.
         */
        SerializationService mSerializationService = ARouter.getInstance().navigation(SerializationService.class);

        /**
         * As with any Bundle put, a repeated key overwrites the earlier value, whatever its type.
         */
        public Builder put(String key, String value) {
            mBundle.putString(key, value);
            return this;
        }

        public Builder put(String key, int value) {
            mBundle.putInt(key, value);
            return this;
        }

        public Builder put(String key, long value) {
            mBundle.putLong(key, value);
            return this;
        }

        public Builder put(String key, boolean value) {
            mBundle.putBoolean(key, value);
            return this;
        }

        /**
         * This overload is picked only when the static type is not String, int, long or boolean.
         * For example, put("thdInfo", info) stores a JSON string, not a Serializable.
         */
        public Builder put(String key, Object value) {
            // A null object leaves the key absent instead of storing null.
            if (null == value) {
                return this;
            }
            mBundle.putString(key, mSerializationService.object2Json(value));
            return this;
        }

        public Bundle build() {
            return mBundle;
        }
    }
}
