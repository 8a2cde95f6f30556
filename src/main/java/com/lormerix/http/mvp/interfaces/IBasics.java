package com.lormerix.http.mvp.interfaces;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.THDResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IBasics {

    interface Model extends IModel {

        Observable<THDResponse> get(String url, Map<String, String> map);

        Observable<THDResponse> post(String url, Map<String, String> map);

        Observable<THDResponse> upload(String imgType, String filePath);

        Observable<THDResponse> uploads(String imgType, List<String> filePaths);
    }

    interface View extends IView {

        /**
         * what identifies the request; response is null when it failed. obj is what the caller
         * passed along with the request.
         */
        void callback(BasicsResponse response, int what, Object obj);
    }
}
