/*
 * Binds the views of ApplyAuthActivity and releases them later. The constructors look up each view
 * by its id inside a source view, the window's decor view by default, check its type and store it
 * in the activity field of the same name. unbind nulls every one of those fields and the stored
 * target. A second unbind throws.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class ApplyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: it is non-null after construction and null once unbind has run.
   */
  private ApplyAuthActivity target;

  @UiThread
  public ApplyAuthActivity_ViewBinding(ApplyAuthActivity target) {
    // Searching from the decor view covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAuthActivity_ViewBinding(ApplyAuthActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different type. That failure happens during binding, not at first use.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field '_companyName'", ClearEditText.class);
    target._companyNo = Utils.findRequiredViewAsType(source, R.id.companyNo, "field '_companyNo'", ClearEditText.class);
    target._companyBoss = Utils.findRequiredViewAsType(source, R.id.companyBoss, "field '_companyBoss'", ClearEditText.class);
    target._mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field '_mobile'", ClearEditText.class);
    target._bossNumber = Utils.findRequiredViewAsType(source, R.id.bossNumber, "field '_bossNumber'", ClearEditText.class);
    target._shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field '_shopName'", ClearEditText.class);
    target._shopAddress = Utils.findRequiredViewAsType(source, R.id.shopAddress, "field '_shopAddress'", ClearEditText.class);
    target._remark = Utils.findRequiredViewAsType(source, R.id.remark, "field '_remark'", ClearEditText.class);
    target._shopType = Utils.findRequiredViewAsType(source, R.id.shopType, "field '_shopType'", TextView.class);
    target._scrx = Utils.findRequiredViewAsType(source, R.id.scrx, "field '_scrx'", ImageView.class);
    target._scgh = Utils.findRequiredViewAsType(source, R.id.scgh, "field '_scgh'", ImageView.class);
    target._shopPic = Utils.findRequiredViewAsType(source, R.id.shopPic, "field '_shopPic'", ImageView.class);
    target._buslicense = Utils.findRequiredViewAsType(source, R.id.buslicense, "field '_buslicense'", ImageView.class);
    target._licence = Utils.findRequiredViewAsType(source, R.id.licence, "field '_licence'", ImageView.class);
    // Unlike the others, this field has no leading underscore; the name must match the activity's
    // field exactly.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", THDEmptyView.class);
    target._rule = Utils.findRequiredViewAsType(source, R.id.rule, "field '_rule'", TextView.class);
    target._textTip = Utils.findRequiredViewAsType(source, R.id.textTip, "field '_textTip'", LabelView.class);
    target._callService = Utils.findRequiredViewAsType(source, R.id.callService, "field '_callService'", LabelView.class);
    target._shopArea = Utils.findRequiredViewAsType(source, R.id.shopArea, "field '_shopArea'", TextView.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAuthActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that
    // may already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so this binding keeps no reference to
    // the activity afterwards.
    this.target = null;

    // Nulling each field drops the activity's references to its views; using any of them after
    // this throws NullPointerException.
    target._topbar = null;
    target._companyName = null;
    target._companyNo = null;
    target._companyBoss = null;
    target._mobile = null;
    target._bossNumber = null;
    target._shopName = null;
    target._shopAddress = null;
    target._remark = null;
    target._shopType = null;
    target._scrx = null;
    target._scgh = null;
    target._shopPic = null;
    target._buslicense = null;
    target._licence = null;
    target.emptyView = null;
    target._rule = null;
    target._textTip = null;
    target._callService = null;
    target._shopArea = null;
    target._commit = null;
  }
}
