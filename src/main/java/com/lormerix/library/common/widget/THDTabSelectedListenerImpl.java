/*
 * Subclasses supply onTabSelected, and unselect, reselect and double-tap events are ignored unless
 * they are overridden.
 */
package com.lormerix.library.common.widget;

/**
 * Empty defaults, so callers only implement onTabSelected.
 */
public abstract class THDTabSelectedListenerImpl implements THDTabSegment.OnTabSelectedListener {
    @Override
    public void onTabUnselected(int index) {
    }

    @Override
    public void onTabReselected(int index) {
    }

    @Override
    public void onDoubleTap(int index) {
    }
}
