/*
 * Connects a SnippetTitleItem to the views of its inflated row: the constructor looks up five
 * views under source by id and stores them in the item's fields, and unbind clears them again.
 * Each lookup goes through ButterKnife's findRequiredViewAsType, so a missing id or a view of the
 * wrong class fails at bind time instead of surfacing later as a null field.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SnippetTitleItem_ViewBinding implements Unbinder {
  private SnippetTitleItem target;

  @UiThread
  public SnippetTitleItem_ViewBinding(SnippetTitleItem target, View source) {
    this.target = target;

    target._price = Utils.findRequiredViewAsType(source, R.id.price, "field '_price'", TextView.class);
    target._distance = Utils.findRequiredViewAsType(source, R.id.distance, "field '_distance'", TextView.class);
    target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
    target._grade = Utils.findRequiredViewAsType(source, R.id.grade, "field '_grade'", TextView.class);
    target._scenicName = Utils.findRequiredViewAsType(source, R.id.scenicName, "field '_scenicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetTitleItem target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._price = null;
    target._distance = null;
    target._ratingBar = null;
    target._grade = null;
    target._scenicName = null;
  }
}
