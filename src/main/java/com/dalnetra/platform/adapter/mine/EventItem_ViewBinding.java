/*
 * Connects EventItem's navigation bar and all-orders text to their views by id, and nulls both on
 * unbind so the item no longer refers to them.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.LQMineNavigationBar;

public class EventItem_ViewBinding implements Unbinder {
  private EventItem target;

  @UiThread
  public EventItem_ViewBinding(EventItem target, View source) {
    this.target = target;

    // Throws if navigatorView is absent from the layout or is not an LQMineNavigationBar, so the
    // layout and this type must match.
    target.navigatorView = Utils.findRequiredViewAsType(source, R.id.navigatorView, "field 'navigatorView'", LQMineNavigationBar.class);
    target._allOrder = Utils.findRequiredViewAsType(source, R.id.allOrder, "field '_allOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigatorView = null;
    target._allOrder = null;
  }
}
