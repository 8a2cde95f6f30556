/*
 * Binds SnippetShopItem's image and three TextViews from the source view, and nulls them on
 * unbind. The constructor runs on the UI thread and must come before handleData. unbind can run
 * only once.
 */
package com.dalnetra.platform.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SnippetShopItem_ViewBinding implements Unbinder {
  private SnippetShopItem target;

  @UiThread
  public SnippetShopItem_ViewBinding(SnippetShopItem target, View source) {
    this.target = target;

    // Each of the four lookups is required. A missing id, or a view of the wrong class, throws an
    // exception naming the field.
    target._shopImg = Utils.findRequiredViewAsType(source, R.id.shopImg, "field '_shopImg'", ImageView.class);
    target._orderStateDesc = Utils.findRequiredViewAsType(source, R.id.orderStateDesc, "field '_orderStateDesc'", TextView.class);
    target._shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field '_shopName'", TextView.class);
    target._shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field '_shopAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetShopItem target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._shopImg = null;
    target._orderStateDesc = null;
    target._shopName = null;
    target._shopAddress = null;
  }
}
