/*
 * Screen for adding a bank card: the user fills name, card number and mobile, and the commit
 * button validates them into an AddBankRq and sends it through the presenter under action id 2.
 * The presenter answers in callback with that same id; on success a bank list refresh event is
 * posted and a dialog offers either to close the screen or to clear the fields and add another
 * card.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDDialog;
import com.lormerix.library.common.widget.dialog.THDDialogAction;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_wallet_controller.AddBankRq;

@Route(path = "/controllers/AddBank")
public class AddBankActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.iv_agreement)
    ImageView ivAgreement;
    @BindView(R.id.tv_check)
    LabelView tvCheck;
    @BindView(R.id.commit)
    AlphaTextView _commit;
    @BindView(R.id.editName)
    ClearEditText _editName;
    @BindView(R.id.editBankNum)
    ClearEditText _editBankNum;
    @BindView(R.id.editMobile)
    ClearEditText _editMobile;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "添加银行卡");
        // Registers the commit button so its taps arrive in onRxClick.
        addRxClick(_commit);
    }

    @Override
    public void onRxClick(View v) {
        if (v.getId() == R.id.commit) {
            AddBankRq rq = new AddBankRq(_editName.getText().toString(),
                    _editBankNum.getText().toString(),
                    _editMobile.getText().toString());
            // checkArgs returns null when all three fields pass validation, otherwise the message
            // to show; it is called a second time for the toast rather than stored.
            if (rq.checkArgs() == null) {
                // Action id 2 must match the case in callback, since any other id falls through
                // the switch and the response is dropped.
                mPresenter.get(rq, true, 2);
            } else {
                ToastUtils.showShort(rq.checkArgs());
            }
        }
    }


    @Override
    public void callback(BasicsResponse response, int actionId, Object info) {
        // Any exception while reading the response or building the dialog is printed and
        // swallowed, leaving the screen as it was.
        try {
            switch (actionId) {
                case 2:
                    // A failed response falls through with no message from this method.
                    if (response.isSucceed()) {
                        // Posted before the dialog so the bank list refresh is sent whether the
                        // user then cancels or continues.
                        EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_wallet_bank_list");
                        new THDDialog.MessageDialogBuilder(this)
                                .setTitle("添加成功!")
                                .setMessage("是否继续添加银行卡?")
                                .addAction("取消", new THDDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(THDDialog dialog, int index) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                })
                                .addAction(0, "继续", 2, new THDDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(THDDialog dialog, int index) {
                                        // Continue keeps the screen open and clears the inputs for
                                        // the next card.
                                        resetEdit();
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetEdit() {
        _editName.setText("");
        _editBankNum.setText("");
        _editMobile.setText("");
    }
}
