/*
 * Looks up ReleaseImageItem's image and delete views by id and type on construction, failing if
 * either is absent, and nulls them on unbind. unbind clears the target first, so a second call
 * throws IllegalStateException.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class ReleaseImageItem_ViewBinding implements Unbinder {
  private ReleaseImageItem target;

  @UiThread
  public ReleaseImageItem_ViewBinding(ReleaseImageItem target, View source) {
    this.target = target;

    target._imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field '_imageview'", ImageView.class);
    target._delete = Utils.findRequiredViewAsType(source, R.id.delete, "field '_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseImageItem target = this.target;
    // Guards against a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._imageview = null;
    target._delete = null;
  }
}
