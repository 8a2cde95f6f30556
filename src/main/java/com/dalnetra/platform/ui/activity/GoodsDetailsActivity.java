/*
 * Shows one product's detail page and lets the user pick a service contact to chat with. initData
 * shows the loading state and requests the detail for ids under code 2. callback then either
 * builds the list from that response or turns the empty view into a retry prompt. The bottom panel
 * reports taps through onCommit, which posts event-bus events. A "call_back_store_id" event
 * carrying a store id starts a server-list request under code 1024, and its result becomes a
 * bottom sheet that opens ChatActivity. Codes 2 and 1024 tie each request to its branch in
 * callback, so a new request must reuse the matching code.
 */
package com.dalnetra.platform.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.member_controller.Bean.ServerBean;
import com.dalnetra.platform.http.member_controller.FindServerListRq;
import com.dalnetra.platform.http.product_controller.GetProductDetailRq;
import com.dalnetra.platform.http.product_controller.bean.GoodsDetailsBean;
import com.dalnetra.platform.ui.helper.GoodsHelper;

import org.simple.eventbus.Subscriber;

@Route(path = "/controllers/GoodsDetails")
public class GoodsDetailsActivity extends BasicsImplActivity implements OnCommitListener {

    /**
     * Product id string from the launch intent's "ids" extra. It is sent unchanged in every
     * GetProductDetailRq, including retries from the empty view.
     */
    @Autowired
    protected String ids;


    @BindView(R.id.toolbar)
    Toolbar _toolbar;
    @BindView(R.id.back)
    ImageView _back;
    @BindView(R.id.like)
    ImageView _like;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }


    /**
     * Receives event-bus posts tagged "call_back_store_id". It acts only on a REQUEST event with a
     * non-null object, and uses that object's toString() as the store id for a server-list request
     * answered under code 1024.
     */
    @Subscriber(tag = "call_back_store_id")
    public void callbackStoreId(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REQUEST && event.getObject() != null) {
            mPresenter.get(new FindServerListRq(event.getObject().toString()), true, 1024);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets ImmersionBar adjust the toolbar for the status bar before anything is drawn.
        mImmersionBar.titleBar(R.id.toolbar).init();

        _like.setVisibility(View.GONE);

        addRxClick(_back);

        // The page loads only once, so pull-to-refresh is off and the empty view's retry button is
        // the only way to reload.
        _thdHeadFrame.setPullToRefresh(false);

        // show(true) keeps the empty view in its loading state until the code-2 branch of callback
        // hides it or swaps it for the retry prompt.
        _emptyView.show(true);
        mPresenter.get(new GetProductDetailRq(ids), false, 2);

    }

    @Override
    public void onRxClick(View view) {
        // Only the back button is registered through addRxClick, so it is the only id handled
        // here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void callback(final BasicsResponse response, int requestCode, Object object) {
        switch (requestCode) {
            case 1024:
                try {
                    if (response.isSucceed()) {
                        final ServerBean serverBean = response.getBean(ServerBean.class, true);
                        if (CommonUtils.transform(serverBean.data).size() > 0) {
                            // Adds one sheet row per contact, labelled with its hxuser name. The
                            // click handler maps the row position back into serverBean.data.
                            THDBottomSheet.BottomListSheetBuilder builder = new THDBottomSheet.BottomListSheetBuilder(getActivity());
                            for (ServerBean.DataBean dataBean : CommonUtils.transform(serverBean.data)) {
                                builder.addItem(dataBean.hxuser);
                            }

                            builder.setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(THDBottomSheet thdBottomSheet, View itemView, int position, String tag) {
                                    ServerBean.DataBean dataBean = serverBean.data.get(position);

                                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                                    // Passes the chosen contact's hxuser, run through
                                    // MyStringUtils.checkNull and then lowercased, as the "userId"
                                    // extra.
                                    intent.putExtra("userId", MyStringUtils.checkNull(dataBean.hxuser).toLowerCase());

                                    startActivity(intent);
                                    thdBottomSheet.dismiss();
                                }
                            }).build().show();

                        }
                    }
                } catch (Exception e) {
                    // If parsing fails or the sheet cannot be built, the exception is only logged,
                    // so the tap has no visible result.
                    e.printStackTrace();
                } finally {
                    try {
                        if (requestCode == 2 && response.isSucceed()) {
                            _emptyView.hide();
                        } else if (requestCode == 2 && response == null) {
                            _emptyView.setIconRes(R.mipmap.ic_empty_n);
                            _emptyView.show(false, "好像网络有些问题", "重新试一试吧", "重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    _emptyView.show(true);
                                    mPresenter.get(new GetProductDetailRq(ids), false, 2);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                try {
                    if (response.isSucceed()) {
                        GoodsDetailsBean goodsBean = response.getBean(GoodsDetailsBean.class, false);
                        // Creates a new DelegateAdapter for each successful response. The sections
                        // are added in display order: banner, summary info, photo list, bottom
                        // action panel.
                        DelegateAdapter adapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);

                        adapter.addAdapter(GoodsHelper.createBanner(CommonUtils.transform(goodsBean.banner)));
                        adapter.addAdapter(RecyclerViewHelper.createItem(goodsBean, GoodsHelper.createSnippetInfo()));
                        adapter.addAdapter(GoodsHelper.createTuListItem(goodsBean.productphoto));
                        // Passing this makes the panel's buttons report back through onCommit.
                        adapter.addAdapter(GoodsHelper.createBottomPanelItem(goodsBean, this));

                        _recyclerView.setAdapter(adapter);

                    }
                } catch (Exception e) {
                    // A parse error is only logged; the finally block below then shows the retry
                    // prompt, because the success check fails or throws.
                    e.printStackTrace();
                } finally {
                    try {
                        // This runs after success, failure or an exception. A null or failed
                        // response lands in the retry branch.
                        if (requestCode == 2 && response != null && response.isSucceed()) {
                            _emptyView.hide();
                        } else if (requestCode == 2) {
                            _emptyView.setIconRes(R.mipmap.ic_empty_n);
                            _emptyView.show(false, "好像网络有些问题", "重新试一试吧", "重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Retry puts the view back into loading and reissues the same
                                    // request under code 2, so the answer comes back through this
                                    // same branch.
                                    _emptyView.show(true);
                                    mPresenter.get(new GetProductDetailRq(ids), false, 2);
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }

    @Override
    public void onCommit(int what, Object object) {
        // Handles the bottom panel's actions. 0 posts a REQUEST event tagged "request_store_id";
        // callbackStoreId listens for the matching "call_back_store_id" reply. 1 posts a
        // NEW_ACTIVITY event tagged "goto_apply". Any other value does nothing.
        switch (what) {
            case 0:
                EventBusUtils.post(BaseEvent.CommonEvent.REQUEST, "request_store_id");
                break;
            case 1:
                EventBusUtils.post(BaseEvent.ActionEvent.NEW_ACTIVITY, "goto_apply");
                break;
        }
    }
}
