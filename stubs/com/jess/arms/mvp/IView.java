// Stand-in for MVPArms (not served on Maven Central): the view side of MVP (loading indicator and messages; no-ops
// unless a base overrides them).
package com.jess.arms.mvp;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }
}
