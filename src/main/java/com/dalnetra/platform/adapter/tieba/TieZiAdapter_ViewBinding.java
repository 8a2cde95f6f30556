/*
 * Attaches TieZiAdapter's six view fields, including the pinned tag and the image grid, to the
 * views found by id under a row's root, and clears them again on unbind. Each lookup checks the
 * view's type as well as its presence, and fails with an error naming the field if the layout
 * lacks it. unbind nulls the target before the fields, so it may run only once.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.dalnetra.platform.R;

public class TieZiAdapter_ViewBinding implements Unbinder {
  private TieZiAdapter target;

  @UiThread
  public TieZiAdapter_ViewBinding(TieZiAdapter target, View source) {
    this.target = target;

    target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", THDRadiusImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._topTag = Utils.findRequiredViewAsType(source, R.id.topTag, "field '_topTag'", THDRoundTextView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    // Only the grid's class is checked, not its generic type.
    target._nglImages = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field '_nglImages'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieZiAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._portrait = null;
    target._name = null;
    target._time = null;
    target._topTag = null;
    target._content = null;
    target._nglImages = null;
  }
}
