/*
 * Drives this screen's network calls and the verification-code countdown, sitting between
 * ILogin.Model and ILogin.View. Each request runs on an io thread with one delayed retry, shows
 * and hides the view's loading indicator on the main thread, binds to the view's lifecycle and
 * reports through a JsonHandleSubscriber. register and findPsw use dedicated view callbacks, while
 * get and request send every outcome to View.callback, tagged with the caller's what and object.
 */
package com.dalnetra.platform.mvp.persenter;

import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lormerix.http.BasicsRequest;
import com.lormerix.http.JsonHandleSubscriber;
import com.lormerix.http.JsonResponse;
import com.dalnetra.platform.mvp.interfaces.ILogin;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenterImpl extends BasePresenter<ILogin.Model, ILogin.View> {

    /**
     * Given to every JsonHandleSubscriber built here, so failures pass through the shared error
     * handling before the view is told.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenterImpl(ILogin.Model model, ILogin.View rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    /**
     * 倒计时开始
     */
    public void codeStart(TextView tv) {
        // interval(0, 1s).take(61) emits ticks 0 to 60, the first one immediately, and 60 - tick
        // maps them to 60 down to 0, so the countdown lasts about a minute. The lifecycle binding
        // stops it when the view goes away, and observeOn(mainThread) keeps all TextView updates
        // on the UI thread.
        Observable.just(tv).observeOn(Schedulers.io())
                .flatMap(new Function<TextView, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> apply(TextView textView) throws Exception {
                        return Observable.interval(0, 1, TimeUnit.SECONDS)
                                .take(61).map(new Function<Long, Integer>() {
                                    @Override
                                    public Integer apply(Long tick) throws Exception {
                                        return 60 - tick.intValue();
                                    }
                                });
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer seconds) throws Exception {
                        // The button is disabled on the first tick so it cannot start a second
                        // countdown. Later ticks only update the label.
                        if (tv.isEnabled()) {
                            tv.setEnabled(false);
                        }
                        tv.setText(seconds + "秒");
                        // At 0 the label briefly set to "0秒" is replaced at once, and the button
                        // is usable again.
                        if (seconds == 0) {
                            tv.setEnabled(true);
                            tv.setText("获取验证码");
                        }
                    }
                });
    }

    /**
     * 注册操作
     */
    public <T extends BasicsRequest> void register(T request) {
        post(request, new JsonHandleSubscriber(mErrorHandler) {
            @Override
            public void onSucceed(JsonResponse response) {
                // Success is reported only when the code equals 200, so any other code reaching
                // onSucceed arrives as false. Replies routed to the empty onDefinedError give the
                // view no callback at all.
                mRootView.registerCallback(response.getCode() == 200);
            }

            @Override
            public void onDefinedError(int code) {

            }
        });
    }

    /**
     * 找回密码操作
     */
    public <T extends BasicsRequest> void findPsw(T request) {
        post(request, new JsonHandleSubscriber(mErrorHandler) {
            @Override
            public void onSucceed(JsonResponse response) {
                // Unlike register, the whole response is handed over, so the view decides what its
                // code means.
                mRootView.findPswCallback(response);
            }

            @Override
            public void onDefinedError(int code) {

            }
        });
    }

    /**
     * 发送get请求
     */
    public <T extends BasicsRequest> void get(T request, boolean pop, int what) {
        get(request, pop, what, null);
    }

    /**
     * 发送get请求
     */
    public <T extends BasicsRequest> void get(T request, boolean pop, int what, Object obj) {
        // A null request skips the network, and the view gets the same null-response callback as
        // for a failure.
        if (request == null) {
            mRootView.callback(null, what, obj);
            return;
        }
        // Because the first subscribeOn targets io, the HTTP call runs there. The later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the UI thread.
        // RetryWithDelay(1, 2) retries once after two seconds.
        mModel.get(request.getRequestUrl(), request.getMapParams()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    if (pop) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs when the lifecycle binding disposes the stream, so a
                    // loading indicator shown with pop set is hidden even if the view closes
                    // mid-request.
                    if (pop) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new JsonHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        mRootView.callback(response, what, obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calls super first so the shared error handler sees the exception, then
                        // tells the view with a null response.
                        super.onError(e);
                        mRootView.callback(null, what, obj);
                    }

                    @Override
                    public void onDefinedError(int code) {
                        mRootView.callback(null, what, obj);
                    }
                });
    }

    /**
     * 发送post请求
     */
    public <T extends BasicsRequest> void request(T request, boolean pop, int what) {
        // Convenience overload passing null as the object handed back in the callback.
        request(request, pop, what, null);
    }

    /**
     * 发送post请求
     */
    public <T extends BasicsRequest> void request(T request, boolean pop, int what, Object obj) {
        // Mirrors get step for step, differing only in sending the call through mModel.post as a
        // form-encoded POST.
        if (request == null) {
            mRootView.callback(null, what, obj);
            return;
        }
        mModel.post(request.getRequestUrl(), request.getMapParams()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    if (pop) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (pop) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new JsonHandleSubscriber(mErrorHandler) {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        mRootView.callback(response, what, obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.callback(null, what, obj);
                    }

                    @Override
                    public void onDefinedError(int code) {
                        mRootView.callback(null, what, obj);
                    }
                });
    }

    /**
     * Shared by register and findPsw: it always shows the loading indicator and leaves result
     * handling to the supplied subscriber.
     */
    private <T extends BasicsRequest> void post(T request, JsonHandleSubscriber subscriber) {
        mModel.post(request.getRequestUrl(), request.getMapParams()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe((Disposable disposable) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }

    public interface OnCodeListener {
        String applyString();
    }
}
