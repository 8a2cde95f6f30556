/*
 * Connects OrderFragment's three view fields to views found by id in the inflated layout, and
 * detaches them again on unbind. unbind may succeed only once per binding.
 */
package com.dalnetra.platform.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDTabSegment;
import com.dalnetra.platform.R;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;
        // Each lookup is required. A missing id or a view of another type fails here instead of
        // leaving a null field.
        target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", RelativeLayout.class);
        target._tab = Utils.findRequiredViewAsType(source, R.id.tab, "field '_tab'", THDTabSegment.class);
        target._mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field '_mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        // A second unbind finds the target already cleared and throws rather than silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target._topbar = null;
            target._tab = null;
            target._mViewPager = null;
        }
    }
}
