/*
 * Turns presenter calls into HTTP requests through the Retrofit LoginService, which is obtained
 * from the repository manager at construction. getMobileCode builds a GetMobileCodeRq and parses
 * the body into a BasicsResponse. get and post forward a URL and parameter map and hand the raw
 * body to THDResponse's constructor. Each method returns a cold Observable, so nothing is sent
 * until a subscriber attaches.
 */
package com.dalnetra.platform.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.JsonResponse;
import com.lormerix.http.THDResponse;
import com.dalnetra.platform.http.common_controller.GetMobileCodeRq;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.model.service.LoginService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements ILogin.Model {

    private LoginService mService;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        mService = repositoryManager.obtainRetrofitService(LoginService.class);
    }

    @Override
    public Observable<BasicsResponse> getMobileCode(String mobile) {
        GetMobileCodeRq request = new GetMobileCodeRq(mobile);
        // responseBody.string() reads the whole body and closes it, so it can run only once per
        // response. The boolean array is passed to JsonResponse.getResponse as is.
        return mService.post(request.getRequestUrl(), request.getMapParams())
                .flatMap(responseBody -> Observable.just(JsonResponse.getResponse(responseBody.string(),
                        new boolean[]{true, true})));
    }

    @Override
    public Observable<THDResponse> get(String request, Map<String, String> map) {
        return mService.get(request, map).flatMap(responseBody -> Observable.just(new THDResponse(responseBody)));
    }

    @Override
    public Observable<THDResponse> post(String request, Map<String, String> map) {
        return mService.post(request, map).flatMap(responseBody -> Observable.just(new THDResponse(responseBody)));
    }
}
