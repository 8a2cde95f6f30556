/*
 * Keeps per-state counts of unread order changes and builds the vlayout adapters for the personal
 * page. The counts are read lazily from SharedPreferences as JSON into one cached EventNum. Every
 * add or sub goes through change(), which edits that cached object in place and writes the whole
 * object back, so anyone holding the returned instance sees later changes. The builders return a
 * single-row adapter each for the basics and event rows, plus a four-column grid of fixed modules.
 */
package com.dalnetra.platform.ui.helper;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.bean.ModuleInfo;
import com.dalnetra.platform.adapter.mine.EventItem;
import com.dalnetra.platform.adapter.mine.MineBasicsItem;
import com.dalnetra.platform.adapter.mine.ModuleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的页面各 Item 的工具类，以及订单状态的未读数
 */
public class MineHelper {

    /**
     * Unread order changes per order state: E_0 预定中 … E_4 已关闭, the tabs of EventItem.
     */
    public static class EventNum {
        public int E_0, E_1, E_2, E_3, E_4;

        /**
         * Sum of the five fields; for example 2, 0, 1, 0, 0 gives 3.
         */
        public int totals() {
            return E_0 + E_1 + E_2 + E_3 + E_4;
        }
    }

    private static final String KEY_EVENT_NUM = "mine_event_num";
    private static EventNum sEventNum;

    /**
     * The stored counts; they survive restarts.
     */
    public static EventNum getEventNum() {
        // Only the first call parses. When nothing is stored, the default "{}" yields an EventNum
        // with all five counts at 0.
        if (sEventNum == null) {
            sEventNum = new Gson().fromJson(SPUtils.getInstance().getString(KEY_EVENT_NUM, "{}"), EventNum.class);
        }
        return sEventNum;
    }

    /**
     * One more unread change for order state 0–4; other values change nothing.
     */
    public static EventNum addEventNum(int state) {
        change(state, 1);
        // Returns the shared cached instance, not a copy.
        return getEventNum();
    }

    /**
     * One fewer unread change for order state 0–4, never below 0.
     */
    public static void subEventNum(int state) {
        change(state, -1);
    }

    private static void change(int state, int delta) {
        EventNum num = getEventNum();
        switch (state) {
            // Each branch clamps at 0, so a sub on 0 stays 0, and the value is still written back;
            // for example, E_1 = 0 with delta -1 gives max(0, -1) = 0.
            case 0: num.E_0 = Math.max(0, num.E_0 + delta); break;
            case 1: num.E_1 = Math.max(0, num.E_1 + delta); break;
            case 2: num.E_2 = Math.max(0, num.E_2 + delta); break;
            case 3: num.E_3 = Math.max(0, num.E_3 + delta); break;
            case 4: num.E_4 = Math.max(0, num.E_4 + delta); break;
            // An unknown state returns before the write, so nothing is persisted.
            default: return;
        }
        SPUtils.getInstance().put(KEY_EVENT_NUM, new Gson().toJson(num));
    }

    public static final int ITEM_TYPE_BASICS = 81;

    public static DelegateRecAdapter basicsInfo(Object data) {
        // A single-row adapter of type 81 built by SADHelper.single, with MineBasicsItem around
        // data.
        return SADHelper.single(Pair.create(1, data), ITEM_TYPE_BASICS, MineBasicsItem::new);
    }

    public static final int ITEM_TYPE_EVENT = 82;

    public static DelegateAdapter.Adapter event(Object data) {
        return SADHelper.single(Pair.create(1, data), ITEM_TYPE_EVENT, EventItem::new);
    }

    public static final int ITEM_TYPE_MODULE = 83;

    /**
     * The module grid, four per row; ModuleItem opens the screen named by each ids.
     */
    public static DelegateAdapter.Adapter getModuleAdapter(Object data) {
        // Seven modules in four columns give a row of four and a row of three. With auto expand
        // off, the last three keep a quarter of the width each instead of stretching.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setAutoExpand(false);
        return new DelegateRecAdapter(getModuleList(), gridLayoutHelper) {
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

    /**
     * Builds a new list on every call. The ids "0" to "6" follow the list order, which is also the
     * grid's left-to-right, top-to-bottom order.
     */
    private static List<ModuleInfo> getModuleList() {
        List<ModuleInfo> list = new ArrayList<>();
        list.add(new ModuleInfo(R.mipmap.wd_icon_sc, "我的收藏", "0"));
        list.add(new ModuleInfo(R.mipmap.wd_icon_tz, "我的帖子", "1"));
        list.add(new ModuleInfo(R.mipmap.wd_icon_jb, "我的金币", "2"));
        list.add(new ModuleInfo(R.mipmap.wd_icon_aq, "安全中心", "3"));
        list.add(new ModuleInfo(R.mipmap.wd_icon_bz, "帮助中心", "4"));
        list.add(new ModuleInfo(R.mipmap.wd_icon_sz, "系统设置", "5"));
        list.add(new ModuleInfo(R.mipmap.wd_icon_sj, "申请接单", "6"));
        return list;
    }
}
