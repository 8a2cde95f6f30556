/*
 * Binds the six view fields of ChangePswActivity, the three password inputs, the commit button,
 * the top bar and the forgot-password link, to views found by id. unbind nulls them again. The
 * one-argument constructor searches the window's decor view, and the other searches a given root.
 * A second unbind throws IllegalStateException.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // The decor view roots the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different class.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._editOldPsw = Utils.findRequiredViewAsType(source, R.id.editOldPsw, "field '_editOldPsw'", ClearEditText.class);
    target._editNewPsw = Utils.findRequiredViewAsType(source, R.id.editNewPsw, "field '_editNewPsw'", ClearEditText.class);
    target._editeAgainPsw = Utils.findRequiredViewAsType(source, R.id.editeAgainPsw, "field '_editeAgainPsw'", ClearEditText.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
    target._forgetTv = Utils.findRequiredViewAsType(source, R.id.forgetTv, "field '_forgetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePswActivity target = this.target;
    // target is set to null right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._editOldPsw = null;
    target._editNewPsw = null;
    target._editeAgainPsw = null;
    target._commit = null;
    target._forgetTv = null;
  }
}
