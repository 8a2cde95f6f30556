/*
 * Stacks list sections vertically. createItemView makes a full-width row sized from the theme. A
 * Section collects a title, rows with their click listeners and a description. addTo appends these
 * to the group in that order, with thin separators between rows. Nothing reaches the group until
 * addTo runs, and each call appends the section again.
 */
package com.lormerix.library.common.widget.grouplist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.R;
import com.lormerix.library.common.widget.dialog.THDResHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of sections; each section has an optional title, its rows and an optional
 * description under them.
 */
public class THDGroupListView extends LinearLayout {

    public THDGroupListView(Context context) {
        this(context, null);
    }

    public THDGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A row as tall as the theme's thd_list_item_height (48dp when the theme does not set it).
     */
    public THDCommonListItemView createItemView(String title) {
        THDCommonListItemView item = new THDCommonListItemView(getContext());
        item.setText(title);
        // A result of zero or less is treated as unset, and the next line falls back to 48dp.
        int height = THDResHelper.getAttrDimen(getContext(), R.attr.thd_list_item_height);
        item.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height > 0 ? height : SizeUtils.dp2px(48)));
        return item;
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    public static class Section {
        private final Context mContext;
        private final List<View> mItems = new ArrayList<>();
        private String mTitle;
        private String mDescription;

        Section(Context context) {
            mContext = context;
        }

        public Section setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Section setDescription(String description) {
            mDescription = description;
            return this;
        }

        /**
         * The listener is attached right away, so it is in place before the row is shown.
         */
        public Section addItemView(THDCommonListItemView item, View.OnClickListener listener) {
            item.setOnClickListener(listener);
            mItems.add(item);
            return this;
        }

        public void addTo(THDGroupListView group) {
            if (!TextUtils.isEmpty(mTitle)) {
                // An empty or null title adds no label, so no blank gap appears above the rows.
                group.addView(label(mTitle));
            }
            for (int i = 0; i < mItems.size(); i++) {
                View item = mItems.get(i);
                // A row that already has a parent, for example from an earlier addTo, is detached
                // first. Adding a view that still has a parent throws IllegalStateException.
                if (item.getParent() != null) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                group.addView(item);
                // Separators go only between rows. Three rows get two separators, after the first
                // and second rows. A single row gets none.
                if (i < mItems.size() - 1) {
                    View line = new View(mContext);
                    line.setBackgroundColor(0xFFEEEEEE);
                    // A height of 1 is one pixel, not one dp.
                    group.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
                }
            }
            if (!TextUtils.isEmpty(mDescription)) {
                group.addView(label(mDescription));
            }
        }

        /**
         * Title and description share this style. Padding is 16dp at the sides and half that, 8dp,
         * at the top and bottom.
         */
        private TextView label(String text) {
            TextView label = new TextView(mContext);
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(0xFF999999);
            int pad = SizeUtils.dp2px(16);
            label.setPadding(pad, pad / 2, pad, pad / 2);
            return label;
        }
    }
}
