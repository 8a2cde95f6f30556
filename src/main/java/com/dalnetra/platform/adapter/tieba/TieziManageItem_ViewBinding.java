/*
 * Fills the six view fields of TieziManageItem from a root view by id and clears them on unbind().
 * A lookup throws if its id is absent or the view is not of the field's type. The root must
 * therefore hold all six views before TieziManageItem writes to them.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.DrawableCenterTextView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.dalnetra.platform.R;

public class TieziManageItem_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); once it is null, any later unbind() throws
   * IllegalStateException.
   */
  private TieziManageItem target;

  @UiThread
  public TieziManageItem_ViewBinding(TieziManageItem target, View source) {
    this.target = target;

    target._collect = Utils.findRequiredViewAsType(source, R.id.collect, "field '_collect'", DrawableCenterTextView.class);
    target._commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field '_commentNum'", DrawableCenterTextView.class);
    target._giveupNum = Utils.findRequiredViewAsType(source, R.id.giveupNum, "field '_giveupNum'", DrawableCenterTextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", TextView.class);
    target._topTag = Utils.findRequiredViewAsType(source, R.id.topTag, "field '_topTag'", THDRoundTextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziManageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._collect = null;
    target._commentNum = null;
    target._giveupNum = null;
    target._title = null;
    target._topTag = null;
    target._time = null;
  }
}
