/*
 * Renders one wallet trade record row, showing amount, remark and creation time from a TradeBean
 * list entry in three LabelViews bound by RecordItem_ViewBinding; setViews adds no click handling.
 */
package com.dalnetra.platform.adapter.wallet;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_wallet_controller.bean.TradeBean;

public class RecordItem extends AbsDelegateAdapter<TradeBean.DataBean.ListBean> {
    @BindView(R.id.money)
    LabelView _money;
    @BindView(R.id.mark)
    LabelView _mark;
    @BindView(R.id.time)
    LabelView _time;

    @Override
    public void setViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_wallet_record_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, TradeBean.DataBean.ListBean bean, int position) {
        // Unlike BankItem, this does not call super.handleData; any exception from reading the
        // bean, such as a null bean, is caught and printed.
        try {
            _money.setText(MyStringUtils.checkNull(bean.money));
            // bean.state goes in the second checkNull argument, the same slot BankItem uses for
            // its "未知" default.
            _mark.setText(MyStringUtils.checkNull(bean.remark,bean.state));
            _time.setText(MyStringUtils.checkNull(bean.createtime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
