/*
 * Ties SearchGoodsListFragment's three view fields to views in its inflated layout, and clears
 * them again. The constructor looks up each id in source and casts the view to the field's type.
 * unbind nulls the fields so the fragment stops referencing those views. One binding instance can
 * be unbound only once.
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

public class SearchGoodsListFragment_ViewBinding implements Unbinder {
  private SearchGoodsListFragment target;

  @UiThread
  public SearchGoodsListFragment_ViewBinding(SearchGoodsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsListFragment target = this.target;
    // The target is captured and this.target is cleared before the fields are nulled, so a second
    // unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._thdHeadFrame = null;
    target._emptyView = null;
  }
}
