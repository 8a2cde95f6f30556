/*
 * Checks every routed navigation for a logged-in user. With no current user, it logs out of the
 * chat helper, interrupts the original navigation and opens the login route instead. Otherwise it
 * passes the postcard on unchanged.
 */
package com.dalnetra.platform.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lormerix.bean.LQUser;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

/**
 * Interceptor 拦截器
 */
@Interceptor(name = "登录拦截器", priority = 4)
public class GlobalInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LQUser user = LQUser.getUser();

        if(user == null){
            EaseMobHelper.getInstance().logout(false,null);
            // Interrupting with a null cause stops the original navigation before the login route
            // is opened.
            callback.onInterrupt(null);
            ARouterUtils.navigation("/controllers/Login",null,false);
        }else{
            callback.onContinue(postcard);

        }
    }



}
