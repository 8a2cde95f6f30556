/*
 * Looks up four views of a TieziMineActivity by id, writes them into its fields, and clears them
 * again on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is
 * missing from the source tree or the view has a different type, so the layout must carry all four
 * ids.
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

public class TieziMineActivity_ViewBinding implements Unbinder {
  private TieziMineActivity target;

  @UiThread
  public TieziMineActivity_ViewBinding(TieziMineActivity target) {
    // With no source given, the whole window's decor view is searched, so the content view must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziMineActivity_ViewBinding(TieziMineActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziMineActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of quietly nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
    target._emptyView = null;
  }
}
