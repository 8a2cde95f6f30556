/*
 * Looks up five views of a TieziOthersListActivity by id, including the root LinearLayout, writes
 * them into its fields, and clears them again on unbind. Every lookup uses
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has a different
 * type. A layout without rootLayout therefore fails here, even if the other four ids are present.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class TieziOthersListActivity_ViewBinding implements Unbinder {
  private TieziOthersListActivity target;

  @UiThread
  public TieziOthersListActivity_ViewBinding(TieziOthersListActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziOthersListActivity_ViewBinding(TieziOthersListActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field '_rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziOthersListActivity target = this.target;
    // Clearing target before the fields makes any second unbind fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
    target._emptyView = null;
    // After this the activity holds no references to the bound views, so code reading these fields
    // later sees null.
    target._rootLayout = null;
  }
}
