/*
 * Connects the activity's top bar and group list fields to the views with ids topbar and
 * groupListView, and clears both again on unbind.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.grouplist.THDGroupListView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class HelperCenterListItemActivity_ViewBinding implements Unbinder {
  private HelperCenterListItemActivity target;

  @UiThread
  public HelperCenterListItemActivity_ViewBinding(HelperCenterListItemActivity target) {
    // With no explicit root, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelperCenterListItemActivity_ViewBinding(HelperCenterListItemActivity target,
      View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    // The lookup fails if the id is missing or the view has another type, so the layout must hold
    // both views.
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", THDGroupListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelperCenterListItemActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target.mGroupListView = null;
  }
}
