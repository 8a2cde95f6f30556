/*
 * A password entry panel that builds its views in code and keeps typed digits in its own buffer.
 * The constructor stacks a header with close and title, six display boxes, a forget link and a
 * four-row keypad; each key goes through onKey, which edits the buffer and redraws the boxes. On
 * the sixth digit the buffer is copied, cleared, and then passed to onPassFinish. The close and
 * forget taps go straight to the listener, and nothing happens if no listener is set.
 */
package com.lormerix.library.widget.pswdialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * The pay-password panel: six boxes filled from its own number pad. When the sixth digit is
 * typed, the listener gets the password and the boxes are cleared.
 */
public class PayPassView extends LinearLayout {
    /**
     * Sets the number of boxes and the digit count that completes entry.
     */
    public static final int LENGTH = 6;

    /**
     * Holds the typed digits; it never grows past LENGTH.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];
    private OnPayClickListener mListener;

    public interface OnPayClickListener {
        void onPassFinish(String password);

        void onPayClose();

        void onPayForget();
    }

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = SizeUtils.dp2px(16);

        RelativeLayout head = new RelativeLayout(context);
        TextView close = text("\u00D7", 24, 0xFF666666);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayClose();
            }
        });
        head.addView(close);
        // Title text, centred in the 48dp header over the close mark.
        TextView title = text("请输入支付密码", 17, 0xFF333333);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        head.addView(title, tlp);
        addView(head, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));

        LinearLayout boxes = new LinearLayout(context);
        boxes.setPadding(pad, pad, pad, 0);
        // One box per digit with equal width from weight 1, each with a light 1px border.
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(1, 0xFFCCCCCC);
            mBoxes[i] = text("", 20, 0xFF333333);
            mBoxes[i].setBackground(border);
            boxes.addView(mBoxes[i], new LayoutParams(0, SizeUtils.dp2px(44), 1));
        }
        addView(boxes);

        TextView forget = text("忘记密码?", 14, 0xFF2B7CF6);
        forget.setPadding(pad, pad / 2, pad, pad);
        forget.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPayForget();
            }
        });
        LayoutParams flp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.END;
        addView(forget, flp);

        // Twelve keys in four rows of three; index 9 is a blank cell and index 11 is backspace.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232B"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // Starts a new row at indexes 0, 3, 6 and 9, so row is always set before it is used
            // below.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setBackgroundColor(0xFFEEEEEE);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(52)));
            }
            final String key = keys[i];
            TextView button = text(key, 22, 0xFF333333);
            // The blank and backspace cells share the row's grey, setting them apart from the
            // white digit keys.
            button.setBackgroundColor(i == 9 || i == 11 ? 0xFFEEEEEE : Color.WHITE);
            button.setOnClickListener(v -> onKey(key));
            LayoutParams klp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // The 1px margins let the grey row background show as lines between the keys.
            klp.setMargins(1, 1, 1, 1);
            row.addView(button, klp);
        }
    }

    private TextView text(String text, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void onKey(String key) {
        // The blank cell has empty text and is ignored.
        if (key.isEmpty()) {
            return;
        }
        // Backspace on an empty buffer does nothing.
        if (key.equals("\u232B")) {
            if (mPassword.length() > 0) {
                mPassword.deleteCharAt(mPassword.length() - 1);
            }
        } else if (mPassword.length() < LENGTH) {
            mPassword.append(key);
        }
        for (int i = 0; i < LENGTH; i++) {
            // Shows a dot for each typed digit and leaves the rest empty, e.g. three digits fill
            // the first three boxes.
            mBoxes[i].setText(i < mPassword.length() ? "\u25CF" : "");
        }
        // The buffer and boxes are reset before the callback, so typing 1 to 6 hands "123456" to
        // the listener with the view already empty and ready for another try.
        if (mPassword.length() == LENGTH) {
            String password = mPassword.toString();
            mPassword.setLength(0);
            for (TextView box : mBoxes) {
                box.setText("");
            }
            if (mListener != null) {
                mListener.onPassFinish(password);
            }
        }
    }

    public void setPayClickListener(OnPayClickListener listener) {
        mListener = listener;
    }
}
