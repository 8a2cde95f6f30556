/*
 * A dialog window that sits at the bottom with a white background, filled by the builder with a
 * scrollable column of centred text rows. The builder keeps the row texts and one listener. Each
 * row's click passes the sheet, the row view, its position and its text to that listener. Rows
 * never dismiss the sheet themselves.
 */
package com.lormerix.library.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of choices sliding up from the bottom of the screen. A tap reports the row; the
 * listener decides whether the sheet closes.
 */
public class THDBottomSheet extends Dialog {

    public THDBottomSheet(Context context) {
        super(context);
        // The no-title feature has to be requested before any content is set, and build() sets the
        // content only after this constructor has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start, so the sheet spans the screen width and is only as tall as its
        // rows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private final List<String> mItems = new ArrayList<>();
        private OnSheetItemClickListener mListener;

        public interface OnSheetItemClickListener {
            void onClick(THDBottomSheet dialog, View itemView, int position, String tag);
        }

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        /**
         * Rows keep the order they are added in; the text is also the row's tag.
         */
        public BottomListSheetBuilder addItem(String text) {
            mItems.add(text);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public THDBottomSheet build() {
            final THDBottomSheet sheet = new THDBottomSheet(mContext);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            // Duplicate texts give rows with the same tag, so only the position tells them apart.
            for (int i = 0; i < mItems.size(); i++) {
                final int position = i;
                final String text = mItems.get(i);
                TextView row = new TextView(mContext);
                row.setText(text);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setTextColor(0xFF333333);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(SizeUtils.dp2px(52));
                row.setOnClickListener(v -> {
                    // mListener is read at tap time, not when build() runs, so a listener set on
                    // the builder afterwards still reaches sheets built earlier; with none set,
                    // taps do nothing.
                    if (mListener != null) {
                        mListener.onClick(sheet, v, position, text);
                    }
                });
                list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The scroll view lets a long list scroll when it is taller than the window.
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(list);
            sheet.setContentView(scroll);
            return sheet;
        }
    }
}
