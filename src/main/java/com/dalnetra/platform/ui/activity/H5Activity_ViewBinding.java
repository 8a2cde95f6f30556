/*
 * Binds H5Activity's top bar and web view fields to their layout views by id, searching the
 * window's decor view unless a root is given, and clears both fields on unbind.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

import im.delight.android.webview.AdvancedWebView;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type stops binding with an error.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field '_mWebView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._mWebView = null;
  }
}
