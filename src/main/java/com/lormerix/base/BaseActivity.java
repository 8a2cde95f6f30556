package com.lormerix.base;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Holds the injected presenter (see BaseActivity_MembersInjector) and destroys it with the
 * activity.
 */
public abstract class BaseActivity<P extends IPresenter> extends SupportActivity implements IActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
