/*
 * Binds SnippetOptionItem's name and value TextViews from the source view. unbind nulls both
 * fields and drops the target reference. Construction must happen on the UI thread before
 * handleData runs.
 */
package com.dalnetra.platform.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SnippetOptionItem_ViewBinding implements Unbinder {
  private SnippetOptionItem target;

  @UiThread
  public SnippetOptionItem_ViewBinding(SnippetOptionItem target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without opName or opValue, or with a view of another
    // class under either id, fails at bind time.
    target._opName = Utils.findRequiredViewAsType(source, R.id.opName, "field '_opName'", TextView.class);
    target._opValue = Utils.findRequiredViewAsType(source, R.id.opValue, "field '_opValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetOptionItem target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._opName = null;
    target._opValue = null;
  }
}
