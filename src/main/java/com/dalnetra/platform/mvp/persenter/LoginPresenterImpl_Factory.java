/*
 * Builds LoginPresenterImpl for dependency injection from three providers: model, view and error
 * handler. Each get call pulls current values from the providers and constructs a new presenter,
 * and create is a static shortcut for the constructor.
 */
package com.dalnetra.platform.mvp.persenter;

import com.dalnetra.platform.mvp.interfaces.ILogin;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final Provider<ILogin.Model> modelProvider;

  private final Provider<ILogin.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public LoginPresenterImpl_Factory(Provider<ILogin.Model> modelProvider,
                                    Provider<ILogin.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // Provider order must match the presenter constructor's parameters, model, view, then handler.
    // A mismatch there would be a compile error, because the types differ.
    return new LoginPresenterImpl(modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }

  public static LoginPresenterImpl_Factory create(Provider<ILogin.Model> modelProvider,
                                                 Provider<ILogin.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider) {
    return new LoginPresenterImpl_Factory(modelProvider, rootViewProvider, handlerProvider);
  }
}
