/*
 * Shows one store's products grouped by type. initData sends the product request for the store id
 * once, tagged 2. callback flattens the reply through GoodsHelper.adjustLQGroupList into
 * LQGroupedItem rows, each marked as a header or a product. A single DelegateRecAdapter then picks
 * HeaderItem or GoodsItem per row from isHeader. A failed or unreadable reply is only logged, and
 * the list is left empty.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BasicsImplFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.product_controller.FindProductAllListRq;
import com.dalnetra.platform.http.product_controller.bean.GoodsBean;
import com.dalnetra.platform.ui.helper.GoodsHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQGroupedItem;

/**
 * 店铺商品：按商品类型分组列出店铺的全部商品，点击商品进入商品详情
 */
@Route(path = "/Fragment/ShopGoods")
public class ShopGoodsFragment extends BasicsImplFragment<BasicsPresenterImpl> {

    /**
     * View-type ids: getItemType returns one of these, and createItem receives it back to choose
     * the row class.
     */
    private static final int ITEM_TYPE_HEADER = 91;
    private static final int ITEM_TYPE_GOODS = 92;

    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    /**
     * The store id, from the "ids" argument.
     */
    @Autowired
    protected String ids;

    @Override
    protected boolean useARouterInject() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_list_view;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request tag 2 is the value callback checks for.
        mPresenter.get(new FindProductAllListRq(ids), true, 2);
    }

    @Override
    public void callback(BasicsResponse response, int what, Object obj) {
        // Replies with other tags are not meant for this list.
        if (what != 2) {
            return;
        }
        try {
            // A null response throws here, and the catch leaves the screen as it was.
            GoodsBean bean = response.getBean(GoodsBean.class, true);
            DelegateAdapter adapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);
            adapter.addAdapter(new DelegateRecAdapter(GoodsHelper.adjustLQGroupList(CommonUtils.transform(bean.data)), new LinearLayoutHelper()) {
                @Override
                public int getItemType(Object item) {
                    // Every row is an LQGroupedItem, and isHeader alone picks its type.
                    return ((LQGroupedItem) item).isHeader ? ITEM_TYPE_HEADER : ITEM_TYPE_GOODS;
                }

                @NonNull
                @Override
                public DelegateAdapterItem createItem(Object type) {
                    // type is the boxed value from getItemType; anything other than 91 gets a
                    // product row.
                    return (int) type == ITEM_TYPE_HEADER ? new HeaderItem() : new GoodsItem();
                }
            });
            _recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A group's type name.
     */
    private static class HeaderItem extends AbsDelegateAdapter<LQGroupedItem> {
        private TextView _title;

        @Override
        public int getLayoutResId() {
            return R.layout.adapter_home_title_item;
        }

        @Override
        public void bindViews(View root) {
            _title = root.findViewById(R.id.title);
            // The shared title layout's more view is hidden, so a group header shows only its
            // title.
            root.findViewById(R.id.more).setVisibility(View.GONE);
        }

        @Override
        public void setViews() {
        }

        @Override
        public void handleData(RecyclerView.ViewHolder holder, LQGroupedItem item, int position) {
            _title.setText(item.header);
        }
    }

    /**
     * One product; a tap opens its details.
     */
    private static class GoodsItem extends AbsDelegateAdapter<LQGroupedItem> {
        private ImageView _img;
        private TextView _content;
        private TextView _cost;

        @Override
        public int getLayoutResId() {
            return R.layout.adapter_lq_secondary_linear;
        }

        @Override
        public void bindViews(View root) {
            _img = root.findViewById(R.id.img);
            _content = root.findViewById(R.id.content);
            _cost = root.findViewById(R.id.cost);
            // mBean is read when the tap happens, not when the listener is set, so one listener
            // per view serves whatever item is bound to it later.
            root.setOnClickListener(v -> ARouterUtils.navigation("/controllers/GoodsDetails", new ARouterUtils.Builder()
                    .put("ids", mBean.info.productid)
                    .build()));
        }

        @Override
        public void setViews() {
        }

        @Override
        public void handleData(RecyclerView.ViewHolder holder, LQGroupedItem item, int position) {
            // The base binding runs before the texts and image are filled.
            super.handleData(holder, item, position);
            _content.setText(item.info.productname);
            _cost.setText(item.info.price);
            ImageUtils.loadImg(_img, item.info.productimg);
        }
    }
}
