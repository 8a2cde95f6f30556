/*
 * Wires the login-related screens to a shared LoginPresenterImpl. Builder requires both a
 * LoginModule and an AppComponent; initialize then chains providers. The module supplies the view,
 * and the AppComponent supplies the repository manager and error handler. LoginModel is built from
 * the repository manager, the module turns it into the ILogin.Model, and the presenter takes the
 * model, view and error handler. Each DoubleCheck provider keeps its first result, so each of the
 * five inject methods on one component hands the same presenter instance to its activity.
 */
package com.dalnetra.platform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.lormerix.base.BaseActivity_MembersInjector;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.di.module.LoginModule_ProvideLoginViewFactory;
import com.dalnetra.platform.di.module.LoginModule_ProvideUserModelFactory;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.model.LoginModel;
import com.dalnetra.platform.mvp.model.LoginModel_Factory;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl_Factory;
import com.dalnetra.platform.ui.activity.ForgetPswActivity;
import com.dalnetra.platform.ui.activity.LoginActivity;
import com.dalnetra.platform.ui.activity.RegisterActivity;
import com.dalnetra.platform.ui.activity.SetNewPswActivity;
import com.dalnetra.platform.ui.activity.SetPayPswActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ILogin.View> provideLoginViewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<ILogin.Model> provideUserModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  /**
   * Private, so instances come only from Builder.build after both arguments have been checked.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    // The order matters: each provider must exist before the provider that takes it as an
    // argument, e.g. loginModelProvider before provideUserModelProvider, which comes before
    // loginPresenterImplProvider.
    this.provideLoginViewProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(loginModuleParam));
    // Not wrapped in DoubleCheck, so each get asks the AppComponent again.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.loginModelProvider = DoubleCheck.provider(LoginModel_Factory.create(repositoryManagerProvider));
    this.provideUserModelProvider = DoubleCheck.provider(LoginModule_ProvideUserModelFactory.create(loginModuleParam, loginModelProvider));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter is cached per component instance, so a second built component makes a second
    // presenter.
    this.loginPresenterImplProvider = DoubleCheck.provider(LoginPresenterImpl_Factory.create(provideUserModelProvider, provideLoginViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ForgetPswActivity activity) {
    // Sets the activity's presenter field through the base activity's injector; the same instance
    // goes to all five activity types.
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterImplProvider.get());
  }

  @Override
  public void inject(LoginActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterImplProvider.get());
  }

  @Override
  public void inject(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterImplProvider.get());
  }

  @Override
  public void inject(SetNewPswActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterImplProvider.get());
  }

  @Override
  public void inject(SetPayPswActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterImplProvider.get());
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null argument fails here with a NullPointerException rather than later in build.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException when either setter was never called.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager into a Provider so factories can ask for it lazily.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here instead of reaching LoginModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // A null error handler fails here instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
