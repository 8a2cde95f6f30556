/*
 * Builds the parts of the goods screens. adjustLQGroupList flattens categories into one list in
 * which each category entry is followed by its products, with fallback text given for missing
 * names and prices. Each create method returns a vlayout DelegateRecAdapter, or for the info
 * section a RecyclerViewHelper.OnItemCreate. Each of these pairs a layout helper with one
 * ITEM_TYPE constant and the DelegateAdapterItem that renders that section. The type constants
 * differ from each other, so the sections can be told apart when they are combined in one delegate
 * list.
 */
package com.dalnetra.platform.ui.helper;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseApp;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.adapter.details.BiggerBannerItem;
import com.dalnetra.platform.adapter.details.SnippetBottomPanelItem;
import com.dalnetra.platform.adapter.details.SnippetGoodsInfoItem;
import com.dalnetra.platform.adapter.details.SnippetTuItem;
import com.dalnetra.platform.adapter.details.SnippetWebViewItem;
import com.dalnetra.platform.http.product_controller.bean.GoodsBean;
import com.dalnetra.platform.http.product_controller.bean.GoodsDetailsBean;
import com.dalnetra.platform.vo.LQGroupedItem;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsHelper {

    /**
     * Output order is category, its products, next category, its products, and so on. For example,
     * two categories with 2 and 0 products give 4 items: category A, product, product, category B.
     * The enhanced for loop reads content directly, so a null content throws a
     * NullPointerException.
     */
    public static List<LQGroupedItem> adjustLQGroupList(List<GoodsBean.DataBean> content) {
        List<LQGroupedItem> list = new ArrayList<>();
        for (GoodsBean.DataBean bean : content) {
            // The category-level entry uses the two-argument form with true, and checkNull is
            // given "未知" as the fallback for a missing type name.
            list.add(new LQGroupedItem(true
                    , MyStringUtils.checkNull(bean.typename, "未知")));
            for (GoodsBean.DataBean.ProductlistBean productlistBean : CommonUtils.transform(bean.productlist)) {

                list.add(new LQGroupedItem(new LQGroupedItem.ItemInfo(
                        MyStringUtils.checkNull(productlistBean.productid)
                        , MyStringUtils.checkNull(productlistBean.productname, "未知")
                        , bean.typename
                        , productlistBean.productimg
                        , MyStringUtils.checkNullWithFormat("￥%s", productlistBean.unitprice, "未知")
                )));
            }
        }
        return list;
    }

    /**
     * HomeHelper reuses the same numbers, 11 through 55, for its own sections, so these values are
     * only distinct within this class.
     */
    public static final int ITEM_TYPE_BANNER = 11;

    public static DelegateRecAdapter createBanner(List<String> imageList) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The image list is wrapped in a Pair with 1 instead of being passed as a list. The web
        // view and bottom panel sections use the same form, while createTuListItem passes its list
        // directly.
        return new DelegateRecAdapter(Pair.create(1, imageList), singleLayoutHelper) {
            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_BANNER;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new BiggerBannerItem();
            }
        };
    }

    public static final int ITEM_TYPE_INFO = 22;

    /**
     * Unlike the other sections, this returns a factory rather than an adapter, so the caller
     * supplies the data. Each createItem and createLayoutHelper call returns a new
     * SnippetGoodsInfoItem or SingleLayoutHelper.
     */
    public static RecyclerViewHelper.OnItemCreate createSnippetInfo() {
        return new RecyclerViewHelper.OnItemCreate() {
            @Override
            public DelegateAdapterItem createItem() {
                return new SnippetGoodsInfoItem();
            }

            @Override
            public LayoutHelper createLayoutHelper() {
                return new SingleLayoutHelper();
            }

            @Override
            public int getItemType() {
                return ITEM_TYPE_INFO;
            }
        };
    }

    public static final int ITEM_TYPE_WEB_VIEW = 33;

    public static DelegateRecAdapter createSnippetWebViewItem(Object object) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // Whatever object is passed becomes the one cell's data, and the method does not check its
        // type.
        return new DelegateRecAdapter(Pair.create(1, object), singleLayoutHelper) {
            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_WEB_VIEW;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new SnippetWebViewItem();
            }
        };
    }

    public static final int ITEM_TYPE_TU_LIST = 44;

    public static DelegateRecAdapter createTuListItem(List<GoodsDetailsBean.ProductphotoBean> tuList) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The 90 is converted with mm2px against the application instance. This leaves that much
        // space below the last photo in the list.
        linearLayoutHelper.setMarginBottom(AutoSizeUtils.mm2px(BaseApp.getInstance(), 90));
        // tuList is handed over as a list, so every photo gets its own SnippetTuItem in a linear
        // column.
        return new DelegateRecAdapter(tuList, linearLayoutHelper) {
            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_TU_LIST;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new SnippetTuItem();
            }
        };
    }

    /**
     * 底部面板
     */
    public static final int ITEM_TYPE_BOTTOM_PANEL = 55;

    public static DelegateRecAdapter createBottomPanelItem(Object object, OnCommitListener listener) {
        // Bottom right with zero x and y offsets, so the panel stays pinned while the list
        // scrolls.
        FixLayoutHelper fixLayoutHelper = new FixLayoutHelper(FixLayoutHelper.BOTTOM_RIGHT, 0, 0);
        return new DelegateRecAdapter(Pair.create(1, object), fixLayoutHelper) {
            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_BOTTOM_PANEL;
            }

            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                // The listener is captured from the method argument, so every panel item this
                // adapter creates reports to the same OnCommitListener.
                return new SnippetBottomPanelItem(listener);
            }
        };
    }
}
