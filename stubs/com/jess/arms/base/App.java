// Stand-in for MVPArms (not served on Maven Central): what the Application implements so ArmsUtils can reach the
// AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
