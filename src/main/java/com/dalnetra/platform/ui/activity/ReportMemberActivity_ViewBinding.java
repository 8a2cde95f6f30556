/*
 * Binds ReportMemberActivity's top bar, list and submit button from a root view (by default the
 * window's decor view) and nulls them on unbind. Each lookup throws an error naming the field if
 * the id is missing or the view has another type, and a second unbind throws because target is
 * cleared first.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDWrapContentListView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class ReportMemberActivity_ViewBinding implements Unbinder {
  private ReportMemberActivity target;

  @UiThread
  public ReportMemberActivity_ViewBinding(ReportMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportMemberActivity_ViewBinding(ReportMemberActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._listView = Utils.findRequiredViewAsType(source, R.id.listView, "field '_listView'", THDWrapContentListView.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means this binder can be unbound only once.
    this.target = null;

    target._topbar = null;
    target._listView = null;
    target._commit = null;
  }
}
