/*
 * Wires SystemMsgItem's title and time fields to the views with ids title and time, and clears
 * them again on unbind.
 */
package com.dalnetra.platform.adapter.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SystemMsgItem_ViewBinding implements Unbinder {
  private SystemMsgItem target;

  @UiThread
  public SystemMsgItem_ViewBinding(SystemMsgItem target, View source) {
    this.target = target;

    // This is a required, typed lookup: ButterKnife throws if the id is missing or the view is not
    // a TextView.
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgItem target = this.target;
    // A repeat unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._time = null;
  }
}
