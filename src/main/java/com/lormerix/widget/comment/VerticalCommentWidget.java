/*
 * Builds a vertical column of text rows from comment objects. Each row is a coloured parent name,
 * an optional reply marker with a coloured child name, then the content. addComments rebuilds
 * every row on each call. Each row's click handler keeps its own index and reads mListener only
 * when tapped, so a listener set after addComments still receives taps.
 */
package com.lormerix.widget.comment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

/**
 * A column of replies, one text row each: "parentUser 回复 childUser：content" (without
 * "回复 childUser" when there is no childUser). A tap on a row reports its index.
 */
public class VerticalCommentWidget extends LinearLayout {
    /**
     * Read at tap time, not when rows are built; while it is null, taps do nothing.
     */
    private OnCommentListener mListener;

    public interface OnCommentListener {
        void onComment(int index);
    }

    public VerticalCommentWidget(Context context) {
        this(context, null);
    }

    public VerticalCommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCommentListener(OnCommentListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the rows shown with these comments.
     */
    public void addComments(List<? extends AbsCommentImpl> comments) {
        // Clearing first makes each call a full replacement, so a null list leaves the widget
        // empty instead of keeping the old rows.
        removeAllViews();
        if (comments == null) {
            return;
        }
        for (int i = 0; i < comments.size(); i++) {
            // Copied into a final local so each lambda reports its own row: with comments A and B,
            // a tap on the second row reports 1.
            final int index = i;
            AbsCommentImpl c = comments.get(i);
            SpannableStringBuilder text = new SpannableStringBuilder();
            name(text, c.parentUser());
            // A null or empty childUser drops the whole reply part, giving "parent：content".
            if (!TextUtils.isEmpty(c.childUser())) {
                text.append(" 回复 ");
                name(text, c.childUser());
            }
            // Null content becomes an empty string, so the row ends at the colon.
            text.append("：").append(c.content() == null ? "" : c.content());
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(0xFF333333);
            row.setPadding(0, SizeUtils.dp2px(3), 0, SizeUtils.dp2px(3));
            row.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onComment(index);
                }
            });
            addView(row);
        }
    }

    /**
     * Appends the name, or an empty string for null, and colours only the appended range, from the
     * old length to the new one; EXCLUSIVE_EXCLUSIVE keeps later appends such as the reply marker
     * or the colon outside the colour.
     */
    private static void name(SpannableStringBuilder text, String name) {
        int start = text.length();
        text.append(name == null ? "" : name);
        text.setSpan(new ForegroundColorSpan(0xFF2B7CF6), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
