/*
 * Dagger-style factory that yields the view stored in a LoginModule, either through get on an
 * instance or through the static proxy; either path rejects a null view with a
 * NullPointerException carrying a fixed message.
 */
package com.dalnetra.platform.di.module;

import com.dalnetra.platform.mvp.interfaces.ILogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<ILogin.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ILogin.View get() {
    // The view is read on every call, so it reflects the module's field at call time.
    return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideLoginViewFactory create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  public static ILogin.View proxyProvideLoginView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
