// Stand-in for MVPArms (not served on Maven Central): hooks of a framework fragment; AppDelegate calls
// setupFragmentComponent when it is created.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    default void setupFragmentComponent(AppComponent appComponent) {
    }

    void initData(Bundle savedInstanceState);

    void setData(Object data);
}
