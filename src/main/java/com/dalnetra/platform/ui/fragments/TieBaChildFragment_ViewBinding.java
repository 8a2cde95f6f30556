/*
 * Looks up the post list fragment's empty view, list and pull-to-refresh frame by id and assigns
 * them to its fields. The fields are nulled again on unbind. Lookup fails if an id is missing or
 * has the wrong view type.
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

public class TieBaChildFragment_ViewBinding implements Unbinder {
  private TieBaChildFragment target;
  
  @UiThread
  public TieBaChildFragment_ViewBinding(TieBaChildFragment target, View source) {
    this.target = target;
    
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    // The layout id recyclerView is bound to the field _mRecyclerView; the names differ only on
    // the fragment side.
    target._mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_mRecyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    TieBaChildFragment target = this.target;
    // Only the first unbind succeeds, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Releasing the view fields stops the fragment from holding a dead layout.
    target._emptyView = null;
    target._mRecyclerView = null;
    target._thdHeadFrame = null;
  }
}
