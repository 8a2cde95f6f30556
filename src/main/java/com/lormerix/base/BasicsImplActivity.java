package com.lormerix.base;

import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.interfaces.IBasics;
import com.lormerix.http.mvp.model.BasicsModel;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl_Factory;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * An activity with a BasicsPresenterImpl: its requests come back through callback.
 */
public abstract class BasicsImplActivity extends LQBaseActivity<BasicsPresenterImpl> implements IBasics.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        mPresenter = BasicsPresenterImpl_Factory.create(() -> new BasicsModel(appComponent.repositoryManager()),
                () -> this, appComponent::rxErrorHandler, () -> new RxPermissions(this)).get();
    }

    @Override
    public abstract void callback(BasicsResponse response, int what, Object obj);

    public BasicsPresenterImpl getPresenter() {
        return mPresenter;
    }

    /**
     * Adds a text button on the right of topBar; its clicks go to onTitleRigthClick.
     */
    protected void addRightTextButton(THDTopBar topBar, String text) {
        topBar.addRightTextButton(text, View.generateViewId()).setOnClickListener(this::onTitleRigthClick);
    }

    /**
     * Adds an image button on the right of topBar; its clicks go to onTitleRigthClick.
     */
    protected void addRightSingleImageButton(THDTopBar topBar, int drawableRes) {
        topBar.addRightImageButton(drawableRes, View.generateViewId()).setOnClickListener(this::onTitleRigthClick);
    }

    public void onTitleRigthClick(View v) {
    }
}
