/*
 * Connects the seven views of a home store card to ShopItem via ButterKnife and drops every
 * reference on unbind, so the item no longer points at the card's view tree.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.roundwidget.THDRoundButton;
import com.dalnetra.platform.R;

public class ShopItem_ViewBinding implements Unbinder {
  private ShopItem target;

  @UiThread
  public ShopItem_ViewBinding(ShopItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or names a view of
    // another type; the lookups run in order, so the first bad id stops the rest.
    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
    target._grade = Utils.findRequiredViewAsType(source, R.id.grade, "field '_grade'", TextView.class);
    target._isBus = Utils.findRequiredViewAsType(source, R.id.isBus, "field '_isBus'", THDRoundButton.class);
    target._text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field '_text1'", TextView.class);
    target._text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field '_text2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopItem target = this.target;
    // Only one unbind is allowed; target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._img = null;
    target._title = null;
    target._ratingBar = null;
    target._grade = null;
    target._isBus = null;
    target._text1 = null;
    target._text2 = null;
  }
}
