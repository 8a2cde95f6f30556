/*
 * Attaches SnippetWebViewItem's single AdvancedWebView field to the view with id webView under
 * source, failing at bind time if it is missing or of another type; unbind sets the field back to
 * null.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

import im.delight.android.webview.AdvancedWebView;

public class SnippetWebViewItem_ViewBinding implements Unbinder {
  private SnippetWebViewItem target;

  @UiThread
  public SnippetWebViewItem_ViewBinding(SnippetWebViewItem target, View source) {
    this.target = target;

    target._webView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_webView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetWebViewItem target = this.target;
    // Rejects a second unbind, as target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._webView = null;
  }
}
