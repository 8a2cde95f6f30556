/*
 * A builder collects a title, actions and a subclass-made content view; create() stacks them in a
 * padded vertical layout, title first, then the content, then the action row, and sets the result
 * on a new dialog. Each action button calls its listener with the dialog and the action's place in
 * the list. Dismissal runs every registered before-dismiss listener first, then the normal
 * dismiss.
 */
package com.lormerix.library.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A centred dialog on a white rounded card. The builders give it a title, a message or an edit
 * text, and a row of actions; an action does not close the dialog by itself.
 */
public class THDDialog extends Dialog {
    private final List<OnDismissBeforeListener> mDismissBefore = new ArrayList<>();

    public interface OnDismissBeforeListener {
        void onDismissBefore();
    }

    public THDDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(SizeUtils.dp2px(8));
        getWindow().setBackgroundDrawable(card);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The width is 85% of the screen width, so a 1080 px wide screen gives a 918 px wide
        // dialog; the height follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f),
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The listener runs before each dismissal, while the content is still there.
     */
    public void addOnDismissBeforeListener(OnDismissBeforeListener listener) {
        mDismissBefore.add(listener);
    }

    @Override
    public void dismiss() {
        // Listeners run in the order they were added, before super.dismiss removes the window.
        for (OnDismissBeforeListener l : mDismissBefore) {
            l.onDismissBefore();
        }
        super.dismiss();
    }

    /**
     * The parts every builder shares: the title and the actions.
     */
    public abstract static class Builder<T extends Builder> {
        final Context mContext;
        private String mTitle;
        private final List<THDDialogAction> mActions = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T setTitle(String title) {
            mTitle = title;
            return (T) this;
        }

        public T addAction(String text, THDDialogAction.ActionListener listener) {
            // The short form adds a positive action with icon resource 0, which sets no icon.
            return addAction(0, text, THDDialogAction.ACTION_PROP_POSITIVE, listener);
        }

        @SuppressWarnings("unchecked")
        public T addAction(int iconRes, String text, int prop, THDDialogAction.ActionListener listener) {
            mActions.add(new THDDialogAction(iconRes, text, prop, listener));
            return (T) this;
        }

        abstract View createContent();

        public THDDialog create() {
            final THDDialog dialog = new THDDialog(mContext);
            int pad = SizeUtils.dp2px(20);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, SizeUtils.dp2px(8));
            // The title view is only added for a non-empty title, so null or "" leaves the content
            // at the top.
            if (!TextUtils.isEmpty(mTitle)) {
                TextView title = new TextView(mContext);
                title.setText(mTitle);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                title.setTextColor(0xFF333333);
                title.setPadding(0, 0, 0, SizeUtils.dp2px(12));
                root.addView(title);
            }
            root.addView(createContent());
            LinearLayout actions = new LinearLayout(mContext);
            actions.setGravity(Gravity.END);
            actions.setPadding(0, SizeUtils.dp2px(12), 0, 0);
            // Actions line up at the end of the row in the order they were added; the index passed
            // to a listener is that position.
            for (int i = 0; i < mActions.size(); i++) {
                final THDDialogAction action = mActions.get(i);
                final int index = i;
                TextView button = new TextView(mContext);
                button.setText(action.text);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Negative actions get red text and positive and neutral ones blue; pad / 2 is
                // 10dp of padding on each side.
                button.setTextColor(action.prop == THDDialogAction.ACTION_PROP_NEGATIVE ? 0xFFFA3A3A : 0xFF2B7CF6);
                button.setCompoundDrawablesWithIntrinsicBounds(action.iconRes, 0, 0, 0);
                button.setGravity(Gravity.CENTER);
                button.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
                button.setOnClickListener(v -> {
                    if (action.listener != null) {
                        action.listener.onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            root.addView(actions);
            dialog.setContentView(root);
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private String mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(String message) {
            mMessage = message;
            return this;
        }

        @Override
        View createContent() {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            message.setTextColor(0xFF666666);
            return message;
        }
    }

    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {
        private final EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            mEditText = new EditText(context);
        }

        public EditTextDialogBuilder setPlaceholder(String hint) {
            mEditText.setHint(hint);
            return this;
        }

        public EditTextDialogBuilder setDefaultText(String text) {
            mEditText.setText(text);
            // The cursor goes to the end of the default text, so typing continues after it.
            mEditText.setSelection(mEditText.length());
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        /**
         * This is the same view the dialog shows, so an action's listener can read what the user
         * typed from it.
         */
        public EditText getEditText() {
            return mEditText;
        }

        @Override
        View createContent() {
            return mEditText;
        }
    }
}
