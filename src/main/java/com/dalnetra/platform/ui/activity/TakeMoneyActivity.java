/*
 * Runs a withdrawal form. The user types an amount, picks a bank card (option 1) or an Alipay
 * account (option 2), then confirms with a payment password before a WithdrawalRq is sent. Tapping
 * an option sets currentIndex and the check icons. The bank option fetches the card list with
 * request code 2 and offers it in a bottom sheet; the Alipay option opens a dialog that stores an
 * AliPayBean. Commit checks the choice, and payDialog collects the password and sends the request
 * with code 8. A successful response shows the server message and closes the screen.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaImageButton;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.dialog.THDDialog;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.library.widget.pswdialog.PayPassDialog;
import com.lormerix.library.widget.pswdialog.PayPassView;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_wallet_controller.FindBankListRq;
import com.dalnetra.platform.http.user_wallet_controller.WithdrawalRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.BankBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

/**
 * 类描述：提现
 */
@Route(path = "/controllers/TakeMoneyActivity")
public class TakeMoneyActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.inputMoney)
    ClearEditText inputMoney;
    @BindView(R.id.child_1_img)
    AlphaImageButton child1Img;
    @BindView(R.id.child_1)
    RelativeLayout _child1;
    @BindView(R.id.child_2_img)
    AlphaImageButton child2Img;
    @BindView(R.id.child_2)
    RelativeLayout _child2;
    @BindView(R.id.bankTv)
    TextView _bankTv;
    @BindView(R.id.alipayTx)
    TextView _alipayTx;
    @BindView(R.id.commit)
    TextView _commit;
    /**
     * This is the cached card list: it is null until the first response arrives and is fetched
     * again while it is null or empty.
     */
    private List<BankBean.DataBean> mBankList;
    /**
     * This is the card chosen in the bottom sheet; it is null until the user picks one.
     */
    private BankBean.DataBean optBankBean;
    /**
     * This holds the account and name from the Alipay dialog; it is null until that dialog is
     * confirmed.
     */
    private AliPayBean aliPayBean;
    /**
     * The value is -1 until an option is tapped, then 1 for bank card or 2 for Alipay, matching
     * the cases of the commit switch.
     */
    private int currentIndex = -1;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "提现");
        addRxClick(_child1);
        addRxClick(_child2);
        addRxClick(_commit);
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.commit: {
                String inputStr = inputMoney.getText().toString();
                // Only emptiness is checked; the amount string goes into the request exactly as
                // typed.
                if (currentIndex == -1 || TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort("未选择提现方式或未输入提现金额");
                    return;
                }
                switch (currentIndex) {
                    case 1: {
                        // Choosing option 1 does not guarantee a card, because the sheet can be
                        // closed without a pick.
                        if (optBankBean == null) {
                            ToastUtils.showShort("未选择银行卡");
                            return;
                        }
                        // The request is built only after the password is entered; inputStr and
                        // the chosen card are captured by the lambda.
                        payDialog(psw -> {
                            WithdrawalRq wr = new WithdrawalRq(inputStr, optBankBean.accountno, "1", psw);
                            // Request code 8 routes the response to the branch in callback that
                            // closes the screen.
                            mPresenter.get(wr, true, 8);
                        });
                    }
                    break;
                    case 2: {
                        if (aliPayBean == null) {
                            ToastUtils.showShort("未填写支付宝账户");
                            return;
                        }
                        payDialog(psw -> {
                            // The Alipay request uses the constructor that also takes a name, and
                            // passes "2" where the bank request passes "1".
                            WithdrawalRq wr = new WithdrawalRq(inputStr, aliPayBean.getAccount(), aliPayBean.getName(), "2", psw);
                            mPresenter.get(wr, true, 8);
                        });
                    }
                    break;
                }
            }
            break;
            case R.id.child_1: {
                currentIndex = 1;
                child1Img.setImageResource(R.mipmap.cz_gx);
                // Clearing the other icon with resource 0 leaves the check mark only on the
                // selected option.
                child2Img.setImageResource(0);
                // Without a cached list, the bank list is fetched, and its code 2 response caches
                // it and opens the sheet. An empty cached list causes a new fetch on every tap.
                if (mBankList == null || mBankList.size() == 0) {
                    mPresenter.get(new FindBankListRq(), true, 2);
                } else {
                    showBankList();
                }
            }
            break;
            case R.id.child_2: {
                currentIndex = 2;
                child1Img.setImageResource(0);
                child2Img.setImageResource(R.mipmap.cz_gx);
                // The dialog opens on every tap, prefilled with any earlier entry.
                showAliPayDialog();
            }
            break;
        }
    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object tag) {
        try {
            switch (requestCode) {
                case 2: {
                    // Any exception in either branch, including a failed parse, is caught below
                    // and leaves the state unchanged.
                    BankBean bankBean = response.getBean(BankBean.class, true);
                    mBankList = CommonUtils.transform(bankBean.data);
                    showBankList();
                }
                break;
                case 8: {
                    // A failed withdrawal keeps the screen open and shows no message here.
                    if (!response.isSucceed()) return;
                    ToastUtils.showShort(response.getMsg());
                    finish();
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAliPayDialog() {
        final THDDialog customDialog = THDDialogUtils.createCustomDialog(R.layout.dialog_input_alipay_account, new THDDialogUtils.OnCreateContentListener() {
            @Override
            public void OnCreateContent(THDDialog dialog, ViewGroup parent) {
                // Prefilling lets the user edit the previous account instead of retyping it.
                if (aliPayBean != null) {
                    ((EditText) parent.findViewById(R.id.editAccount)).setText(aliPayBean.getAccount());
                    ((EditText) parent.findViewById(R.id.editName)).setText(aliPayBean.getName());
                }
                AlphaTextView commitTv = parent.findViewById(R.id.commit);
                commitTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String account = ((EditText) parent.findViewById(R.id.editAccount)).getText().toString();
                        String name = ((EditText) parent.findViewById(R.id.editName)).getText().toString();
                        // Both inputs must pass checkArgs before anything is stored; otherwise the
                        // dialog stays open.
                        if (!MyStringUtils.checkArgs(account, name)) {
                            ToastUtils.showShort("填写未完整");
                            return;
                        }
                        // The whole bean is replaced, not edited in place, and the label is
                        // refreshed to match.
                        aliPayBean = new AliPayBean(account, name);
                        adjustAliPayView();
                        dialog.dismiss();
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                });
            }
        });
        // An outside tap doesn't close the dialog, and every dismiss path hides the soft keyboard.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.addOnDismissBeforeListener(() -> KeyboardUtils.hideSoftInput(getActivity()));
        customDialog.show();
    }

    private void showBankList() {
        // With no cards, the user is offered the bank list screen instead of an empty sheet.
        if (mBankList.size() == 0) {
            THDDialogUtils.createMessageNegativeDialog("温馨提示",
                    "还未添加银行卡", "去添加", new OnCommitListener() {
                        @Override
                        public void onCommit(int which, Object tag) {
                            ARouterUtils.navigation("/controllers/BankList", null);
                        }
                    }).show();
            return;
        }
        THDBottomSheet.BottomListSheetBuilder builder = new THDBottomSheet.BottomListSheetBuilder(getActivity());
        // The header takes position 0, so the cards are shifted by one. For example, tapping
        // position 2 picks mBankList.get(1).
        builder.addItem("选择银行卡");
        // 显示 bankname + 卡号后四位
        for (BankBean.DataBean bd : mBankList) {
            // This takes the last four characters; for example, accountno "6222001234" gives
            // "1234", and with bank name X the item reads "X(1234)".
            String lastFour = bd.accountno.substring(bd.accountno.length() - 4, bd.accountno.length());
            builder.addItem(String.format("%s(%s)", MyStringUtils.checkNull(bd.bankname), lastFour));
        }
        builder.setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(THDBottomSheet dialog, View itemView, int position, String tag) {
                // A tap on the header is ignored and the sheet stays open.
                if (position != 0) {
                    optBankBean = mBankList.get(position - 1);
                    adjustBankView();
                    dialog.dismiss();
                }
            }
        });
        builder.build().show();
    }

    private void adjustBankView() {
        // The bank name and the last four digits are joined with no separator. For example,
        // bankname "X" with an account ending in 1234 shows "银行卡   (X1234)".
        _bankTv.setText(optBankBean == null ? "银行卡" :
                String.format("银行卡   (%s)", optBankBean.bankname + optBankBean.accountno.substring(optBankBean.accountno.length() - 4, optBankBean.accountno.length())));
    }

    private void adjustAliPayView() {
        _alipayTx.setText(aliPayBean == null ? "支付宝" :
                String.format("支付宝   %s(%s)", aliPayBean.getAccount(), aliPayBean.getName()));
    }

    private void payDialog(OnPayClickListener listener) {
        // Only the exact string "false" sends the user to set a password; any other value,
        // including null, opens the password dialog.
        if (TextUtils.equals(LQUser.getUser().ispay, "false")) {
            THDDialogUtils.createMsgNegativeDialogSingleButton("未设置支付密码!",
                    "现在去设置", "好的", new OnCommitListener() {
                        @Override
                        public void onCommit(int which, Object extra) {
                            ARouterUtils.navigation("/controllers/SetPayPsw", null);
                        }
                    }).show();
        } else {
            PayPassDialog dialog = new PayPassDialog(this);
            //点击事件
            dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String password) {
                    //密码输入完成监听
                    if (listener != null)
                        listener.onPassFinish(password);
                    // The listener sends the request before the dialog is dismissed.
                    dialog.dismiss();
                }

                @Override
                public void onPayClose() {
                    //支付关闭监听
                    dialog.dismiss();
                }

                @Override
                public void onPayForget() {
                    //忘记密码监听
                    dialog.dismiss();
                    // Forgetting the password closes the dialog and routes to the same
                    // set-password screen used when none is set.
                    ARouterUtils.navigation("/controllers/SetPayPsw", null);
                }
            });
        }
    }

    /**
     * This callback lets each commit branch build its own request from the entered password.
     */
    private interface OnPayClickListener {
        void onPassFinish(String psw);
    }

    /**
     * This holds the Alipay account and name typed in the dialog until commit reads them.
     */
    private class AliPayBean {
        public AliPayBean(String account, String name) {
            this.account = account;
            this.name = name;
        }

        private String account;
        private String name;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
