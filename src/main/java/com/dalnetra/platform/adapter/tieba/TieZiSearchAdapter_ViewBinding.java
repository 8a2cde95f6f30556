/*
 * Attaches TieZiSearchAdapter's five view fields to the views found by id and type under a row's
 * root, and nulls them on unbind. A lookup fails with the field's name if its view is missing or
 * of the wrong class. The pinned tag in the shared row layout is not looked up. Clearing the
 * target first makes a second unbind throw.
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
import com.dalnetra.platform.R;

public class TieZiSearchAdapter_ViewBinding implements Unbinder {
  private TieZiSearchAdapter target;

  @UiThread
  public TieZiSearchAdapter_ViewBinding(TieZiSearchAdapter target, View source) {
    this.target = target;

    target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", THDRadiusImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._nglImages = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field '_nglImages'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieZiSearchAdapter target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._portrait = null;
    target._name = null;
    target._time = null;
    target._content = null;
    target._nglImages = null;
  }
}
