/*
 * Builds BasicsPresenterImpl instances from four providers: model, view, error handler and
 * permissions. The providers are stored at construction. Each get() call pulls a value from every
 * provider and returns a new presenter. Whether those dependencies are shared between presenters
 * depends on the providers' own scoping.
 */
package com.lormerix.http.mvp.persenter;

import com.lormerix.http.mvp.interfaces.IBasics;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements dagger's Factory, so a dependency graph can request presenters through get().
 */
public final class BasicsPresenterImpl_Factory implements Factory<BasicsPresenterImpl> {
  private final Provider<IBasics.Model> modelProvider;
  private final Provider<IBasics.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<RxPermissions> permissionsProvider;

  public BasicsPresenterImpl_Factory(
      Provider<IBasics.Model> modelProvider,
      Provider<IBasics.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public BasicsPresenterImpl get() {
    // Arguments are passed positionally in the order model, view, handler, permissions.
    return new BasicsPresenterImpl(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        permissionsProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory wrapping the same four
   * providers.
   */
  public static BasicsPresenterImpl_Factory create(
      Provider<IBasics.Model> modelProvider,
      Provider<IBasics.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new BasicsPresenterImpl_Factory(modelProvider, rootViewProvider, handlerProvider, permissionsProvider);
  }
}
