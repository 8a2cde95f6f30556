/*
 * Binds SnippetTuItem's text and image fields to the views with ids content and img under source,
 * and unbind sets both back to null. Either lookup throws at once if its view is missing or has
 * another class.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SnippetTuItem_ViewBinding implements Unbinder {
  private SnippetTuItem target;

  @UiThread
  public SnippetTuItem_ViewBinding(SnippetTuItem target, View source) {
    this.target = target;

    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetTuItem target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._content = null;
    target._img = null;
  }
}
