/*
 * Binds HelperCenterActivity's empty view, list, refresh frame and top bar to their layout views
 * by id, using the window's decor view when no root is given. These are the views the activity's
 * getters hand to PageActivity, so they must be bound before the base class asks for them. unbind
 * clears all four and may run only once.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class HelperCenterActivity_ViewBinding implements Unbinder {
  private HelperCenterActivity target;

  @UiThread
  public HelperCenterActivity_ViewBinding(HelperCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperCenterActivity_ViewBinding(HelperCenterActivity target, View source) {
    this.target = target;

    // Each view is required; a missing id or a mismatched type stops binding with an error.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperCenterActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
    target._topbar = null;
  }
}
