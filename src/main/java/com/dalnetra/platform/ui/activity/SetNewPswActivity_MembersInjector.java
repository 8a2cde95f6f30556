/*
 * Supplies SetNewPswActivity with its presenter. Each injectMembers call takes a
 * LoginPresenterImpl from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, so the provider's scope decides whether a new
 * presenter is created per injection. create is a static factory that does the same as the
 * constructor.
 */
package com.dalnetra.platform.ui.activity;

import com.lormerix.base.BaseActivity_MembersInjector;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPswActivity_MembersInjector implements MembersInjector<SetNewPswActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public SetNewPswActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetNewPswActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new SetNewPswActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetNewPswActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
