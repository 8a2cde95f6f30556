/*
 * Butter Knife binding for MineLikeActivity. It finds the top bar, tab strip and ViewPager by id
 * and assigns them to the Activity's fields, and unbind sets them back to null.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class MineLikeActivity_ViewBinding implements Unbinder {
  private MineLikeActivity target;

  @UiThread
  public MineLikeActivity_ViewBinding(MineLikeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineLikeActivity_ViewBinding(MineLikeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing, so a wrong
    // layout fails at bind time.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._tab = Utils.findRequiredViewAsType(source, R.id.tab, "field '_tab'", THDTabSegment.class);
    target._mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field '_mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineLikeActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._tab = null;
    target._mViewPager = null;
  }
}
