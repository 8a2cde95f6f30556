/*
 * Binds SnippetPart1Item's three LabelViews, price, person and mobile, from the source view, and
 * clears them on unbind. The constructor must run on the UI thread before the item's handleData
 * uses the fields.
 */
package com.dalnetra.platform.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.dalnetra.platform.R;

public class SnippetPart1Item_ViewBinding implements Unbinder {
  private SnippetPart1Item target;

  @UiThread
  public SnippetPart1Item_ViewBinding(SnippetPart1Item target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view that is not a LabelView throws an exception
    // naming the field.
    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", LabelView.class);
    target._person = Utils.findRequiredViewAsType(source, R.id.person, "field '_person'", LabelView.class);
    target._mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field '_mobile'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetPart1Item target = this.target;
    // unbind works once. A repeated call sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._price = null;
    target._person = null;
    target._mobile = null;
  }
}
