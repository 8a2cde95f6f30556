/*
 * Hooks Fragmentation's visibility callbacks: each time the fragment becomes visible it runs
 * onVisible and then, while immersionBarEnabled is true, reapplies a white status bar with dark
 * text, so switching tabs restores this fragment's bar. The remaining ImmersionOwner hooks are
 * left empty for subclasses.
 */
package com.lormerix.base;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.ImmersionOwner;

/**
 * A main tab fragment: it sets the status bar (initImmersionBar) each time it becomes visible.
 */
public abstract class BasicsMainImplFragment extends BasicsImplFragment implements ImmersionOwner {

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onVisible();
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInvisible();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onLazyBeforeView() {
    }

    @Override
    public void onLazyAfterView() {
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }
}
