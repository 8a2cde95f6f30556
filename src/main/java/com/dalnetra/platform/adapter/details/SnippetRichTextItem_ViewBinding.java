/*
 * Assigns the image view with id img from the inflated row to the SnippetRichTextItem field and
 * clears it on unbind. The lookup throws if that id is missing or is not an ImageView.
 */
package com.dalnetra.platform.adapter.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnetra.platform.R;

public class SnippetRichTextItem_ViewBinding implements Unbinder {
  private SnippetRichTextItem target;

  @UiThread
  public SnippetRichTextItem_ViewBinding(SnippetRichTextItem target, View source) {
    this.target = target;

    target._img = Utils.findRequiredViewAsType(source, R.id.img, "field '_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnippetRichTextItem target = this.target;
    // Calling unbind again throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._img = null;
  }
}
