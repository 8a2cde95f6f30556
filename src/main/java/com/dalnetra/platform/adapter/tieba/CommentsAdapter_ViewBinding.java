/*
 * Connects CommentsAdapter's five view fields to the views under a row's root, and releases them
 * later. The constructor looks up each view by id and type and fails if any is missing. unbind may
 * run only once, because it clears the target first and a second call throws.
 */
package com.dalnetra.platform.adapter.tieba;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.widget.comment.VerticalCommentWidget;
import com.dalnetra.platform.R;

public class CommentsAdapter_ViewBinding implements Unbinder {
  private CommentsAdapter target;

  @UiThread
  public CommentsAdapter_ViewBinding(CommentsAdapter target, View source) {
    this.target = target;

    target._portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field '_portrait'", THDRadiusImageView.class);
    target._name = Utils.findRequiredViewAsType(source, R.id.name, "field '_name'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", TextView.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", TextView.class);
    target._verticalWidget = Utils.findRequiredViewAsType(source, R.id.verticalWidget, "field '_verticalWidget'", VerticalCommentWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter target = this.target;
    // A null target means unbind already ran; clearing it before the fields lets this check catch
    // a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._portrait = null;
    target._name = null;
    target._time = null;
    target._content = null;
    target._verticalWidget = null;
  }
}
