// Stand-in for ImmersionBar (not served on Maven Central): follows a fragment's lifecycle and tells its
// ImmersionOwner when it first shows, shows again or hides, applying its bar each time it shows.
package com.gyf.barlibrary;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class ImmersionProxy {
    private final Fragment mFragment;
    private final ImmersionOwner mOwner;
    private boolean mResumed, mVisible, mLazyDone;

    public ImmersionProxy(Fragment fragment) {
        mFragment = fragment;
        mOwner = (ImmersionOwner) fragment;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        update();
    }

    /**
     * The ImmersionBar proxy calls onLazyBeforeView here when the fragment is already visible.
     * This stub does nothing here and leaves that call to update(), the first time the fragment is
     * resumed, visible and not hidden.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        update();
    }

    public void onResume() {
        mResumed = true;
        update();
    }

    public void onPause() {
        mResumed = false;
        update();
    }

    public void onDestroy() {
        mResumed = false;
    }

    public void onHiddenChanged(boolean hidden) {
        update();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mVisible) initBar();
    }

    private void update() {
        boolean visible = mResumed && mFragment.getUserVisibleHint() && !mFragment.isHidden();
        if (visible == mVisible) return;
        mVisible = visible;
        if (!visible) {
            mOwner.onInvisible();
            return;
        }
        if (!mLazyDone) {
            mLazyDone = true;
            mOwner.onLazyBeforeView();
            initBar();
            mOwner.onLazyAfterView();
        } else {
            initBar();
        }
        mOwner.onVisible();
    }

    private void initBar() {
        if (mOwner.immersionBarEnabled()) mOwner.initImmersionBar();
    }
}
