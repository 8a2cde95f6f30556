/*
 * Connects a BankItem to its row layout: the constructor finds each of the five views by id inside
 * source and stores it in the matching BankItem field, and unbind clears those fields and drops
 * the target.
 */
package com.dalnetra.platform.adapter.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.roundwidget.THDRoundRelativeLayout;
import com.dalnetra.platform.R;

/**
 * 银行卡的item
 */

public class BankItem_ViewBinding implements Unbinder {
  private BankItem target;

  @UiThread
  public BankItem_ViewBinding(BankItem target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view is
    // not of the given class, so the layout and these fields must stay in step.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", THDRoundRelativeLayout.class);
    target._bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field '_bankName'", TextView.class);
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bankType, "field 'bankType'", TextView.class);
    target._delete = Utils.findRequiredViewAsType(source, R.id.delete, "field '_delete'", ImageView.class);
    target._bankNo = Utils.findRequiredViewAsType(source, R.id.bankNo, "field '_bankNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankItem target = this.target;
    // target is nulled just below on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target._bankName = null;
    target.bankType = null;
    target._delete = null;
    target._bankNo = null;
  }
}
