/*
 * Fills the six view fields of TieziPersonItem by id from a root view and nulls them on unbind().
 * Every lookup is required, so a missing id or a view of another type throws while the row is
 * being bound. The failure shows up there, not later when handleData writes to the field.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.dalnetra.platform.R;

public class TieziPersonItem_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind() before the fields, so only the first unbind() succeeds and later calls
   * throw IllegalStateException.
   */
  private TieziPersonItem target;

  @UiThread
  public TieziPersonItem_ViewBinding(TieziPersonItem target, View source) {
    this.target = target;

    // The lookup order has no effect, because each view is found independently under source.
    target._bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field '_bgImage'", ImageView.class);
    target._search = Utils.findRequiredViewAsType(source, R.id.search, "field '_search'", THDRoundTextView.class);
    target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", THDRadiusImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._signature = Utils.findRequiredViewAsType(source, R.id.signature, "field '_signature'", TextView.class);
    target._tieziTotal = Utils.findRequiredViewAsType(source, R.id.tieziTotal, "field '_tieziTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziPersonItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._bgImage = null;
    target._search = null;
    target._portrait = null;
    target._name = null;
    target._signature = null;
    target._tieziTotal = null;
  }
}
