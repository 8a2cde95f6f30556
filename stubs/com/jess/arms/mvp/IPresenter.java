// Stand-in for MVPArms (not served on Maven Central): the presenter side of MVP.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
