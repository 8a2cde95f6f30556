/*
 * Lays out a list of tag strings as rounded, padded text chips that wrap across lines in a
 * FlexboxLayout. handleData removes all earlier chips, passes the list through
 * CommonUtils.transform, and builds one view per resulting string with createTagView. The chips'
 * size, text style, margin and background are all set in code rather than taken from a layout.
 */
package com.dalnetra.platform.adapter.details;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.dialog.THDViewHelper;
import com.lormerix.library.common.widget.roundwidget.THDRoundButtonDrawable;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.utils.CommonUtils;
import com.dalnetra.platform.R;

import java.util.List;

public class SnippetTagsItem extends AbsDelegateAdapter<List<String>> {

    @BindView(R.id.flexbox)
    FlexboxLayout flexbox;

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, List<String> tags, int itemPosition) {
        // The row can be bound again with another list; without this removal, chips from earlier
        // lists would pile up.
        flexbox.removeAllViews();
        for (String tagText : CommonUtils.transform(tags)) {
            View view = createTagView(tagText);
            flexbox.addView(view);
        }
    }

    private View createTagView(String tagText) {
        // The flexbox's context is used so the chip resolves resources from the same context as
        // its container.
        THDRoundTextView textView = new THDRoundTextView(flexbox.getContext());
        textView.setText(tagText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(textView.getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        //设置内边距
        int borderWidth = SizeUtils.sp2px(5);
        // Padding is converted from sp, so it scales with the font setting. For example, with a
        // scaled density of 2, sp2px(5) gives 10 px horizontally and sp2px(3) gives 6 px
        // vertically.
        int borderHeight = SizeUtils.sp2px(3);
        textView.setPadding(borderWidth, borderHeight, borderWidth, borderHeight);
        FlexboxLayout.LayoutParams flexboxLp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Only a left margin is set, so each chip, including the first on each line, is spaced
        // from whatever is on its left.
        flexboxLp.leftMargin = SizeUtils.sp2px(10);
        textView.setLayoutParams(flexboxLp);

        // setBackgroundKeepingPadding is used because setting a background drawable can reset the
        // padding applied above.
        THDViewHelper.setBackgroundKeepingPadding(textView,
                new THDRoundButtonDrawable.Builder()
                        .setBackgroundColor(R.color.basic_color_light)
                        .setContext(flexbox.getContext())
                        .setRadius(10)
                        .build());
        return textView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_snippet_tags_item;
    }
}
