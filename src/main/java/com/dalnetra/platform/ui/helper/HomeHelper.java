/*
 * Builds the sections of the home screen's vlayout list. Each adapter method pairs a layout helper
 * with one ITEM_TYPE constant and the DelegateAdapterItem that draws it. The sections are a
 * single-cell banner, a four-column category grid, a title row with a commit listener, an inset
 * single-cell scenic gallery and a spaced linear shop list. createAllCategory makes a local "-1"
 * category entry. getScenicAreaList, getShopList and getModuleList build fixed lists in code, and
 * createShopAdapter takes its data from getShopList.
 */
package com.dalnetra.platform.ui.helper;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.BannerItem;
import com.dalnetra.platform.adapter.home.ModuleItem;
import com.dalnetra.platform.adapter.home.ScenicGalleryItemItem;
import com.dalnetra.platform.adapter.home.ShopItem;
import com.dalnetra.platform.adapter.home.TitleItem;
import com.dalnetra.platform.adapter.home.bean.ModuleInfo;
import com.dalnetra.platform.adapter.home.bean.ScenicAreaBean;
import com.dalnetra.platform.adapter.home.bean.ShopBean;
import com.dalnetra.platform.adapter.home.bean.TitleBean;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：创建首页 各Itme的工具类
 */
public class HomeHelper {
    /**
     * The five type constants here run 11, 22, 33, 44 and 55, one per section, so each section's
     * cells can be told apart by type.
     */
    public static final int ITEM_TYPE_BANNER = 11;

