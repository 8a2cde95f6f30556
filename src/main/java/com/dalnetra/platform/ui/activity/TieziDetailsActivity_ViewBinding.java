/*
 * Binds the seven views that TieziDetailsActivity declares with @BindView by looking each id up in
 * a root view and casting it to the field's type. The one-argument constructor uses the activity
 * window's decor view as that root. unbind clears every field and the stored target.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;

public class TieziDetailsActivity_ViewBinding implements Unbinder {
  private TieziDetailsActivity target;

  @UiThread
  public TieziDetailsActivity_ViewBinding(TieziDetailsActivity target) {
    // Uses the whole window as the lookup root, so all seven ids must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziDetailsActivity_ViewBinding(TieziDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with a message naming the field if its id is missing
    // or has the wrong type.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field '_emptyView'", THDEmptyView.class);
    target._mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_mRecyclerView'", EmptyRecyclerView.class);
    target._thdHeadFrame = Utils.findRequiredViewAsType(source, R.id.thd_head_frame, "field '_thdHeadFrame'", THDPtrFrameLayout.class);
    target._layoutInput = Utils.findRequiredViewAsType(source, R.id.layoutInput, "field '_layoutInput'", LinearLayout.class);
    target._editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field '_editComment'", EditText.class);
    target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", AlphaTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._topbar = null;
    target._emptyView = null;
    target._mRecyclerView = null;
    target._thdHeadFrame = null;
    target._layoutInput = null;
    target._editComment = null;
    target._commit = null;
  }
}
