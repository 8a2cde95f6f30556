/*
 * Binds the top bar and the two list rows of SecurityCenterActivity by id under a root view, and
 * nulls them on unbind. Without an explicit root, the window's decor view is searched. A missing
 * view, or one of another type, makes the constructor throw with the field name.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.grouplist.THDCommonListItemView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class SecurityCenterActivity_ViewBinding implements Unbinder {
  private SecurityCenterActivity target;

  @UiThread
  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityCenterActivity_ViewBinding(SecurityCenterActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field '_part1'", THDCommonListItemView.class);
    target._part2 = Utils.findRequiredViewAsType(source, R.id.part2, "field '_part2'", THDCommonListItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCenterActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._part1 = null;
    target._part2 = null;
  }
}
