/*
 * Binds ModuleItem's icon and name views by the ids item_category and module_name, and nulls both
 * on unbind.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class ModuleItem_ViewBinding implements Unbinder {
  private ModuleItem target;

  @UiThread
  public ModuleItem_ViewBinding(ModuleItem target, View source) {
    this.target = target;

    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", ImageView.class);
    target.moduleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'moduleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind fail at the check above, rather than
    // nulling the fields a second time.
    this.target = null;

    target.itemCategory = null;
    target.moduleName = null;
  }
}
