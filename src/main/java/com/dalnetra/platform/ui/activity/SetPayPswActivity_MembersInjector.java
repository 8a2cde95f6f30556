/*
 * Gives SetPayPswActivity its presenter. injectMembers pulls a LoginPresenterImpl from the
 * provider on each call and passes it to BaseActivity_MembersInjector.injectMPresenter. create is
 * a static factory equivalent to the constructor.
 */
package com.dalnetra.platform.ui.activity;

import com.lormerix.base.BaseActivity_MembersInjector;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPswActivity_MembersInjector implements MembersInjector<SetPayPswActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public SetPayPswActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPayPswActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new SetPayPswActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPswActivity instance) {
    // Provider.get runs on every injection, so the provider's scope decides whether activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
