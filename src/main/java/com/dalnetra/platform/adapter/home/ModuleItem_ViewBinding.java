/*
 * Binds ModuleItem's category icon and name fields to the views with ids item_category and
 * module_name under source; unbind sets both to null. The constructor throws if either view is
 * missing or of the wrong class.
 */
package com.dalnetra.platform.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.dalnetra.platform.R;

public class ModuleItem_ViewBinding implements Unbinder {
  private ModuleItem target;

  @UiThread
  public ModuleItem_ViewBinding(ModuleItem target, View source) {
    this.target = target;

    target.itemCategory = Utils.findRequiredViewAsType(source, R.id.item_category, "field 'itemCategory'", THDRadiusImageView.class);
    target.moduleName = Utils.findRequiredViewAsType(source, R.id.module_name, "field 'moduleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleItem target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategory = null;
    target.moduleName = null;
  }
}
