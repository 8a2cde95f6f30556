/*
 * Models an order-list response: an int code, a message and a list of DataBean orders, with every
 * order field kept as a string. DataBean derives two views of btnstate, a button label and a
 * numeric id, which read that field separately and hold no extra state.
 */
package com.dalnetra.platform.http.order_controller.bean;

import android.text.TextUtils;

import com.lormerix.utils.MyStringUtils;

import java.util.List;

public class MyOrderBean {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        /**
         * 预约到店时间
         */
        public String arrivetime;
        /**
         * [0:取消订单] [1:评论]
         */
        public String btnstate;
        /**
         * 定金
         */
        public String handsel;
        /**
         * 订单ID
         */
        public String id;
        /**
         * 电话
         */
        public String mobile;
        /**
         * 口味
         */
        public String orderdesc;
        /**
         * 订单编号
         */
        public String orderno;
        /**
         * 订单状态  [1:待付款] [2:待支付定金] [3:取消订单][4:超时付款取消订单] [5:商家拒绝] [6:待抽号] [7:待评价] [8:完成] [9:超时未到店] [10:待到店核验]
         */
        public String orderstate;
        /**
         * 预约份数
         */
        public String reservenum;
        /**
         * 预约人
         */
        public String reserveperson;
        /**
         * 图片
         */
        public String storeadimg;
        /**
         * 店铺名称
         */
        public String storename;


        /**
         * Maps btnstate to a label: "0" gives 取消, "1" gives 评论, and any other value gives 删除.
         */
        public String getButtonState() {
            return TextUtils.equals(MyStringUtils.checkNull(btnstate), "0") ? "取消" : TextUtils.equals(MyStringUtils.checkNull(btnstate), "1") ? "评论" : "删除";
        }

        /**
         * Returns btnstate as an int plus 88, so "0" gives 88 and "1" gives 89. A null or
         * non-numeric value throws NumberFormatException, which is caught, and the result stays
         * -1.
         */
        public int getButtonStateId(){
            int stateId = -1;
            try{
                 stateId = Integer.valueOf(btnstate) + 88;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return stateId;
        }
    }
}
