/*
 * Binds ScenicAreaItem's image and name fields to the views with ids img and text under source,
 * and unbind nulls them. A missing view or a view of another class makes the constructor throw.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.dalnetra.platform.R;

public class ScenicAreaItem_ViewBinding implements Unbinder {
  private ScenicAreaItem target;

  @UiThread
  public ScenicAreaItem_ViewBinding(ScenicAreaItem target, View source) {
    this.target = target;

    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", THDRadiusImageView.class);
    target._text = Utils.findRequiredViewAsType(source, R.id.text, "field '_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicAreaItem target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._img = null;
    target._text = null;
  }
}
