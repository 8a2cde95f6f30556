/*
 * Renders one bank card row for a delegate-based RecyclerView adapter and lets the user delete
 * that card. Its view fields are filled by BankItem_ViewBinding. handleData shows the bank name
 * and the last four digits of the account number. The delete icon asks for confirmation in a
 * dialog and, on commit, sends a DeleteBankRq with the card id through the foreground activity's
 * presenter.
 */
package com.dalnetra.platform.adapter.wallet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.ArmsUtils;
import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.library.common.widget.roundwidget.THDRoundRelativeLayout;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_wallet_controller.DeleteBankRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.BankBean;

/**
 * 银行卡的item
 */

public class BankItem extends AbsDelegateAdapter<BankBean.DataBean> {
    @BindView(R.id.icon)
    THDRoundRelativeLayout icon;
    @BindView(R.id.bankName)
    TextView _bankName;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.delete)
    ImageView _delete;
    @BindView(R.id.bankNo)
    TextView _bankNo;

    @Override
    public void setViews() {
        // The listener is attached here but reads mBean only when clicked, rather than capturing a
        // bean at this point.
        _delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The foreground activity is looked up through the app component at click time and
                // must be a BasicsImplActivity, or the cast throws.
                final BasicsImplActivity activity=(BasicsImplActivity)ArmsUtils.obtainAppComponentFromContext(v.getContext())
                        .appManager().getCurrentActivity();
                THDDialogUtils.createMessageNegativeDialog("温馨提示", String.format("确认删除尾号为'%s'的银行卡?",
                        MyStringUtils.checkNull(mBean.accountno.substring(mBean.accountno.length()-4,mBean.accountno.length()))), "删除", new OnCommitListener() {
                    @Override
                    public void onCommit(int position, Object object) {
                        activity.getPresenter().get(new DeleteBankRq(mBean.id),true,16);
                    }
                }).show();

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_bank_item;
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, BankBean.DataBean bean, int position) {
        try {
            super.handleData(holder,bean,position);
            _bankName.setText(MyStringUtils.checkNull(bean.bankname,"未知"));
            // Takes the final four characters, e.g. "6222021234" gives "1234"; a null or shorter
            // accountno throws and is caught below, after the bank name has already been set.
            _bankNo.setText(MyStringUtils.checkNull(bean.accountno.substring(bean.accountno.length()-4,bean.accountno.length())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
