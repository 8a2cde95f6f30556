/*
 * Binds the splash activity's root RelativeLayout to its root field and clears it on unbind. The
 * one-argument constructor binds against the window's decor view. Unbind may run only once.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class EntrySplashActivity_ViewBinding implements Unbinder {
  private EntrySplashActivity target;

  @UiThread
  public EntrySplashActivity_ViewBinding(EntrySplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrySplashActivity_ViewBinding(EntrySplashActivity target, View source) {
    this.target = target;

    // Throws if the view tree has no R.id.root view, or if that view is not a RelativeLayout.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrySplashActivity target = this.target;
    // The first unbind nulls target, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
  }
}
