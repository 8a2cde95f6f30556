// Stand-in for MVPArms (not served on Maven Central): the AppComponent AppDelegate builds by hand (no Dagger
// processing runs): Gson, the OkHttp client and Retrofit are made from the GlobalConfigModule; Retrofit services
// are made once per interface.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponentImpl implements AppComponent, IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;
    /**
     * Services are kept in a plain HashMap keyed by interface class, so each one lives as long as
     * this component, whereas MVPArms' RepositoryManager keeps them in a size-limited cache built
     * by its cache factory.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        mConfig = config;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) config.gsonConfiguration.configGson(application, gsonBuilder);
        mGson = gsonBuilder.create();
        mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder ok = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.printHttpLogLevel, mConfig.globalHttpHandler));
            if (mConfig.okhttpConfiguration != null) mConfig.okhttpConfiguration.configOkhttp(mApplication, ok);
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(mConfig.baseUrl).client(ok.build());
            if (mConfig.retrofitConfiguration != null) mConfig.retrofitConfiguration.configRetrofit(mApplication, builder);
            mRetrofit = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson)).build();
        }
        return mRetrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = mServices.get(service);
        if (s == null) mServices.put(service, s = retrofit().create(service));
        return service.cast(s);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return this;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public Gson gson() {
        return mGson;
    }
}
