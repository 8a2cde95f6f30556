/*
 * Connects LoginActivity's @BindView fields to views in its layout and clears them again. The
 * one-argument constructor looks up views from the window's decor view, and the two-argument one
 * from any given root. Each field is found by id and checked against its expected type. unbind
 * nulls every field the constructor set, and it can run only once per binding object.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.widget.KeyboardLayout;
import com.dalnetra.platform.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, and the quoted field name appears in that error. A layout change that drops one of
    // these ids therefore fails here, at bind time.
    target._mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field '_mainLl'", KeyboardLayout.class);
    target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
    target._mTabSegment = Utils.findRequiredViewAsType(source, R.id.tab, "field '_mTabSegment'", THDTabSegment.class);
    target._fastMobile = Utils.findRequiredViewAsType(source, R.id.fastMobile, "field '_fastMobile'", ClearEditText.class);
    target.layoutFastMobile = Utils.findRequiredViewAsType(source, R.id.layout_fast_mobile, "field 'layoutFastMobile'", RelativeLayout.class);
    target.yzm01 = Utils.findRequiredViewAsType(source, R.id.yzm_01, "field 'yzm01'", ImageView.class);
    target._fastGetCode = Utils.findRequiredViewAsType(source, R.id.fast_get_code, "field '_fastGetCode'", TextView.class);
    target._fastCode = Utils.findRequiredViewAsType(source, R.id.fast_code, "field '_fastCode'", ClearEditText.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", RelativeLayout.class);
    target._fastLogin = Utils.findRequiredViewAsType(source, R.id.fast_login, "field '_fastLogin'", RelativeLayout.class);
    target.normalMobile = Utils.findRequiredViewAsType(source, R.id.normal_mobile, "field 'normalMobile'", ImageView.class);
    target._normalUsername = Utils.findRequiredViewAsType(source, R.id.normal_username, "field '_normalUsername'", ClearEditText.class);
    target.layoutNormalMobile = Utils.findRequiredViewAsType(source, R.id.layout_normal_mobile, "field 'layoutNormalMobile'", RelativeLayout.class);
    target.yzm02 = Utils.findRequiredViewAsType(source, R.id.yzm_02, "field 'yzm02'", ImageView.class);
    target._psw = Utils.findRequiredViewAsType(source, R.id.psw, "field '_psw'", ClearEditText.class);
    target._normalLogin = Utils.findRequiredViewAsType(source, R.id.normal_login, "field '_normalLogin'", RelativeLayout.class);
    target.layoutLoginState = Utils.findRequiredViewAsType(source, R.id.layout_login_state, "field 'layoutLoginState'", FrameLayout.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
    target._tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field '_tvRegister'", TextView.class);
    target._tvForget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field '_tvForget'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, and a second call throws
    // IllegalStateException instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same twenty fields set in the constructor are cleared here, so a field added to
    // LoginActivity with @BindView needs a line in both places.
    target._mainLl = null;
    target._scrollView = null;
    target._mTabSegment = null;
    target._fastMobile = null;
    target.layoutFastMobile = null;
    target.yzm01 = null;
    target._fastGetCode = null;
    target._fastCode = null;
    target.layoutCode = null;
    target._fastLogin = null;
    target.normalMobile = null;
    target._normalUsername = null;
    target.layoutNormalMobile = null;
    target.yzm02 = null;
    target._psw = null;
    target._normalLogin = null;
    target.layoutLoginState = null;
    target._commit = null;
    target._tvRegister = null;
    target._tvForget = null;
  }
}
