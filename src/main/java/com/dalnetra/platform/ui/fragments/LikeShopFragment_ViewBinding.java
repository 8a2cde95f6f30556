/*
 * Fills the three view fields of a LikeShopFragment from its layout, and clears them later. The
 * constructor looks up each id and casts it to the field type. unbind() nulls the fragment
 * reference first and then the fields, and throws if it is called again.
 */
package com.dalnetra.platform.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class LikeShopFragment_ViewBinding implements Unbinder {
  /**
   * null after unbind(); the next call to unbind() checks for it.
   */
  private LikeShopFragment target;

  @UiThread
  public LikeShopFragment_ViewBinding(LikeShopFragment target, View source) {
    this.target = target;

    // A missing id or a mismatched type makes the lookup throw, with the field name in the
    // message.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeShopFragment target = this.target;
    // Rejects a repeated unbind() with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
  }
}
