/*
 * Assigns the address text view from the inflated map row to SnippetMapItem and clears it on
 * unbind. Binding throws if the shopAddress id is missing or is not a TextView.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SnippetMapItem_ViewBinding implements Unbinder {
  private SnippetMapItem target;

  @UiThread
  public SnippetMapItem_ViewBinding(SnippetMapItem target, View source) {
    this.target = target;

    target._shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field '_shopAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetMapItem target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._shopAddress = null;
  }
}
