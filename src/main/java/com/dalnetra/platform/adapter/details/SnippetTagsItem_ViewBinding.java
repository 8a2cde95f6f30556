/*
 * Assigns the flexbox container from the inflated tags row to SnippetTagsItem and nulls it on
 * unbind. handleData adds chips to this field, so binding must come first.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnetra.platform.R;

public class SnippetTagsItem_ViewBinding implements Unbinder {
  private SnippetTagsItem target;

  @UiThread
  public SnippetTagsItem_ViewBinding(SnippetTagsItem target, View source) {
    this.target = target;

    target.flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexbox'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetTagsItem target = this.target;
    // Unbinding a second time throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexbox = null;
  }
}
