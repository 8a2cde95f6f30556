/*
 * Looks up each of the activity's annotated views by id inside a root view and assigns it to the
 * matching field, then clears all of them on unbind. The one-argument constructor takes the
 * window's decor view as that root, so it only finds views once the content view is set. unbind
 * works once; a second call throws because the target has been cleared.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class TieziReleaseActivity_ViewBinding implements Unbinder {
  private TieziReleaseActivity target;

  @UiThread
  public TieziReleaseActivity_ViewBinding(TieziReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TieziReleaseActivity_ViewBinding(TieziReleaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field '_recyclerView'", RecyclerView.class);
    target._picture = Utils.findRequiredViewAsType(source, R.id.picture, "field '_picture'", ImageView.class);
    target._camera = Utils.findRequiredViewAsType(source, R.id.camera, "field '_camera'", ImageView.class);
    target._bottomPanel = Utils.findRequiredViewAsType(source, R.id.bottomPanel, "field '_bottomPanel'", RelativeLayout.class);
    target._tieziType = Utils.findRequiredViewAsType(source, R.id.tieziType, "field '_tieziType'", TextView.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.title, "field '_title'", ClearEditText.class);
    target._content = Utils.findRequiredViewAsType(source, R.id.content, "field '_content'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TieziReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes any later unbind hit the check above.
    this.target = null;

    // Dropping these references lets the views be collected while the activity object is still
    // reachable.
    target._topbar = null;
    target._recyclerView = null;
    target._picture = null;
    target._camera = null;
    target._bottomPanel = null;
    target._tieziType = null;
    target._title = null;
    target._content = null;
  }
}
