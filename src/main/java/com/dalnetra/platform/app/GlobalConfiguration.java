/*
 * Supplies the framework's startup configuration. applyOptions fills the global config builder
 * with the base URL, HTTP logging, response and error handlers, Gson, Retrofit, OkHttp and RxCache
 * settings, then sets up AutoSize screen adaptation. The three inject methods append callbacks for
 * application, activity and fragment lifecycles to lists the framework hands in. Nothing is kept
 * on this class; all settings go into the passed builders, lists or library singletons.
 */
package com.dalnetra.platform.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.lormerix.app.ActivityLifecycleCallbacksImpl;
import com.lormerix.app.GlobalHttpHandlerImpl;
import com.lormerix.app.ResponseErrorListenerImpl;
import com.lormerix.library.http.cookie.CookieJarImpl;
import com.lormerix.library.http.cookie.store.PersistentCookieStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 展示 {@link ConfigModule} 的用法
 * 可以给框架配置一些参数,在application的onCreate中自动给框架配置参数
 *
 */
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // The base URL comes from the system property platform.api.url, falling back to the
        // default address when the property is unset. Full HTTP logging is on only when the
        // application's flags include FLAG_DEBUGGABLE, as in a debug build; otherwise logging is
        // NONE.
        builder.baseurl(System.getProperty("platform.api.url", "http://api.platform.example/"))
                .printHttpLogLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? RequestInterceptor.Level.ALL : RequestInterceptor.Level.NONE)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))                      // 这里可以提供一个全局处理http响应结果的处理类,这里可以比客户端提前一步拿到服务器返回的结果,可以做一些操作,比如token超时,重新获取
                .responseErrorListener(new ResponseErrorListenerImpl())                     // 用来处理 {@link RxJava} 中发生的所有错误 RxJava 内部发送错误时会回调 {@link RxJavaPlugins.class#setErrorHandler(consumer<Throwable>)}
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder
                        .serializeNulls()       //支持序列化 null 的参数
                        .enableComplexMapKeySerialization())

//自定义Retrofit参数
                .retrofitConfiguration((context1, retrofitBuilder) -> {
                })

                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // The cookie store is built on the given context, so cookies are saved and
                    // reloaded across client instances until they expire.
                    okhttpBuilder.cookieJar(new CookieJarImpl(new PersistentCookieStore(context)));//使用sp保持cookie，如果cookie不过期，则一直有效
                    // Connecting may take up to 60 seconds, while reading and writing each time
                    // out after 30 seconds.
                    okhttpBuilder.connectTimeout(60L, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS);

                    // Both managers hook into this same OkHttp builder, so they only take effect
                    // because they run inside okhttpConfiguration, before the client is built.
                    ProgressManager.getInstance().with(okhttpBuilder);//让 ProgressManager 拥有监听上传和下载进度的能力
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);//可以让 Retrofit 拥有动态切换 BaseUrl 的能力,(通过注解,手动配置)
                    // Each putDomain maps a domain name to a host URL, so requests tagged with
                    // that name go to it instead of the base URL. "upload" reads the same property
                    // as the base URL, so uploads share the main host unless that property
                    // changes.
                    RetrofitUrlManager.getInstance().putDomain("wechat", "https://api.weixin.qq.com/");//设置微信公众号 wechat 的域名
                    RetrofitUrlManager.getInstance().putDomain("upload", System.getProperty("platform.api.url", "http://api.platform.example/"));//设置上传使用的域名

                })

                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // When the loader cannot fetch fresh data, RxCache serves already expired
                    // cached data instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });

        AutoSize.initCompatMultiProcess(context);//此方法必需只可在 AutoSizeConfig 配置之前调用

        // Adaptation of dp and sp units is switched off and millimeters are used as the subunit,
        // so only sizes given in mm are scaled by AutoSize.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
         //这里可以给框架添加很多对应 Application 的生命周期的回调, 但是不能替换框架提供的那个: AppDelegate
         lifecycles.add(new AppLifeCyclesImpl());//AppLifecycles的生命周期和Application一致，可以给框架外的逻辑提供对应 Application 的生命周期的回调
    }

    /**
     * Activity callbacks are added alongside the framework's own delegate, not in place of it.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //这里可以给框架添加很多 activity 对应的生命周期的回调, 但是不能替换框架提供的哪个: ActivityDelegate
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //这里可以给框架添加很多 fragment 对应的生命周期的回调, 但是不能替换框架提供的那个: FragmentDelegate
        lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
            // Each fragment is marked as retained as soon as it is created, so its instance
            // survives configuration changes such as rotation rather than being rebuilt.
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                f.setRetainInstance(true);
            }

            // Nothing is released on destruction, since every fragment is retained.
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {

            }
        });

    }

}
