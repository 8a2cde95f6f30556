/*
 * Binds each of the activity's thirteen view fields to its view by id and clears them all again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * takes any root view. A missing id or a view of the wrong type makes Utils.findRequiredViewAsType
 * throw, and the description string names the field in that error.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class TieziRenewActivity_ViewBinding implements Unbinder {
  private TieziRenewActivity target;

  @UiThread
  public TieziRenewActivity_ViewBinding(TieziRenewActivity target) {
    // The decor view is the window's root, so every id in the content layout is searchable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziRenewActivity_ViewBinding(TieziRenewActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", LabelView.class);
    target._startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field '_startTime'", LabelView.class);
    target._endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field '_endTime'", LabelView.class);
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", LabelView.class);
    target._plus = Utils.findRequiredViewAsType(source, R.id.plus, "field '_plus'", AlphaTextView.class);
    target._totals = Utils.findRequiredViewAsType(source, R.id.totals, "field '_totals'", LabelView.class);
    target._sub = Utils.findRequiredViewAsType(source, R.id.sub, "field '_sub'", AlphaTextView.class);
    target._dayNum = Utils.findRequiredViewAsType(source, R.id.dayNum, "field '_dayNum'", LabelView.class);
    target._nextTime = Utils.findRequiredViewAsType(source, R.id.nextTime, "field '_nextTime'", LabelView.class);
    target._pay = Utils.findRequiredViewAsType(source, R.id.pay, "field '_pay'", AlphaTextView.class);
    target._tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field '_tvRules'", LabelView.class);
    target._finalPrice = Utils.findRequiredViewAsType(source, R.id.finalPrice, "field '_finalPrice'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziRenewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later unbind call trips the check
    // above.
    this.target = null;

    target._topbar = null;
    target._title = null;
    target._startTime = null;
    target._endTime = null;
    target._price = null;
    target._plus = null;
    target._totals = null;
    target._sub = null;
    target._dayNum = null;
    target._nextTime = null;
    target._pay = null;
    target._tvRules = null;
    target._finalPrice = null;
  }
}
