/*
 * Looks up the ten views of the post-detail row by id under a root view, stores them in the fields
 * of TieziDetailsAdapter, and clears them again on unbind(). Each lookup throws if its id is
 * missing or the view has another type, so the root must contain all ten. The lookups do not
 * depend on each other, so their order does not matter.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.lormerix.library.common.widget.DrawableCenterTextView;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.dalnetra.platform.R;

public class TieziDetailsAdapter_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run. That null is what makes a repeated unbind() fail.
   */
  private TieziDetailsAdapter target;

  @UiThread
  public TieziDetailsAdapter_ViewBinding(TieziDetailsAdapter target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", THDRadiusImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._topTag = Utils.findRequiredViewAsType(source, R.id.topTag, "field '_topTag'", THDRoundTextView.class);
    target._collect = Utils.findRequiredViewAsType(source, R.id.collect, "field '_collect'", DrawableCenterTextView.class);
    // The grid is stored as a raw NineGridImageView; the field's String element type is not
    // checked at runtime.
    target.nglImages = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'nglImages'", NineGridImageView.class);
    target._commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field '_commentNum'", DrawableCenterTextView.class);
    target._giveupNum = Utils.findRequiredViewAsType(source, R.id.giveupNum, "field '_giveupNum'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziDetailsAdapter target = this.target;
    // Because the target is nulled before the fields are cleared, unbind() works only once: a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._portrait = null;
    target._name = null;
    target._time = null;
    target._content = null;
    target._topTag = null;
    target._collect = null;
    target.nglImages = null;
    target._commentNum = null;
    target._giveupNum = null;
  }
}
