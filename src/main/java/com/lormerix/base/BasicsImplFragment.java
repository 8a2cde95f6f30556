/*
 * Ties a SupportFragment to the MVPArms fragment contract. State lives in three fields: the
 * presenter, built in setupFragmentComponent and destroyed in onDestroy; the ButterKnife unbinder,
 * made in onCreateView and released in onDestroyView; and mClicks, which collects throttled click
 * subscriptions for each view lifetime. Loading and message calls are forwarded to the host
 * activity.
 */
package com.lormerix.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.interfaces.IBasics;
import com.lormerix.http.mvp.model.BasicsModel;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl_Factory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * A fragment with a BasicsPresenterImpl: content view from getLayoutRes (bound with ButterKnife),
 * ARouter injection of the arguments when useARouterInject() is true, EventBus registration,
 * then initData; its requests come back through callback.
 */
public abstract class BasicsImplFragment<P extends IPresenter> extends SupportFragment implements IFragment, IBasics.View {

    protected P mPresenter;
    private Unbinder mUnbinder;
    private final CompositeDisposable mClicks = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, so the @Autowired fields are already set when initData
        // runs from onActivityCreated.
        if (useARouterInject()) {
            ARouter.getInstance().inject(this);
        }
        EventBus.getDefault().register(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The factory gets four providers: a BasicsModel over the app's repository manager, this
        // fragment as the view, the app's error handler, and an RxPermissions for the host
        // activity. The cast is unchecked, so subclasses use BasicsPresenterImpl or a supertype as
        // P.
        mPresenter = (P) BasicsPresenterImpl_Factory.create(() -> new BasicsModel(appComponent.repositoryManager()),
                () -> this, appComponent::rxErrorHandler, () -> new RxPermissions(getActivity())).get();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, ends the old view's click subscriptions but leaves mClicks usable,
        // so addRxClick works again when the view is recreated.
        mClicks.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register in onCreate, so the fragment keeps receiving
        // events while its view is destroyed and recreated.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
    }

    protected abstract int getLayoutRes();

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void setData(@Nullable Object data);

    @Override
    public abstract void callback(BasicsResponse response, int what, Object obj);

    /**
     * true makes the base inject the arguments into the @Autowired fields before initData.
     */
    protected boolean useARouterInject() {
        return false;
    }

    /**
     * Routes clicks on v to onRxClick, at most one per 500 ms.
     */
    protected void addRxClick(View v) {
        // throttleFirst passes the first click and drops the rest for 500 ms: taps at 0, 200 and
        // 600 ms give calls at 0 and 600.
        mClicks.add(RxView.clicks(v).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> onRxClick(v)));
    }

    public void onRxClick(View v) {
    }

    @Override
    public void showLoading() {
        // Without an IView host the call does nothing.
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showMessage(message);
        }
    }
}
