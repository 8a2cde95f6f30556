/*
 * Connects each view field of OrderConfirmActivity to the view with the matching id in its layout,
 * and clears those fields again on unbind. The one-argument constructor searches the window's
 * decor view. unbind may run at most once per binding, because the stored target serves as the
 * flag for that.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Searching the decor view lets any id in the activity's inflated content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the message names the field.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottom_panel, "field 'bottomPanel'", ConstraintLayout.class);
    target._shopImg = Utils.findRequiredViewAsType(source, R.id.shopImg, "field '_shopImg'", ImageView.class);
    target._shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field '_shopName'", TextView.class);
    target._shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field '_shopAddress'", TextView.class);
    target._applyPersonName = Utils.findRequiredViewAsType(source, R.id.applyPersonName, "field '_applyPersonName'", ClearEditText.class);
    target._applyPersonMobile = Utils.findRequiredViewAsType(source, R.id.applyPersonMobile, "field '_applyPersonMobile'", ClearEditText.class);
    target._applyPersonTotal = Utils.findRequiredViewAsType(source, R.id.applyPersonTotal, "field '_applyPersonTotal'", TextView.class);
    target._applyTimeUp = Utils.findRequiredViewAsType(source, R.id.applyTimeUp, "field '_applyTimeUp'", TextView.class);
    target._maker = Utils.findRequiredViewAsType(source, R.id.maker, "field '_maker'", ClearEditText.class);
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", LabelView.class);
    target._handsel = Utils.findRequiredViewAsType(source, R.id.handsel, "field '_handsel'", LabelView.class);
    target._layoutPerson = Utils.findRequiredViewAsType(source, R.id.layoutPerson, "field '_layoutPerson'", ConstraintLayout.class);
    target._layoutTime = Utils.findRequiredViewAsType(source, R.id.layoutTime, "field '_layoutTime'", ConstraintLayout.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them by
    // the activity fails with a NullPointerException.
    target._topbar = null;
    target.bottomPanel = null;
    target._shopImg = null;
    target._shopName = null;
    target._shopAddress = null;
    target._applyPersonName = null;
    target._applyPersonMobile = null;
    target._applyPersonTotal = null;
    target._applyTimeUp = null;
    target._maker = null;
    target._price = null;
    target._handsel = null;
    target._layoutPerson = null;
    target._layoutTime = null;
    target._commit = null;
  }
}
