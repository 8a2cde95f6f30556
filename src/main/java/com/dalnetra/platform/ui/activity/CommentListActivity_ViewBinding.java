/*
 * Binds the four view fields of CommentListActivity, the empty view, the recycler view, the
 * pull-to-refresh frame and the top bar, to views found by id. unbind clears them. The
 * one-argument constructor searches the window's decor view, and the other searches a given root.
 * unbind works only once and throws IllegalStateException on a repeat call.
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

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // The decor view is the window's root, so it reaches every id in the shared refresh-list
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here with an error naming the quoted field.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // The reference is nulled just after this check, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
    target._topbar = null;
  }
}
