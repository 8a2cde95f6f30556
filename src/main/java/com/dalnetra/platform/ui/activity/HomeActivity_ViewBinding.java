/*
 * Connects HomeActivity's bottom navigation bar and fragment container fields to the views with
 * ids bottomNavigatorView and container, and clears both on unbind.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view is used as the search root, which covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target._bottomNavigatorView = Utils.findRequiredViewAsType(source, R.id.bottomNavigatorView, "field '_bottomNavigatorView'", TBottomNavigationBar.class);
    // Each lookup fails when its id is missing or the view has another type.
    target._container = Utils.findRequiredViewAsType(source, R.id.container, "field '_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Throws on a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._bottomNavigatorView = null;
    target._container = null;
  }
}
