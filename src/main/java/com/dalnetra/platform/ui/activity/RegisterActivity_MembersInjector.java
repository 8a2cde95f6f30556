/*
 * Injects the presenter into RegisterActivity: each injectMembers call takes a value from
 * mPresenterProvider and stores it through the base activity's injector, so mPresenter is set once
 * the component calls inject.
 */
package com.dalnetra.platform.ui.activity;

import com.lormerix.base.BaseActivity_MembersInjector;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
