/*
 * Binds the eight view fields of AppraiseToOrderActivity to views found by id and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root view it is given. unbind can succeed only once: it drops the held target first
 * and then nulls every field.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class AppraiseToOrderActivity_ViewBinding implements Unbinder {
  private AppraiseToOrderActivity target;

  @UiThread
  public AppraiseToOrderActivity_ViewBinding(AppraiseToOrderActivity target) {
    // The decor view is the root of the whole window, so it contains every id from the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseToOrderActivity_ViewBinding(AppraiseToOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the quoted field if the id is missing
    // or the view is not of the given class.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field '_orderNo'", LabelView.class);
    target._shopImg = Utils.findRequiredViewAsType(source, R.id.shopImg, "field '_shopImg'", ImageView.class);
    target._shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field '_shopName'", TextView.class);
    target._shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field '_shopAddress'", TextView.class);
    target._handsel = Utils.findRequiredViewAsType(source, R.id.handsel, "field '_handsel'", LabelView.class);
    target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseToOrderActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the guard above trip on any later
    // call.
    this.target = null;

    target._topbar = null;
    target._orderNo = null;
    target._shopImg = null;
    target._shopName = null;
    target._shopAddress = null;
    target._handsel = null;
    target._ratingBar = null;
    target._commit = null;
  }
}
