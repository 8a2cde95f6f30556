/*
 * Holds the home-screen response: a code, a message and a DataBean with four lists, which are
 * banners, store types, scenic spots and stores. BannerBean and StoreInfoBean adapt their raw
 * public fields to the LQImageImpl and ShopBeanImpl types by returning those fields from
 * overriding methods, so shared code can read banners and shops through those base types. Every
 * field is public and mutable, and a list that was never assigned stays null.
 */
package com.dalnetra.platform.http.home_controller.vo;

import android.text.TextUtils;

import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.vo.LQImageImpl;
import com.dalnetra.platform.vo.common.ShopBeanImpl;

import java.util.List;

/**
 * 首页数据实体
 */

public class HomeBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<BannerBean> banner;
        public List<StoreTypeBean> storeType;
        //景点列表
        public List<ScenicSpotBean> scenicSpot;
        //商铺列表
        public List<StoreInfoBean> storeInfo;

        /**
         * Each override returns its same-named field unchanged, so a null field gives null from
         * its accessor.
         */
        public static class BannerBean extends LQImageImpl {
            public String imgurl;
            public String clickurl;
            public String detail;
            public String title;

            @Override
            public String imgUrl() {
                return imgurl;
            }

            @Override
            public String clickurl() {
                return clickurl;
            }

            @Override
            public String detail() {
                return detail;
            }

            @Override
            public String title() {
                return title;
            }
        }

        /**
         * Plain value holder with no accessors, so callers read the public fields directly.
         */
        public static class StoreTypeBean {
            public String typename;
            public String id;
            public String typeimg;

        }

        /**
         * Plain value holder like StoreTypeBean; photo, id and scenicname are read straight from
         * the fields.
         */
        public static class ScenicSpotBean {
            public String photo;
            public String id;
            public String scenicname;


        }

        /**
         * around and ardm share one declaration. Every accessor passes its raw string through
         * unchanged except iscollect, which becomes a boolean.
         */
        public static class StoreInfoBean extends ShopBeanImpl {

            public String id;
            public String isbus;
            public String storeimg;
            public String storename;
            public String around, ardm;
            //是否被收藏
            public String iscollect;
            public String start;
            public String colcount;

            @Override
            public String id() {
                return id;
            }

            @Override
            public String storeName() {
                return storename;
            }

            @Override
            public String storeImg() {
                return storeimg;
            }

            @Override
            public String start() {
                return start;
            }

            @Override
            public String around() {
                return around;
            }

            @Override
            public String ardm() {
                return ardm;
            }

            @Override
            public String isbus() {
                return isbus;
            }

            @Override
            public String colcount() {
                return colcount;
            }

            /**
             * Only the exact, case-sensitive text "true" counts as collected; "True" or "1" gives
             * false. The raw value goes to checkNull with "false" as its fallback.
             */
            @Override
            public boolean iscollect() {
                return TextUtils.equals("true", MyStringUtils.checkNull(iscollect, "false"));
            }
        }
    }


}
