/*
 * Builds stand-alone vlayout rows used across pages. The gap and title rows are plain views made
 * in code with the application context and wrapped by DelegateAdapter.simpleAdapter. The tag and
 * map rows reuse SnippetTagsItem and SnippetMapItem through DelegateRecAdapter, under their own
 * types 903 and 904.
 */
package com.dalnetra.platform.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseApp;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.common.bean.HorizontalContentBean;
import com.dalnetra.platform.adapter.common.bean.MapBean;
import com.dalnetra.platform.adapter.common.bean.TagBean;
import com.dalnetra.platform.adapter.details.SnippetMapItem;
import com.dalnetra.platform.adapter.details.SnippetTagsItem;
import com.dalnetra.platform.http.scenic_spot_controller.vo.ScenicAreaDetailsBean;

import java.util.List;

/**
 * 描述：各页面共用的 vlayout 行（分隔线、标题行、标签、地址）
 */
public class CommonAdapterUtils {

    public interface OnItemClick {
        void onItemClick(int position, HorizontalContentBean item);
    }

    /**
     * A gray gap of heightUnits dp.
     */
    public static DelegateAdapter.Adapter createLine(int heightUnits) {
        // Each call makes a new view, because the adapter shows this one instance. createLine(10)
        // gives a full-width gap 10 dp tall, converted to pixels by dp2px.
        View line = new View(BaseApp.getInstance());
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(heightUnits)));
        line.setBackgroundResource(R.color.gray_100);
        return DelegateAdapter.simpleAdapter(line);
    }

    /**
     * A title on the left and the subtitle (and a "›" when showMoreIcon) on the right. A tap reports
     * position 0 and the bean; with a null listener the row is not clickable.
     */
    public static DelegateAdapter.Adapter createHorizontalContent(HorizontalContentBean bean, OnItemClick listener) {
        Context context = BaseApp.getInstance();
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundResource(R.color.white);
        row.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(12), SizeUtils.dp2px(15), SizeUtils.dp2px(12));
        // Width 0 with weight 1 lets the title take all free space, pushing the subtitle and arrow
        // to the right edge.
        row.addView(text(context, bean.title, 15, R.color.font_gray_dark), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // A null subtitle adds no view, rather than an empty one.
        if (bean.subTitle != null) {
            row.addView(text(context, bean.subTitle, 13, R.color.font_gray_light));
        }
        if (bean.showMoreIcon) {
            row.addView(text(context, " ›", 18, R.color.font_gray_light));
        }
        if (listener != null) {
            // The lambda holds the bean given to this call.
            row.setOnClickListener(v -> listener.onItemClick(0, bean));
        }
        return DelegateAdapter.simpleAdapter(row);
    }

    /**
     * Text size is taken in sp, and the colour is a resource id resolved through ContextCompat.
     */
    private static TextView text(Context context, String s, int sp, int color) {
        TextView textView = new TextView(context);
        textView.setText(s);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(ContextCompat.getColor(context, color));
        return textView;
    }

    public static final int ITEM_TYPE_TAGS = 903;

    /**
     * The group name followed by the tags, in one wrapping row.
     */
    public static DelegateAdapter.Adapter createTags(TagBean bean) {
        // Only the tag list is bound as data; the group name is read from the bean captured here.
        return new DelegateRecAdapter(Pair.create(1, bean.tags), new SingleLayoutHelper()) {
            @Override
            public int getItemType(Object item) {
                return ITEM_TYPE_TAGS;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object type) {
                return new SnippetTagsItem() {
                    @Override
                    public void handleData(RecyclerView.ViewHolder holder, List<String> tags, int itemPosition) {
                        // After the base item fills the flexbox with tags, the group name goes in
                        // at index 0 so it comes before them.
                        super.handleData(holder, tags, itemPosition);
                        ViewGroup flexbox = holder.itemView.findViewById(R.id.flexbox);
                        flexbox.addView(text(flexbox.getContext(), bean.groupName, 14, R.color.font_gray_dark), 0);
                    }
                };
            }
        };
    }

    public static final int ITEM_TYPE_MAP = 904;

    /**
     * The address row; a tap opens the map navigation dialog for the point.
     */
    public static DelegateAdapter.Adapter createMap(MapBean bean) {
        // Copies only the address and coordinates into the detail-page bean type, the same type
        // SADHelper.createSnippetMapItem passes to SnippetMapItem. Its other fields keep their
        // defaults.
        ScenicAreaDetailsBean.DataBean data = new ScenicAreaDetailsBean.DataBean();
        data.fulladdress = bean.address;
        data.latitude = bean.latitude;
        data.longitude = bean.longitude;
        return new DelegateRecAdapter(Pair.create(1, data), new SingleLayoutHelper()) {
            @Override
            public int getItemType(Object item) {
                // 904 and 903 stand apart from SADHelper's 64 and 63, which use the same item
                // classes.
                return ITEM_TYPE_MAP;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object type) {
                return new SnippetMapItem();
            }
        };
    }
}
