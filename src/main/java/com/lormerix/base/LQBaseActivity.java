package com.lormerix.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.lormerix.library.common.widget.topbar.THDTopBar;

import org.simple.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The activity base: content view from initView (bound with ButterKnife), ImmersionBar set up
 * through initBeforeBar, ARouter injection when useARouterInject() is true, EventBus
 * registration, then initData. The framework calls setupActivityComponent before all this.
 */
public abstract class LQBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {

    protected ImmersionBar mImmersionBar;
    private Unbinder mUnbinder;
    private final CompositeDisposable mClicks = new CompositeDisposable();
    private ProgressDialog mLoading;
    private int mLoadingCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = initView(savedInstanceState);
        if (layout != 0) {
            setContentView(layout);
            mUnbinder = ButterKnife.bind(this);
        }
        mImmersionBar = ImmersionBar.with(this);
        initBeforeBar(mImmersionBar);
        mImmersionBar.init();
        if (useARouterInject()) {
            ARouter.getInstance().inject(this);
        }
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mClicks.dispose();
        if (mLoading != null) {
            mLoading.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public abstract int initView(@Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * The base bar settings; overrides may add to them (after super) or replace them.
     */
    protected void initBeforeBar(ImmersionBar immersionBar) {
        immersionBar.fitsSystemWindows(true).statusBarColor(android.R.color.white).statusBarDarkFont(true, 0.2f);
    }

    /**
     * true makes the base run ARouter injection (intent extras into @Autowired fields) before
     * initData.
     */
    protected boolean useARouterInject() {
        return false;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Routes clicks on v to onRxClick, at most one per 500 ms.
     */
    protected void addRxClick(View v) {
        addRxClick(v, 500);
    }

    /**
     * windowDuration: milliseconds in which further clicks are dropped; 0 passes every click.
     */
    protected void addRxClick(View v, int windowDuration) {
        Observable<Object> clicks = RxView.clicks(v);
        if (windowDuration > 0) {
            clicks = clicks.throttleFirst(windowDuration, TimeUnit.MILLISECONDS);
        }
        mClicks.add(clicks.subscribe(o -> onRxClick(v)));
    }

    public void onRxClick(View v) {
    }

    /**
     * Sets the title and a back button that finishes this activity.
     */
    protected void initTopBar(THDTopBar topBar, String title) {
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void showLoading() {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
            mLoading.setCancelable(false);
        }
        if (mLoadingCount++ == 0 && !isFinishing()) {
            mLoading.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingCount > 0 && --mLoadingCount == 0 && mLoading != null) {
            mLoading.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }
}
