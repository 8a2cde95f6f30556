/*
 * Supplies ForgetPswActivity's presenter. injectMembers takes a LoginPresenterImpl from the
 * provider and passes it, with the Activity, to the base-class injector's injectMPresenter.
 */
package com.dalnetra.platform.ui.activity;

import com.lormerix.base.BaseActivity_MembersInjector;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPswActivity_MembersInjector implements MembersInjector<ForgetPswActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public ForgetPswActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPswActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new ForgetPswActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPswActivity instance) {
    // The provider is asked again on each call, so whether instances are shared depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
