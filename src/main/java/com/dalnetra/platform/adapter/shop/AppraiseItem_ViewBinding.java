/*
 * Binds the avatar, name, time, rating bar and score views of a review row to AppraiseItem, and
 * releases them in unbind.
 */
package com.dalnetra.platform.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.dalnetra.platform.R;

public class AppraiseItem_ViewBinding implements Unbinder {
  private AppraiseItem target;

  @UiThread
  public AppraiseItem_ViewBinding(AppraiseItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent or its view has the
    // wrong class, so the layout must contain all five views.
    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field '_ratingBar'", RatingBar.class);
    target._grade = Utils.findRequiredViewAsType(source, R.id.grade, "field '_grade'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseItem target = this.target;
    // unbind may run once; clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._img = null;
    target._name = null;
    target._time = null;
    target._ratingBar = null;
    target._grade = null;
  }
}
