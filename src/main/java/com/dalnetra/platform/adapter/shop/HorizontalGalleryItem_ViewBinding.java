/*
 * Finds the horizontal recycler view of the gallery row for HorizontalGalleryItem and clears the
 * reference on unbind.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.HorizontalRecyclerView;

public class HorizontalGalleryItem_ViewBinding implements Unbinder {
  private HorizontalGalleryItem target;

  @UiThread
  public HorizontalGalleryItem_ViewBinding(HorizontalGalleryItem target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout has no such id or the view is not a
    // HorizontalRecyclerView; setViews depends on this field being set.
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", HorizontalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalGalleryItem target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalRecyclerView = null;
  }
}
