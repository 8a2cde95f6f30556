/*
 * Looks up the demo post fragment's empty view, recycler view and pull-to-refresh frame by id and
 * stores them in its fields. The fields are cleared again on unbind. A missing id or a view of the
 * wrong type makes the constructor fail, and unbind may run only once.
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

public class TieBaChildDemoFragment_ViewBinding implements Unbinder {
  private TieBaChildDemoFragment target;
  
  @UiThread
  public TieBaChildDemoFragment_ViewBinding(TieBaChildDemoFragment target, View source) {
    // The stored fragment is what unbind clears later; a null here means the binding was already
    // released.
    this.target = target;
    
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    TieBaChildDemoFragment target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Clearing the fields leaves the fragment with no references into a destroyed layout.
    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
  }
}
