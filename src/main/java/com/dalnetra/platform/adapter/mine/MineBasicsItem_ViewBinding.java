/*
 * Looks up the portrait image and the name and signature texts for MineBasicsItem by id, and sets
 * all three back to null on unbind.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class MineBasicsItem_ViewBinding implements Unbinder {
  private MineBasicsItem target;

  @UiThread
  public MineBasicsItem_ViewBinding(MineBasicsItem target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class throws at bind
    // time instead of failing later in setViews or handleData.
    target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", ImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._signature = Utils.findRequiredViewAsType(source, R.id.signature, "field '_signature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBasicsItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._portrait = null;
    target._name = null;
    target._signature = null;
  }
}
