/*
 * Connects a LikeScenicAreaFragment to the three views it needs from its inflated layout, and
 * releases them again. The constructor finds and casts each view by id. unbind() then clears the
 * fragment reference and the three fields in a single call.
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

public class LikeScenicAreaFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), which uses null to detect a repeated call.
   */
  private LikeScenicAreaFragment target;

  @UiThread
  public LikeScenicAreaFragment_ViewBinding(LikeScenicAreaFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or of another type, naming the field in the
    // message.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeScenicAreaFragment target = this.target;
    // Calling unbind() a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
  }
}
