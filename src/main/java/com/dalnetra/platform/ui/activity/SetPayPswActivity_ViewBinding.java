/*
 * Finds seven views of SetPayPswActivity by id under a root view, stores them in the activity's
 * fields, and clears them on unbind. When only the activity is given, the search root is the
 * window's decor view, so the layout must already be set. Every view is required: a missing id, or
 * a view of another type, throws in the constructor and names the field.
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

public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  @UiThread
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    // fast_get_code must be a TextView, because the activity passes this field to the presenter's
    // countdown.
    target._fastGetCode = Utils.findRequiredViewAsType(source, R.id.fast_get_code, "field '_fastGetCode'", TextView.class);
    target._editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field '_editMobile'", ClearEditText.class);
    target._fastCode = Utils.findRequiredViewAsType(source, R.id.fast_code, "field '_fastCode'", ClearEditText.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
    target._editNewPsw = Utils.findRequiredViewAsType(source, R.id.editNewPsw, "field '_editNewPsw'", ClearEditText.class);
    target._editAgainPsw = Utils.findRequiredViewAsType(source, R.id.editAgainPsw, "field '_editAgainPsw'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPswActivity target = this.target;
    // Checking the target first makes a second unbind throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._fastGetCode = null;
    target._editMobile = null;
    target._fastCode = null;
    target._commit = null;
    target._editNewPsw = null;
    target._editAgainPsw = null;
  }
}
