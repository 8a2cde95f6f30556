/*
 * Binds each view field of a TieziPayActivity by finding its id under a root view and casting it
 * to the field's type. unbind then sets every field back to null. The one-argument constructor
 * uses the activity window's decor view as the root, so it needs the content view already set. A
 * missing id or a wrong view type makes findRequiredViewAsType throw an exception that names the
 * field.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.widget.CheckableImageView;
import com.dalnetra.platform.R;

public class TieziPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind clears it to mark them released.
   */
  private TieziPayActivity target;

  @UiThread
  public TieziPayActivity_ViewBinding(TieziPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziPayActivity_ViewBinding(TieziPayActivity target, View source) {
    this.target = target;

    // The description string is used only in the error thrown when the view is absent or of
    // another type.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._check01 = Utils.findRequiredViewAsType(source, R.id.check_01, "field '_check01'", CheckableImageView.class);
    target._check02 = Utils.findRequiredViewAsType(source, R.id.check_02, "field '_check02'", CheckableImageView.class);
    target._pay = Utils.findRequiredViewAsType(source, R.id.pay, "field '_pay'", AlphaTextView.class);
    target._layoutCheck1 = Utils.findRequiredViewAsType(source, R.id.layout_check_1, "field '_layoutCheck1'", RelativeLayout.class);
    target._layoutCheck2 = Utils.findRequiredViewAsType(source, R.id.layout_check_2, "field '_layoutCheck2'", RelativeLayout.class);
    target._layoutPart1 = Utils.findRequiredViewAsType(source, R.id.layout_part1, "field '_layoutPart1'", LinearLayout.class);
    target._releaseMoney = Utils.findRequiredViewAsType(source, R.id.releaseMoney, "field '_releaseMoney'", LabelView.class);
    target._topMoney = Utils.findRequiredViewAsType(source, R.id.topMoney, "field '_topMoney'", LabelView.class);
    target._startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field '_startTime'", LabelView.class);
    target._endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field '_endTime'", LabelView.class);
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", LabelView.class);
    target._plus = Utils.findRequiredViewAsType(source, R.id.plus, "field '_plus'", AlphaTextView.class);
    target._totals = Utils.findRequiredViewAsType(source, R.id.totals, "field '_totals'", LabelView.class);
    target._sub = Utils.findRequiredViewAsType(source, R.id.sub, "field '_sub'", AlphaTextView.class);
    target._dayNum = Utils.findRequiredViewAsType(source, R.id.dayNum, "field '_dayNum'", LabelView.class);
    target._tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field '_tvRules'", LabelView.class);
    target._finalPrice = Utils.findRequiredViewAsType(source, R.id.finalPrice, "field '_finalPrice'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziPayActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the old views after unbinding.
    target._topbar = null;
    target._check01 = null;
    target._check02 = null;
    target._pay = null;
    target._layoutCheck1 = null;
    target._layoutCheck2 = null;
    target._layoutPart1 = null;
    target._releaseMoney = null;
    target._topMoney = null;
    target._startTime = null;
    target._endTime = null;
    target._price = null;
    target._plus = null;
    target._totals = null;
    target._sub = null;
    target._dayNum = null;
    target._tvRules = null;
    target._finalPrice = null;
  }
}
