/*
 * Copies the five views of one search-result row from a root view into the matching fields of
 * TieZiUserSearchAdapter, and clears them again. The constructor looks up each view by id under
 * source and casts it to the field's widget type. It throws if an id is absent or the view has
 * another type, so the root must hold all five views. unbind() nulls the target before the fields,
 * so a second call throws instead of clearing twice.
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

public class TieZiUserSearchAdapter_ViewBinding implements Unbinder {
  private TieZiUserSearchAdapter target;

  @UiThread
  public TieZiUserSearchAdapter_ViewBinding(TieZiUserSearchAdapter target, View source) {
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
    TieZiUserSearchAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._portrait = null;
    target._name = null;
    target._time = null;
    target._content = null;
    target._nglImages = null;
  }
}
