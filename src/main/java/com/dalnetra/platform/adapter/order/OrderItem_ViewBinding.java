/*
 * Connects OrderItem's view fields to the views inside one row. The constructor looks up each id
 * under the source view, checks that the view has the expected class and stores it on the target.
 * unbind nulls those fields and drops the target, so the item no longer holds the row's views. The
 * constructor must run on the UI thread before OrderItem.handleData touches any field.
 */
package com.dalnetra.platform.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.OrderBottomPanel;

public class OrderItem_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. unbind uses a null value here to detect a
   * repeated call.
   */
  private OrderItem target;

  @UiThread
  public OrderItem_ViewBinding(OrderItem target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field (here '_shopName') if the id is
    // absent or the view has another class, so a layout mismatch shows up at bind time.
    target._shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field '_shopName'", TextView.class);
    target._state = Utils.findRequiredViewAsType(source, R.id.state, "field '_state'", TextView.class);
    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", ImageView.class);
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", LabelView.class);
    target._part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field '_part1'", TextView.class);
    target._reserveName = Utils.findRequiredViewAsType(source, R.id.reserveName, "field '_reserveName'", TextView.class);
    target._mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field '_mobile'", TextView.class);
    target._population = Utils.findRequiredViewAsType(source, R.id.population, "field '_population'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._panel = Utils.findRequiredViewAsType(source, R.id.panel, "field '_panel'", OrderBottomPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItem target = this.target;
    // unbind is single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even the first call leaves this binding
    // holding nothing.
    this.target = null;

    target._shopName = null;
    target._state = null;
    target._img = null;
    target._price = null;
    target._part1 = null;
    target._reserveName = null;
    target._mobile = null;
    target._population = null;
    target._time = null;
    target._panel = null;
  }
}
