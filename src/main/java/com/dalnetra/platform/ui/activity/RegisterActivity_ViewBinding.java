/*
 * Binds RegisterActivity's view fields to views found by id under a root view, and clears those
 * fields again on unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Every lookup is required: a missing id, or a view of another type, throws an error
 * naming the field instead of leaving the field null. unbind works once; a second call throws
 * because target has already been nulled.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.widget.KeyboardLayout;
import com.dalnetra.platform.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    // The target is kept so that unbind can later clear the fields of this same activity.
    this.target = target;

    target._editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field '_editMobile'", ClearEditText.class);
    target._fastGetCode = Utils.findRequiredViewAsType(source, R.id.fast_get_code, "field '_fastGetCode'", TextView.class);
    target._fastCode = Utils.findRequiredViewAsType(source, R.id.fast_code, "field '_fastCode'", ClearEditText.class);
    target._tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field '_tvCheck1'", TextView.class);
    target._tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field '_tvCheck2'", LabelView.class);
    target.layoutLoginState = Utils.findRequiredViewAsType(source, R.id.layout_login_state, "field 'layoutLoginState'", FrameLayout.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
    target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
    target._mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field '_mainLl'", KeyboardLayout.class);
    target._editPsw = Utils.findRequiredViewAsType(source, R.id.editPsw, "field '_editPsw'", ClearEditText.class);
    target._editPswAgain = Utils.findRequiredViewAsType(source, R.id.editPswAgain, "field '_editPswAgain'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target also serves as the bound flag: it is nulled before the fields, so a repeated unbind
    // fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so these fields no longer
    // keep the view tree alive.
    target._editMobile = null;
    target._fastGetCode = null;
    target._fastCode = null;
    target._tvCheck1 = null;
    target._tvCheck2 = null;
    target.layoutLoginState = null;
    target._commit = null;
    target._scrollView = null;
    target._mainLl = null;
    target._editPsw = null;
    target._editPswAgain = null;
  }
}
