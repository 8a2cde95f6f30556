/*
 * Binds ScenicGalleryItemItem's horizontal list field to the view with id horizontalRecyclerView
 * under source, throwing if it is missing or of another class; unbind sets it back to null.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.HorizontalRecyclerView;

public class ScenicGalleryItemItem_ViewBinding implements Unbinder {
  private ScenicGalleryItemItem target;

  @UiThread
  public ScenicGalleryItemItem_ViewBinding(ScenicGalleryItemItem target, View source) {
    this.target = target;

    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", HorizontalRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicGalleryItemItem target = this.target;
    // Calling unbind a second time throws, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalRecyclerView = null;
  }
}
