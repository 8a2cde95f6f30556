/*
 * Supplies LoginActivity's presenter: the constructor or create keeps a Provider, and
 * injectMembers asks it for a LoginPresenterImpl and stores it through the base activity's
 * injector.
 */
package com.dalnetra.platform.ui.activity;

import com.lormerix.base.BaseActivity_MembersInjector;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterImpl> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterImpl> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injectMembers call makes a fresh get() call; what it returns depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