    public static DelegateRecAdapter createBanner(List<HomeBean.DataBean.BannerBean> bannerList) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The whole banner list becomes the data of one cell rather than one cell per banner, as
        // the Pair with 1 and the SingleLayoutHelper show.
        return new DelegateRecAdapter(Pair.create(1, bannerList), singleLayoutHelper) {
            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new BannerItem();
            }

            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_BANNER;
            }
        };
    }

    /**
     * 返回 一个 全部分类 的实体
     */
    public static HomeBean.DataBean.StoreTypeBean createAllCategory() {
        HomeBean.DataBean.StoreTypeBean data = new HomeBean.DataBean.StoreTypeBean();
        // The same "-1" id is given to the all-categories entry that getModuleList puts last.
        data.id = "-1";
        data.typename = "全部分类";
        return data;
    }

    public static final int ITEM_TYPE_MODULE = 22;

    public static DelegateRecAdapter getModuleAdapter(List<HomeBean.DataBean.StoreTypeBean> categoryBeanList) {
        // Four columns are used, and the single weight of 25 gives the first column a quarter of
        // the width. With auto expand off, cells in a short last row are not stretched. For
        // example, 6 categories fill one row of 4 and a second row of 2 quarter-width cells.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setWeights(new float[]{25f});
        // The margin order is left, top, right, bottom. This gives 10 at the top and bottom,
        // passed as raw pixels with no dp conversion, unlike the margins set with SizeUtils
        // elsewhere in this class.
        gridLayoutHelper.setMargin(0, 10, 0, 10);
        gridLayoutHelper.setAutoExpand(false);
        return new DelegateRecAdapter(categoryBeanList, gridLayoutHelper) {
            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new ModuleItem();
            }

            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_MODULE;
            }
        };
    }

    public static final int ITEM_TYPE_TITLE = 33;

    public static DelegateRecAdapter createTitle(TitleBean bean, OnCommitListener listener) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The title bean is the only cell's data, and every TitleItem the adapter creates gets the
        // same listener.
        return new DelegateRecAdapter(Pair.create(1, bean), singleLayoutHelper) {
            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new TitleItem(listener);
            }

            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_TITLE;
            }
        };
    }

    public static final int ITEM_TYPE_SCENIC_AREA = 44;

    public static DelegateRecAdapter createScenicArea(List<HomeBean.DataBean.ScenicSpotBean> spotBeanList) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // Both side margins are converted from 10 dp, so the gallery is inset equally on the left
        // and right on every screen density.
        singleLayoutHelper.setMarginLeft(SizeUtils.dp2px(10));
        singleLayoutHelper.setMarginRight(SizeUtils.dp2px(10));
        return new DelegateRecAdapter(Pair.create(1,spotBeanList), singleLayoutHelper) {
            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new ScenicGalleryItemItem();
            }

            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_SCENIC_AREA;
            }
        };
    }

    public static final int ITEM_TYPE_SHOP = 55;

    public static DelegateRecAdapter createShopAdapter() {
        // The constructor argument 20 is the gap between shop rows, in raw pixels. The bottom
        // margin below the whole list is converted from 10 dp.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(20);
        linearLayoutHelper.setMarginBottom(SizeUtils.dp2px(10));
        // getShopList builds a new list on each call, so every adapter created here has its own
        // data list.
        return new DelegateRecAdapter(getShopList(), linearLayoutHelper) {
            @NonNull
            @Override
            public DelegateAdapterItem createItem(Object object) {
                return new ShopItem();
            }

            @Override
            public int getItemType(Object object) {
                return ITEM_TYPE_SHOP;
            }
        };
    }

    /**
     * Three fixed entries are returned, each with an image address and a display name. A new list
     * is built on every call.
     */
    public static List<ScenicAreaBean> getScenicAreaList() {
        List<ScenicAreaBean> list = new ArrayList<>();
        list.add(new ScenicAreaBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562141645&di=8e33448cca0de5d1909ffb6b02b08ab1&imgtype=jpg&er=1&src=http%3A%2F%2Fscimg.jb51.net%2Fallimg%2F160812%2F103-160Q21625090-L.jpg", "广州塔"));
        list.add(new ScenicAreaBean("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=4155123995,867205024&fm=26&gp=0.jpg", "白云山"));
        list.add(new ScenicAreaBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562141750&di=e4ba06559a88049d63232e779bf584d7&imgtype=jpg&er=1&src=http%3A%2F%2Fhbimg.b0.upaiyun.com%2Ff0e0227f06635eb095245089e88c11de403f2550428b0-NKLNRH_fw236", "森林公园"));
        return list;
    }

    /**
     * Eight fixed entries are returned, each built from an image address only, and the list is
     * built anew on each call.
     */
    public static List<ShopBean> getShopList() {
        List<ShopBean> list = new ArrayList<>();
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116044&di=d257dd33f1df05e83a025bf5ccb0e210&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01326755b726e632f875251fa0b1fa.jpg%401280w_1l_2o_100sh.png"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116039&di=02722754fd9a091ba68ceb338f99f98f&imgtype=0&src=http%3A%2F%2Fwww.yishunwujin.com%2Flogos%2F2017%2F04%2F16%2F2017041622290135358744.jpg"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116038&di=5a1218b71ab30e619984a76e53cf1f49&imgtype=0&src=http%3A%2F%2Fwww.cnlogo8.com%2Fuploads%2F201411%2Fbk34hrcrqya.jpg"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116038&di=5a1218b71ab30e619984a76e53cf1f49&imgtype=0&src=http%3A%2F%2Fwww.cnlogo8.com%2Fuploads%2F201411%2Fbk34hrcrqya.jpg"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116038&di=5a1218b71ab30e619984a76e53cf1f49&imgtype=0&src=http%3A%2F%2Fwww.cnlogo8.com%2Fuploads%2F201411%2Fbk34hrcrqya.jpg"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116038&di=5a1218b71ab30e619984a76e53cf1f49&imgtype=0&src=http%3A%2F%2Fwww.cnlogo8.com%2Fuploads%2F201411%2Fbk34hrcrqya.jpg"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116038&di=5a1218b71ab30e619984a76e53cf1f49&imgtype=0&src=http%3A%2F%2Fwww.cnlogo8.com%2Fuploads%2F201411%2Fbk34hrcrqya.jpg"));
        list.add(new ShopBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1561609116038&di=5a1218b71ab30e619984a76e53cf1f49&imgtype=0&src=http%3A%2F%2Fwww.cnlogo8.com%2Fuploads%2F201411%2Fbk34hrcrqya.jpg"));
        return list;
    }

    /**
     * Each module gets an icon resource, a label, an id string and the same resPath. The last one
     * uses "-1", matching createAllCategory, so it stands for all categories.
     */
    private static List<ModuleInfo> getModuleList(String resPath) {
        List<ModuleInfo> list = new ArrayList<>();
        list.add(new ModuleInfo(R.mipmap.sy_icon_yy, "医药商店", "0", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_cs, "超市百货", "1", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_yl, "娱乐景点", "2", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_sd, "水电五金", "3", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_pf, "批发商城", "4", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_sg, "水果甜点", "5", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_jd, "酒店住宿", "5", resPath));
        list.add(new ModuleInfo(R.mipmap.sy_icon_qb, "全部分类", "-1", resPath));
        return list;
    }
}
