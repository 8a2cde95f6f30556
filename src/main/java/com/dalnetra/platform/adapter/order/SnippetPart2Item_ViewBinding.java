/*
 * Binds SnippetPart2Item's totals, time and marker LabelViews from the source view, and clears
 * them on unbind. The constructor must run on the UI thread before the item's handleData uses the
 * fields.
 */
package com.dalnetra.platform.adapter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.dalnetra.platform.R;

public class SnippetPart2Item_ViewBinding implements Unbinder {
  private SnippetPart2Item target;

  @UiThread
  public SnippetPart2Item_ViewBinding(SnippetPart2Item target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if an id is missing or is not a LabelView.
    target._totals = Utils.findRequiredViewAsType(source, R.id.totals, "field '_totals'", LabelView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", LabelView.class);
    target._marker = Utils.findRequiredViewAsType(source, R.id.marker, "field '_marker'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetPart2Item target = this.target;
    // Only the first unbind succeeds. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._totals = null;
    target._time = null;
    target._marker = null;
  }
}
