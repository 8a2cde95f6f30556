/*
 * Assigns the service and confirm text views from the inflated panel to the SnippetBottomPanelItem
 * fields and nulls them on unbind. Binding has to happen before setViews, which attaches click
 * listeners to these fields.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.dalnetra.platform.R;

public class SnippetBottomPanelItem_ViewBinding implements Unbinder {
  private SnippetBottomPanelItem target;

  @UiThread
  public SnippetBottomPanelItem_ViewBinding(SnippetBottomPanelItem target, View source) {
    this.target = target;

    target._service = Utils.findRequiredViewAsType(source, R.id.service, "field '_service'", AlphaTextView.class);
    target._confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field '_confirm'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetBottomPanelItem target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._service = null;
    target._confirm = null;
  }
}
