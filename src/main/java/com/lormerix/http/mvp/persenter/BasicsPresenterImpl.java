/*
 * Turns requests and uploads into model observables and passes them to send, which shows and hides
 * loading, retries a failed call and always ends in the view's callback. execute runs
 * OnExecuteEvent work with the same loading and lifecycle handling. Both pipelines are bound to
 * the view's lifecycle through RxLifecycleUtils, so they stop delivering once that lifecycle ends.
 */
package com.lormerix.http.mvp.persenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lormerix.http.BasicsRequest;
import com.lormerix.http.JsonHandleSubscriber;
import com.lormerix.http.JsonResponse;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.http.THDResponse;
import com.lormerix.http.mvp.interfaces.IBasics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The presenter of every BasicsImplActivity/Fragment. Every request ends in the view's
 * callback(response, what, obj): the parsed response, or null when there was no request or it
 * failed; obj is handed back untouched.
 */
public class BasicsPresenterImpl extends BasePresenter<IBasics.Model, IBasics.View> {

    /**
     * Given to each JsonHandleSubscriber, whose default onError reports failures through it.
     */
    private final RxErrorHandler mErrorHandler;
    private final RxPermissions mRxPermissions;

    @Inject
    public BasicsPresenterImpl(IBasics.Model model, IBasics.View rootView, RxErrorHandler handler, RxPermissions permissions) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mRxPermissions = permissions;
    }

    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * 发送get请求
     */
    public <T extends BasicsRequest> void get(T request, boolean showLoading, int what) {
        get(request, showLoading, what, null);
    }

    /**
     * A null request skips the network and calls back with null at once; the URL and parameters
     * are read here, on the calling thread.
     */
    public <T extends BasicsRequest> void get(T request, boolean showLoading, int what, Object obj) {
        send(request == null ? null : mModel.get(request.getRequestUrl(), request.getMapParams()), showLoading, what, obj);
    }

    /**
     * 发送post请求
     */
    public <T extends BasicsRequest> void request(T request, boolean showLoading, int what) {
        request(request, showLoading, what, null);
    }

    /**
     * Same as get, but sent as a POST.
     */
    public <T extends BasicsRequest> void request(T request, boolean showLoading, int what, Object obj) {
        send(request == null ? null : mModel.post(request.getRequestUrl(), request.getMapParams()), showLoading, what, obj);
    }

    /**
     * 上传单个文件; the reply's data is the file's URL.
     */
    public void upload(String imgType, String filePath, boolean showLoading, int what, Object obj) {
        // A null path calls back with null without uploading; a null imgType is allowed.
        send(filePath == null ? null : mModel.upload(imgType, filePath), showLoading, what, obj);
    }

    /**
     * 上传多个文件; the reply's data covers all the files.
     */
    public void uploads(String imgType, List<String> filePaths, boolean showLoading, int what, Object obj) {
        send(filePaths == null ? null : mModel.uploads(imgType, filePaths), showLoading, what, obj);
    }

    /**
     * Runs event.onExecute off the main thread, then event.accept on the main thread unless
     * onExecute returned true.
     */
    public void execute(boolean showLoading, OnExecuteEvent event) {
        // just(0) emits immediately, so onExecute starts as soon as the chain is subscribed.
        execute(Observable.just(0), showLoading, event);
    }

    public void execute(long delayMillis, OnExecuteEvent event) {
        // timer delays onExecute by delayMillis; this overload never shows loading.
        execute(Observable.timer(delayMillis, TimeUnit.MILLISECONDS), false, event);
    }

    /**
     * doOnSubscribe sits below subscribeOn(mainThread), so showLoading runs on the main thread;
     * observeOn(io) moves onExecute off it, and the second observeOn brings the result back for
     * accept and hideLoading. An exception from onExecute is only printed, and accept is skipped.
     */
    private void execute(Observable<?> start, boolean showLoading, OnExecuteEvent event) {
        start.observeOn(Schedulers.io())
                .map(o -> event.onExecute())
                .doOnSubscribe(d -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(consumed -> {
                    // onExecute returning true means it has handled everything itself.
                    if (!consumed) {
                        event.accept();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * A null call stands for "no request" and is reported as a null response right away.
     */
    private void send(Observable<THDResponse> call, boolean showLoading, int what, Object obj) {
        if (call == null) {
            mRootView.callback(null, what, obj);
            return;
        }
        // The retry sits upstream of doOnSubscribe, so a retried call resubscribes only the
        // network part and the loading indicator is shown once, not once per attempt.
        call.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(d -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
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
                        // The RxErrorHandler reports the failure first, then the view gets null so
                        // it can end its own waiting state.
                        super.onError(e);
                        mRootView.callback(null, what, obj);
                    }

                    @Override
                    public void onDefinedError(int code) {
                        // The code itself is not passed on; the view only sees a null response.
                        mRootView.callback(null, what, obj);
                    }
                });
    }
}
