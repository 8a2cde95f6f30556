// Stand-in for MVPArms (not served on Maven Central): hooks of a framework activity; AppDelegate calls
// setupActivityComponent when it is created.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
