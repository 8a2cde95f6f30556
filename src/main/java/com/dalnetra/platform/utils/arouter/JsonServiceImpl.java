/*
 * Provides ARouter's SerializationService with Gson. It converts objects to JSON and back for
 * route parameters and for ARouterUtils.Builder.
 */
package com.dalnetra.platform.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * @Description : ARouter启动Activity传递和额外参数时使用Gson解构
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    Gson mGson;

    /**
     * ARouter calls init when it creates the service, and that is where mGson is set. The
     * conversion methods depend on it.
     */
    @Override
    public void init(Context context) {
        mGson=new Gson();
    }

    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return mGson.fromJson(s,aClass);
    }

    @Override
    public String object2Json(Object o) {
        return mGson.toJson(o);
    }

    /**
     * Takes a full Type so that generic targets such as lists keep their element type.
     */
    @Override
    public <T> T parseObject(String s, Type type) {
        return mGson.fromJson(s,type);
    }
}
