/*
 * Binds the views declared with @BindView in TieziSearchActivity and releases them. The
 * constructors look up each view by id under a root view and assign it to the matching field.
 * unbind nulls those fields and can be called only once.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.lormerix.library.common.widget.ClearEditText;
import com.dalnetra.platform.R;

public class TieziSearchActivity_ViewBinding implements Unbinder {
  private TieziSearchActivity target;

  @UiThread
  public TieziSearchActivity_ViewBinding(TieziSearchActivity target) {
    // Uses the window's decor view as the root, so the lookup spans the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziSearchActivity_ViewBinding(TieziSearchActivity target, View source) {
    this.target = target;

    target._cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field '_cancel'", TextView.class);
    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", RelativeLayout.class);
    target._delete = Utils.findRequiredViewAsType(source, R.id.delete, "field '_delete'", ImageView.class);
    target._editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field '_editSearch'", ClearEditText.class);
    target._flexbox = Utils.findRequiredViewAsType(source, R.id.flexbox, "field '_flexbox'", FlexboxLayout.class);
    target._layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field '_layoutSearch'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziSearchActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once the binding is
    // released.
    target._cancel = null;
    target._toolbar = null;
    target._delete = null;
    target._editSearch = null;
    target._flexbox = null;
    target._layoutSearch = null;
    target.container = null;
  }
}
