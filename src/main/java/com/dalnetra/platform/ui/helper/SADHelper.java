/*
 * Supplies the vlayout rows of the detail page and the shared single() builder that MineHelper and
 * OrderHelper also call. Each create method wraps its data with single(). That makes a one-row
 * DelegateRecAdapter on a SingleLayoutHelper that always reports the given type and asks the
 * factory for a new item whenever one is needed. createSnippetTitle instead hands back an
 * OnItemCreate, so RecyclerViewHelper builds that row itself.
 */
package com.dalnetra.platform.ui.helper;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.adapter.details.BiggerBannerItem;
import com.dalnetra.platform.adapter.details.SnippetMapItem;
import com.dalnetra.platform.adapter.details.SnippetTagsItem;
import com.dalnetra.platform.adapter.details.SnippetTitleItem;
import com.dalnetra.platform.adapter.details.SnippetWebViewItem;
import com.dalnetra.platform.http.scenic_spot_controller.vo.ScenicAreaDetailsBean;

import java.util.List;

/**
 * 描述：景区详情页各 Item 的工具类
 */
public class SADHelper {

    public static final int ITEM_TYPE_BANNER = 61;

    public static DelegateRecAdapter createBanner(List<String> imageList) {
        // The whole image list is a single banner row; it is held by reference.
        return single(Pair.create(1, imageList), ITEM_TYPE_BANNER, BiggerBannerItem::new);
    }

    public static final int ITEM_TYPE_TITLE = 62;

    /**
     * Each callback call returns a new SnippetTitleItem and a new SingleLayoutHelper, while the
     * type stays fixed at 62.
     */
    public static RecyclerViewHelper.OnItemCreate createSnippetTitle() {
        return new RecyclerViewHelper.OnItemCreate() {
            @Override
            public DelegateAdapterItem createItem() {
                return new SnippetTitleItem();
            }

            @Override
            public LayoutHelper createLayoutHelper() {
                return new SingleLayoutHelper();
            }

            @Override
            public int getItemType() {
                return ITEM_TYPE_TITLE;
            }
        };
    }

    public static final int ITEM_TYPE_TAGS = 63;

    public static DelegateRecAdapter createSnippetTagsItem(List<String> tags) {
        return single(Pair.create(1, tags), ITEM_TYPE_TAGS, SnippetTagsItem::new);
    }

    public static final int ITEM_TYPE_MAP = 64;

    public static DelegateRecAdapter createSnippetMapItem(ScenicAreaDetailsBean.DataBean data) {
        return single(Pair.create(1, data), ITEM_TYPE_MAP, SnippetMapItem::new);
    }

    public static final int ITEM_TYPE_WEB_VIEW = 65;

    /**
     * The url string itself is the row's data.
     */
    public static DelegateRecAdapter createSnippetWebViewItem(String url) {
        return single(Pair.create(1, url), ITEM_TYPE_WEB_VIEW, SnippetWebViewItem::new);
    }

    /**
     * Lets constructor references such as BiggerBannerItem::new serve as factories.
     */
    interface ItemFactory {
        DelegateAdapterItem create();
    }

    /**
     * Package-private, so only the helpers in this package reuse it. The anonymous adapter
     * captures the type and factory, and the data pair is passed through unchanged.
     */
    static DelegateRecAdapter single(Pair<Integer, ?> data, int type, ItemFactory factory) {
        return new DelegateRecAdapter(data, new SingleLayoutHelper()) {
            @Override
            public int getItemType(Object object) {
                return type;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return factory.create();
            }
        };
    }
}
