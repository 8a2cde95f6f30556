/*
 * Looks up the bank-list screen's empty view, list, pull-to-refresh frame and top bar by id and
 * stores them in the matching fields of MyBankListActivity, then clears those fields again in
 * unbind. Binding has to happen after the activity's layout is in place, and unbind may be called
 * only once per binding.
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

public class MyBankListActivity_ViewBinding implements Unbinder {
  private MyBankListActivity target;

  @UiThread
  public MyBankListActivity_ViewBinding(MyBankListActivity target) {
    // Searches the whole window's decor view, so every id below must be present in the activity's
    // content view by the time this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankListActivity_ViewBinding(MyBankListActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with that id and type, and the quoted field name is
    // used in the error if it does not.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankListActivity target = this.target;
    // target is nulled before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
    target._topbar = null;
  }
}
