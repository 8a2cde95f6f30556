/*
 * Looks up the empty view, recycler view and pull-to-refresh frame in a store list fragment's
 * layout and stores them in that fragment's fields, then clears them again on unbind. The
 * constructor does the lookups by id, casting each view to its field's type. It fails if an id is
 * absent or holds a view of another type.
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

public class StoreWithCategoryListFragment_ViewBinding implements Unbinder {
  private StoreWithCategoryListFragment target;
  
  @UiThread
  public StoreWithCategoryListFragment_ViewBinding(StoreWithCategoryListFragment target, View source) {
    // Kept so unbind can reach the same fragment later; it also serves as the flag that the
    // binding is still live.
    this.target = target;
    
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    StoreWithCategoryListFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulling the fields stops the fragment from holding views of a layout that is gone.
    target._emptyView = null;
    target._recyclerView = null;
    target._thdHeadFrame = null;
  }
}
