/*
 * Binds HelperItem's part image and title text to the views with ids part and title, and releases
 * both on unbind.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class HelperItem_ViewBinding implements Unbinder {
  private HelperItem target;

  @UiThread
  public HelperItem_ViewBinding(HelperItem target, View source) {
    this.target = target;

    target.part = Utils.findRequiredViewAsType(source, R.id.part, "field 'part'", ImageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperItem target = this.target;
    // A second unbind throws because the first call cleared target; the fields are nulled only
    // after that check passes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part = null;
    target._title = null;
  }
}
