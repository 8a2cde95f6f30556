/*
 * Factory for the login model binding: it asks the LoginModel provider for an instance, passes it
 * through LoginModule.provideUserModel and refuses a null result. The static create method builds
 * a factory, and the proxy gives the same result when a model is already at hand.
 */
package com.dalnetra.platform.di.module;

import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideUserModelFactory implements Factory<ILogin.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideUserModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ILogin.Model get() {
    // modelProvider.get runs first, so a failure building LoginModel surfaces before the module is
    // consulted.
    return Preconditions.checkNotNull(module.provideUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideUserModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ILogin.Model proxyProvideUserModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
