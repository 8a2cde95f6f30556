/*
 * Finds the eight views of SetNewPswActivity by resource id under a root view, writes them into
 * the activity's fields, and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, so it works only once the layout is set. Every lookup is required: a
 * missing view or a view of another type throws from the constructor with the field name in the
 * message. The layout must therefore contain each id with a compatible type.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class SetNewPswActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. The first unbind sets it to null, so any later unbind throws.
   */
  private SetNewPswActivity target;

  @UiThread
  public SetNewPswActivity_ViewBinding(SetNewPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPswActivity_ViewBinding(SetNewPswActivity target, View source) {
    this.target = target;

    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    // fast_get_code goes to _fastGetCode and fast_code goes to _fastCode. Renaming either side
    // must keep this pairing with the activity's onRxClick and callback.
    target._fastGetCode = Utils.findRequiredViewAsType(source, R.id.fast_get_code, "field '_fastGetCode'", TextView.class);
    target._fastCode = Utils.findRequiredViewAsType(source, R.id.fast_code, "field '_fastCode'", ClearEditText.class);
    // layout_code is read as a RelativeLayout, so the view with that id in the layout must be one.
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", RelativeLayout.class);
    target._editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field '_editMobile'", ClearEditText.class);
    target._editPsw = Utils.findRequiredViewAsType(source, R.id.editPsw, "field '_editPsw'", ClearEditText.class);
    target._editPswAgain = Utils.findRequiredViewAsType(source, R.id.editPswAgain, "field '_editPswAgain'", ClearEditText.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._fastGetCode = null;
    target._fastCode = null;
    target.layoutCode = null;
    target._editMobile = null;
    target._editPsw = null;
    target._editPswAgain = null;
    target._commit = null;
  }
}
