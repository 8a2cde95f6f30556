/*
 * Looks up the fragment's RecyclerView by its id in the given root view and stores it in the
 * fragment's _recyclerView field. unbind() later clears that field. unbind works only once: a
 * second call finds target already null and throws.
 */
package com.dalnetra.platform.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodsFragment target;

  @UiThread
  public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
    this.target = target;

    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
  }
}
