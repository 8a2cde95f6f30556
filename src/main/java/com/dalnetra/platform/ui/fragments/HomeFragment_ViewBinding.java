/*
 * Copies five views from a HomeFragment's layout into its fields, and later releases them. The
 * constructor looks up each view by id and casts it to the field's type. unbind() drops the link
 * to the fragment and nulls the same five fields, and may be called only once.
 */
package com.dalnetra.platform.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); null afterwards marks the bindings as cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from source or the view has a different type; the
    // quoted field name is used in that error.
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_mRecyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field '_tvLocation'", TextView.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search, "field '_search'", THDRoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before the fields, so this binding keeps no reference to the fragment
    // afterwards.
    this.target = null;

    target._emptyView = null;
    target._mRecyclerView = null;
    target._thdHeadFrame = null;
    target._tvLocation = null;
    target._search = null;
  }
}
