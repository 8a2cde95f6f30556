/*
 * Connects SnippetBottomItem's single panel field to the panel view found under the source view,
 * and unbind clears it again. The constructor must run on the UI thread, and unbind may be called
 * only once.
 */
package com.dalnetra.platform.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.OrderBottomPanel;

public class SnippetBottomItem_ViewBinding implements Unbinder {
  private SnippetBottomItem target;

  @UiThread
  public SnippetBottomItem_ViewBinding(SnippetBottomItem target, View source) {
    this.target = target;

    // A required lookup throws if the panel id is missing or the view is not an OrderBottomPanel.
    target._panel = Utils.findRequiredViewAsType(source, R.id.panel, "field '_panel'", OrderBottomPanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetBottomItem target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._panel = null;
  }
}
