/*
 * Binds the wallet screen's ten views by id into the fields of MyWalletActivity and clears them
 * again on unbind. One constructor searches the window's decor view and the other a given root
 * view; both require every id to be present with the expected type. After unbind, the activity's
 * view fields are null, and a second unbind throws.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.DrawableCenterTextView;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.dalnetra.platform.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    // Kept so unbind can clear the same activity's fields later.
    this.target = target;

    // A missing id or a view of another type fails here, naming the quoted field in the message.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", RelativeLayout.class);
    target._back = Utils.findRequiredViewAsType(source, R.id.back, "field '_back'", ImageView.class);
    target._currentMoney = Utils.findRequiredViewAsType(source, R.id.currentMoney, "field '_currentMoney'", TextView.class);
    target._tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field '_tabSegment'", THDTabSegment.class);
    // This field name has no leading underscore, unlike the others, and matches the activity's
    // field exactly.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target._takeMoney = Utils.findRequiredViewAsType(source, R.id.takeMoney, "field '_takeMoney'", DrawableCenterTextView.class);
    target._inputMoney = Utils.findRequiredViewAsType(source, R.id.inputMoney, "field '_inputMoney'", DrawableCenterTextView.class);
    target._myBank = Utils.findRequiredViewAsType(source, R.id.myBank, "field '_myBank'", AlphaTextView.class);
    target._targetDate = Utils.findRequiredViewAsType(source, R.id.targetDate, "field '_targetDate'", TextView.class);
    target._targetTotals = Utils.findRequiredViewAsType(source, R.id.targetTotals, "field '_targetTotals'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target._topbar = null;
    target._back = null;
    target._currentMoney = null;
    target._tabSegment = null;
    target.container = null;
    target._takeMoney = null;
    target._inputMoney = null;
    target._myBank = null;
    target._targetDate = null;
    target._targetTotals = null;
  }
}
