/*
 * Binds the login view passed to the constructor, and maps the login model interface onto the
 * concrete LoginModel for the component.
 */
package com.dalnetra.platform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private ILogin.View view;
    public LoginModule(ILogin.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ILogin.View provideLoginView() {
        return view;
    }

    @ActivityScope
    @Provides
    ILogin.Model provideUserModel(LoginModel model) {
        return model;
    }
}
