/*
 * Looks up the two views of a report reason row through ButterKnife, stores them on the item, and
 * clears them again on unbind.
 */
package com.dalnetra.platform.adapter.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class ReportPartItem_ViewBinding implements Unbinder {
  private ReportPartItem target;

  @UiThread
  public ReportPartItem_ViewBinding(ReportPartItem target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks the id or the view has another type.
    target._part = Utils.findRequiredViewAsType(source, R.id.part, "field '_part'", ImageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPartItem target = this.target;
    // target is nulled before the fields, so a second unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._part = null;
    target._title = null;
  }
}
