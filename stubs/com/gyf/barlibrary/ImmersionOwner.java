// Stand-in for ImmersionBar (not served on Maven Central): the callbacks ImmersionProxy drives on a fragment.
package com.gyf.barlibrary;

public interface ImmersionOwner {
    void onLazyBeforeView();

    void onLazyAfterView();

    void onVisible();

    void onInvisible();

    void initImmersionBar();

    boolean immersionBarEnabled();
}
