/*
 * Looks up seven views of SearchGoodsActivity by resource id under a root view and stores each in
 * the matching activity field, then clears those fields again on unbind. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set when
 * it runs. Each lookup goes through Utils.findRequiredViewAsType, which throws when the view is
 * absent or has another type and names the field in the message. An instance binds once and
 * unbinds once, and any unbind after the first throws.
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

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after the first unbind, which is how a
   * repeated unbind is detected.
   */
  private SearchGoodsActivity target;

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target, View source) {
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
    SearchGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._cancel = null;
    target._toolbar = null;
    target._delete = null;
    target._editSearch = null;
    target._flexbox = null;
    target._layoutSearch = null;
    target.container = null;
  }
}
