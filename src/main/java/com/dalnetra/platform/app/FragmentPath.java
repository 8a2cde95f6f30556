/*
 * Holds the route path strings for fragments, each a public constant under the "/Fragment/" prefix
 * that routing calls look up by exact value. The class has no state or behavior beyond these
 * compile-time constants, so adding a route means adding one more constant here.
 */
package com.dalnetra.platform.app;

/**
 * <p>
 * 描述：fragment路由
 * <p>
 *  fragment的路由和activity的路由集合，最好两者分开
 * 注意：
 * 1，避免同一Activity中进行fragment的路由跳转，可在同一Activity中直接切换fragment
 * 2，避免将fragment作为一个路由目标
 */
public class FragmentPath {

    /**
     * Every value here must stay unique, because a route is found by its exact path string and two
     * names sharing one path would point at the same destination.
     */
    public static final String F_DEMO = "/Fragment/Demo";

    public static final String F_HOME = "/Fragment/Home";

    public static final String F_CONVERSATION = "/Fragment/Conversation";

    public static final String F_MINE = "/Fragment/Mine";

    public static final String F_TIEBA = "/Fragment/TieBa";

    /**
     * The Test and non-Test variants of the TieBa and Orders state routes have separate paths, so
     * each can be registered and navigated to on its own.
     */
    public static final String F_TIEBA_STATE_TEST = "/Fragment/TieBaStateTest";
    public static final String F_TIEBA_STATE = "/Fragment/TieBaState";
    public static final String F_ORDERS_STATE_TEST = "/Fragment/OrdersStateTest";
    public static final String F_ORDERS_STATE = "/Fragment/OrdersState";

    public static final String F_EMPTY = "/Fragment/Empty";
    public static final String F_SHOP_DETAILS = "/Fragment/ShopDetails";
    public static final String F_WITHDRAWAL = "/Fragment/Withdrawal";
    public static final String F_ORDERS = "/Fragment/Orders";
    public static final String F_RECORD = "/Fragment/Record";
    public static final String F_STORE_CATEGORY_LIST = "/Fragment/StoreWithCategoryList";
    public static final String F_LIKE_SHOP = "/Fragment/LikeShop";
    public static final String F_LIKE_SCENIC_AREA  = "/Fragment/LikeScenicArea";
    public static final String F_LIKE_TIEZI  = "/Fragment/LikeTiezi";
    public static final String F_SEARCH_TIEZI = "/Fragment/SearchTiezi";
    public static final String F_SEARCH_USER_TIEZI = "/Fragment/SearchUserTiezi";
    public static final String F_SEARCH_SHOP  = "/Fragment/SearchShop";
    public static final String F_SEARCH_GOODS_LIST   = "/Fragment/SearchGoodsList";
    public static final String F_SHOP_GOODS   = "/Fragment/ShopGoods";


}
