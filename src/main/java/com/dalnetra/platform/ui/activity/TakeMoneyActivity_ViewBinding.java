/*
 * Connects TakeMoneyActivity to its nine views, from the top bar and amount input to the option
 * rows, their check icons, the two labels and the commit button, by finding each id under a root
 * view. The constructor looks them all up and unbind clears them.
 */
package com.dalnetra.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaImageButton;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;

public class TakeMoneyActivity_ViewBinding implements Unbinder {
    private TakeMoneyActivity target;

    @UiThread
    public TakeMoneyActivity_ViewBinding(TakeMoneyActivity target) {
        // The window's decor view is the root, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeMoneyActivity_ViewBinding(TakeMoneyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or the type differs, so the activity
        // never gets a null view from this binding.
        target._topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field '_topbar'", THDTopBar.class);
        target.inputMoney = Utils.findRequiredViewAsType(source, R.id.inputMoney, "field 'inputMoney'", ClearEditText.class);
        target.child1Img = Utils.findRequiredViewAsType(source, R.id.child_1_img, "field 'child1Img'", AlphaImageButton.class);
        target._child1 = Utils.findRequiredViewAsType(source, R.id.child_1, "field '_child1'", RelativeLayout.class);
        target.child2Img = Utils.findRequiredViewAsType(source, R.id.child_2_img, "field 'child2Img'", AlphaImageButton.class);
        target._child2 = Utils.findRequiredViewAsType(source, R.id.child_2, "field '_child2'", RelativeLayout.class);
        target._bankTv = Utils.findRequiredViewAsType(source, R.id.bankTv, "field '_bankTv'", TextView.class);
        target._alipayTx = Utils.findRequiredViewAsType(source, R.id.alipayTx, "field '_alipayTx'", TextView.class);
        // The commit id is looked up from the activity root. The Alipay dialog reuses the same id
        // within its own view, which stays separate from this one.
        target._commit = Utils.findRequiredViewAsType(source, R.id.commit, "field '_commit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeMoneyActivity target = this.target;
        // Clearing the target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the activity's view references, so each field must be
        // cleared here as well as bound above.
        target._topbar = null;
        target.inputMoney = null;
        target.child1Img = null;
        target._child1 = null;
        target.child2Img = null;
        target._child2 = null;
        target._bankTv = null;
        target._alipayTx = null;
        target._commit = null;
    }
}
