/*
 * Shows a paged list of withdrawal records for one month in a pull-to-refresh list. The month
 * comes from a "currentDate" value delivered through onNewBundle, or else from the current time
 * formatted with THDDateUtils.YEAR_MOTH_FORMAT. Parsing the first page also posts the response's
 * total amount on the event bus under "refresh_wallet_totals". The fragment refreshes when a new
 * date arrives and when it becomes visible with an empty list.
 */
package com.dalnetra.platform.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.PageFragment;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.library.utils.THDDateUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.wallet.RecordItem;
import com.dalnetra.platform.http.user_wallet_controller.FindWithdrawalListRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.TradeBean;

import java.util.List;

import org.json.JSONException;

@Route(path = "/Fragment/Withdrawal")
public class WithdrawalFragment extends PageFragment<TradeBean.DataBean.ListBean,FindWithdrawalListRq> {
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _recyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    /**
     * Null until onNewBundle brings a "currentDate"; while null, each request falls back to the
     * month of the current time.
     */
    private String date;

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_common_refresh_view;
    }

    @Override
    protected void initOthersData(Bundle bundle) {

    }

    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected boolean lazyRefresh() {
        return true;
    }

    @Override
    protected EmptyRecyclerView getRecyclerView() {
        return _recyclerView;
    }


    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return _thdHeadFrame;
    }

    @Override
    protected DelegateAdapterItem createAdapter() {
        return new RecordItem();
    }

    @Override
    protected List<TradeBean.DataBean.ListBean> adjustList(BasicsResponse response, int page) {
        TradeBean tradeBean=null;
        try {
            tradeBean=response.getBean(TradeBean.class,true);
            // Only the first page posts the total, so loading later pages does not post it again.
            if(page==1){
                BaseEvent.CommonEvent commonEvent=BaseEvent.CommonEvent.REFRESH;
                commonEvent.setObject(tradeBean.data.totalmoney);
                EventBusUtils.post(commonEvent,"refresh_wallet_totals");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Gives null when parsing threw; otherwise the list inside the bean's data.
        return tradeBean!=null?tradeBean.data.list:null;
    }

    @Override
    protected FindWithdrawalListRq createRequest(int page) {
        // The fallback reads the clock on every call, so with no date set, a request built after
        // the month changes asks for the new month.
        FindWithdrawalListRq rq=new FindWithdrawalListRq(date!=null?date:
        TimeUtils.millis2String(System.currentTimeMillis(),THDDateUtils.YEAR_MOTH_FORMAT));
        rq.setPagesize(page);
        return rq;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Loads only when the list is empty, so coming back to a filled list keeps what is shown
        // instead of reloading it.
        if(getDataList().size()==0)refresh();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
        // Bundles without "currentDate" change nothing after the base call. If the key is present
        // but maps to null, date becomes null again and createRequest goes back to the current
        // month.
        if(args!=null&&args.containsKey("currentDate")){
            date=args.getString("currentDate");
            refresh();
        }

    }
}
