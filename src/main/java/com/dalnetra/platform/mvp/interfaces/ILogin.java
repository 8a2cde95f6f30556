/*
 * Pairs the model and view contracts for this screen's MVP setup. The model offers a mobile-code
 * call plus generic get and post by relative URL and parameter map. The view supplies a context
 * and the callbacks that LoginPresenterImpl invokes with results.
 */
package com.dalnetra.platform.mvp.interfaces;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lormerix.bean.User;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.THDResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ILogin {

    interface Model extends IModel {

        Observable<BasicsResponse> getMobileCode(String mobile);

        Observable<THDResponse> get(String request, Map<String, String> map);

        Observable<THDResponse> post(String request, Map<String, String> map);
    }

    interface View extends IView {

        Context getContent();// 返回上下文

        void registerCallback(boolean success);//注册接口回调

        void loginCallback(User user);// 登录接口回调

        void findPswCallback(BasicsResponse response);//找回密码接口回调

        /**
         * LoginPresenterImpl passes back the caller's what and object unchanged, and it passes a
         * null response when a request fails.
         */
        void callback(BasicsResponse response, int what, Object object);
    }
}
