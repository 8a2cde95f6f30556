/*
 * Central table of route path strings for navigation with ARouter, which AppLifeCyclesImpl uses
 * through ARouterUtils to reach the login screen and another user's posts. Each constant is a
 * two-segment path under "/controllers/", covering account, search, shop and order, scenic area,
 * help and feedback, wallet and bank card, and post screens. Screens reach one another by these
 * values rather than by class references, so each value must equal the route path declared by its
 * destination activity.
 */
package com.dalnetra.platform.app;

/**
 * Only holds constants; nothing here checks that a path has a registered destination, so a
 * mismatch shows up only when navigation runs. Some names and values differ, such as
 * A_SYSTEM_ETAILS with "SystemDetails" and A_TAKE_MONEY with "TakeMoneyActivity".
 */
public class ActivityPath {
    /**
     * ARouter takes the first path segment as the group, so every route here falls in the single
     * "controllers" group.
     */
    public static final String A_H5="/controllers/H5";


    /**
     * Navigation matches the string value, not the constant name, so renaming a constant keeps
     * routes working while editing a value changes which destination every caller reaches.
     */
    public static final String A_REGISTER= "/controllers/Register";
    /**忘记密码*/
    public static final String A_FORGET_PSW="/controllers/ForgetPsw";
    /**地图定位*/
    public static final String A_MAP_LOCATION="/controllers/MapLocation";
    /**首页*/
    public static final String A_HOME="/controllers/Home";
    /**更换密码*/
    public static final String A_CHANGE_PSW="/controllers/ChangePsw";
    /**申请实名认证*/
    public static final String A_APPLY_AUTH="/controllers/ApplyAuth";
    /**登录*/
    public static final String A_LOGIN="/controllers/Login";
    /**个人中心*/
    public static final String A_PERSONAL= "/controllers/Personal";
    /**所有类别列表*/
    public static final String A_ALL_CATEGORY_LIST= "/controllers/AllCategoryList";
    /**搜索*/
    public static final String A_SEARCH ="/controllers/Search";
    /**系统消息*/
    public static final String A_SYSTEM_MSG ="/controllers/SystemMsg";
    /**系统设置*/
    public static final String A_SETTINGS ="/controllers/Settings";
    /**系统消息详情*/
    public static final String A_SYSTEM_ETAILS ="/controllers/SystemDetails";


    /**  店铺  */
    public static final String A_SHOP = "/controllers/Shop";
    /**  商品列表  */
    public static final String A_GOODS_SEARCH = "/controllers/SearchGoods";
    /**  商品详情  */
    public static final String A_GOODS_DETAILS = "/controllers/GoodsDetails";
    /**  订单确认页面  */
    public static final String A_ORDER_CONFIRM = "/controllers/OrderConfirm";
    /**  订单详情或支付页面  */
    public static final String A_ORDER_DETAILS = "/controllers/OrderDetails";
    /**  积分兑换订单  */
    public static final String A_SCORE_TO_ORDER = "/controllers/ScoreToOrder";
    /**  个人中心 模块相关 */
    /**  安全中心  */
    public static final String A_SECURITY_CENTER = "/controllers/SecurityCenter";


    // 景区
    /**  景区详情  */
    public static final String A_SA_DETAILS = "/controllers/ScenicAreaDetails";
    /**  评论列表  */
    public static final String A_COMMENT_LIST = "/controllers/CommentList";

    // 帮助反馈中心  相关标签
    /**  帮助反馈中心  */
    public static final String A_HELPER_CENTER = "/controllers/HelperCenter";
    /**  意见反馈  */
    public static final String A_FEED_BACK = "/controllers/FeedBack";
    /**  帮助反馈列表子项  */
    public static final String A_HELPER_CENTER_LIST_ITEM = "/controllers/HelperCenterListItem";


    /** 我的钱包 */
    public static final String A_MY_WALLET = "/controllers/MyWallet";
    /** 输入金额界面 */
    public static final String A_INPUT_MONEY = "/controllers/InputMoney";
    /** 提现 */
    public static final String A_TAKE_MONEY = "/controllers/TakeMoneyActivity";
    /** 新建银行卡 */
    public static final String A_ADD_BANK = "/controllers/AddBank";
    /** 银行卡列表 */
    public static final String A_BANK_LIST = "/controllers/BankList";
    /** 设置支付密码 */
    public static final String A_SET_PAY_PSW = "/controllers/SetPayPsw";
    /** 设置新密码 */
    public static final String A_SET_NEW_PSW = "/controllers/SetNewPsw";
    /** 帖子支付 */
    public static final String A_TIEZI_PAY = "/controllers/TieziPay";
    /** 帖子搜索页 */
    public static final String A_TIEZI_SEARCH = "/controllers/TieziSearch";
    /** 个人帖子搜索页 */
    public static final String A_TIEZI_USER_SEARCH = "/controllers/TieziUserSearch";
    /** 喜欢的 */
    public static final String A_LIKE_MINE_LIST = "/controllers/LikeMineList";
    /** 自己的帖子 */
    public static final String A_TIEZI_MINE_LIST = "/controllers/TieziMineList";
    /** 续订帖子ListActivity */
    public static final String A_TIEZI_RENEW = "/controllers/TieziRenewList";
    /** 发布帖子 */
    public static final String A_TIEZI_RELEASE = "/controllers/TieziRelease";
    /** 帖子详情 */
    public static final String A_TIEZI_DETAILS = "/controllers/TieziDetails";
    /** 其他用户的帖子 */
    public static final String A_TIEZI_OTHERS = "/controllers/TieziOthers";
    /**举报用户*/
    public static final String A_REPORT_MEMBER = "/controllers/ReportMember";
}
