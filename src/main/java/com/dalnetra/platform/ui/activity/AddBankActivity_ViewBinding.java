/*
 * Connects AddBankActivity's view fields to the views in its layout and later detaches them. The
 * one-argument constructor searches the window's decor view while the two-argument one takes any
 * root view; both fill the same seven fields, and unbind may be called at most once.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type; the quoted field name is
    // used in the error raised when a required view is missing or of the wrong type.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target.ivAgreement = Utils.findRequiredViewAsType(source, R.id.iv_agreement, "field 'ivAgreement'", ImageView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", LabelView.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
    target._editName = Utils.findRequiredViewAsType(source, R.id.editName, "field '_editName'", ClearEditText.class);
    target._editBankNum = Utils.findRequiredViewAsType(source, R.id.editBankNum, "field '_editBankNum'", ClearEditText.class);
    target._editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field '_editMobile'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target.ivAgreement = null;
    target.tvCheck = null;
    target._commit = null;
    target._editName = null;
    target._editBankNum = null;
    target._editMobile = null;
  }
}
