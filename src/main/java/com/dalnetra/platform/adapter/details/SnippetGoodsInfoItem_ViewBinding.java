/*
 * Assigns the goods name text, the cost label and the intro text from the inflated row to the
 * SnippetGoodsInfoItem fields, and clears them on unbind. findRequiredViewAsType throws when an id
 * is absent or its view has another type.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.dalnetra.platform.R;

public class SnippetGoodsInfoItem_ViewBinding implements Unbinder {
  private SnippetGoodsInfoItem target;

  @UiThread
  public SnippetGoodsInfoItem_ViewBinding(SnippetGoodsInfoItem target, View source) {
    this.target = target;

    target._goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field '_goodsName'", TextView.class);
    target._cost = Utils.findRequiredViewAsType(source, R.id.cost, "field '_cost'", LabelView.class);
    target._intro = Utils.findRequiredViewAsType(source, R.id.intro, "field '_intro'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetGoodsInfoItem target = this.target;
    // A repeated unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._goodsName = null;
    target._cost = null;
    target._intro = null;
  }
}
