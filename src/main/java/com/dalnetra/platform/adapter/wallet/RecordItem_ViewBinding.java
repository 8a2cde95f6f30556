/*
 * Connects a RecordItem to its row layout by finding the money, mark and time views by id in
 * source and storing them in its fields; unbind nulls them and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.dalnetra.platform.adapter.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.LabelView;
import com.dalnetra.platform.R;

public class RecordItem_ViewBinding implements Unbinder {
  private RecordItem target;

  @UiThread
  public RecordItem_ViewBinding(RecordItem target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view is not a
    // LabelView.
    target._money = Utils.findRequiredViewAsType(source, R.id.money, "field '_money'", LabelView.class);
    target._mark = Utils.findRequiredViewAsType(source, R.id.mark, "field '_mark'", LabelView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.time, "field '_time'", LabelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._money = null;
    target._mark = null;
    target._time = null;
  }
}
