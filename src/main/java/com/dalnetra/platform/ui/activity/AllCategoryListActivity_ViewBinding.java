/*
 * Connects AllCategoryListActivity's top bar, search box, pager and tab segment to its layout and
 * detaches them again. Both constructors end in the same lookups; the one-argument form uses the
 * window's decor view as the search root.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class AllCategoryListActivity_ViewBinding implements Unbinder {
  private AllCategoryListActivity target;

  @UiThread
  public AllCategoryListActivity_ViewBinding(AllCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCategoryListActivity_ViewBinding(AllCategoryListActivity target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails here with a message naming the field.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search, "field '_search'", THDRoundTextView.class);
    target._mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field '_mViewPager'", ViewPager.class);
    target._tab = Utils.findRequiredViewAsType(source, R.id.tab, "field '_tab'", THDTabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCategoryListActivity target = this.target;
    // unbind works once; afterwards target is null and a second call throws, while the activity's
    // four view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._search = null;
    target._mViewPager = null;
    target._tab = null;
  }
}
