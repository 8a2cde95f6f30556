package com.lormerix.library.widget.pswdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A bottom dialog holding a {@link PayPassView}. It shows itself when it is made; the caller
 * handles the view's callbacks and dismisses it.
 */
public class PayPassDialog extends Dialog {
    private final PayPassView mPayPassView;

    public PayPassDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPayPassView = new PayPassView(activity);
        setContentView(mPayPassView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        show();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PayPassView getPayViewPass() {
        return mPayPassView;
    }
}
