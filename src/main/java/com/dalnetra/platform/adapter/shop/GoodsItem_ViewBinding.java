/*
 * Attaches the image, name and price views of a product row to GoodsItem through ButterKnife and
 * detaches them on unbind.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.dalnetra.platform.R;

public class GoodsItem_ViewBinding implements Unbinder {
  private GoodsItem target;

  @UiThread
  public GoodsItem_ViewBinding(GoodsItem target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException.
    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._cost = Utils.findRequiredViewAsType(source, R.id.cost, "field '_cost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItem target = this.target;
    // Guards against a second unbind, since target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._img = null;
    target._content = null;
    target._cost = null;
  }
}
