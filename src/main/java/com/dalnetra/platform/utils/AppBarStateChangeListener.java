/*
 * Turns the app bar's vertical offset into one of three states. The tracked state starts as IDLE,
 * so an in-between first offset fires nothing.
 */
package com.dalnetra.platform.utils;

import android.support.design.widget.AppBarLayout;

/**
 * Reports the app bar as expanded, collapsed or in between, only when that state changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 is checked first, so a bar with scroll range 0 reads as expanded. With
        // range 300, -300 is collapsed and -120 is in between.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
