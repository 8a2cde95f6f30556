/*
 * Connects InputMoneyActivity's seven view fields (the top bar, amount input, both option rows
 * with their check images, and the commit button) to views by id, and nulls all of them on unbind.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaImageButton;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class InputMoneyActivity_ViewBinding implements Unbinder {
  private InputMoneyActivity target;

  @UiThread
  public InputMoneyActivity_ViewBinding(InputMoneyActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMoneyActivity_ViewBinding(InputMoneyActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is missing or the view has another type, so the layout must
    // contain all seven views.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.inputMoney, "field 'inputMoney'", ClearEditText.class);
    target.child1Img = Utils.findRequiredViewAsType(source, R.id.child_1_img, "field 'child1Img'", AlphaImageButton.class);
    target._child1 = Utils.findRequiredViewAsType(source, R.id.child_1, "field '_child1'", RelativeLayout.class);
    target.child2Img = Utils.findRequiredViewAsType(source, R.id.child_2_img, "field 'child2Img'", AlphaImageButton.class);
    target._child2 = Utils.findRequiredViewAsType(source, R.id.child_2, "field '_child2'", RelativeLayout.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputMoneyActivity target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target.inputMoney = null;
    target.child1Img = null;
    target._child1 = null;
    target.child2Img = null;
    target._child2 = null;
    target._commit = null;
  }
}
