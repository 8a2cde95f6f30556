/*
 * Declares an activity-scoped Dagger component that merges LoginModule's bindings with those
 * AppComponent exposes, and injects them into five account-related activities.
 */
package com.dalnetra.platform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.ui.activity.ForgetPswActivity;
import com.dalnetra.platform.ui.activity.LoginActivity;
import com.dalnetra.platform.ui.activity.RegisterActivity;
import com.dalnetra.platform.ui.activity.SetNewPswActivity;
import com.dalnetra.platform.ui.activity.SetPayPswActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class,dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Each overload fills the given activity's injected members; scoped bindings are shared among
     * injections done through the same component instance.
     */
    void inject(ForgetPswActivity activity);
    void inject(LoginActivity activity);
    void inject(RegisterActivity activity);
    void inject(SetNewPswActivity activity);
    void inject(SetPayPswActivity activity);
}
