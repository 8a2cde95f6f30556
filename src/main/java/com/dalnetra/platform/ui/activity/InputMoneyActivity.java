/*
 * Lets the user top up the wallet. Two option rows pick a payment channel, commit sends the amount
 * and channel as a recharge request with tag 8, and a successful reply becomes an Alipay or WeChat
 * payment started through SmartPay. currentType is the state shared by every step: the click
 * handler sets it, the request sends it, and payRequest reads it again to choose how to parse the
 * reply. A completed payment shows a dialog whose confirm button posts a wallet refresh event and
 * closes the screen.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dyhdyh.smartpay.OnSmartPaymentListener;
import com.dyhdyh.smartpay.PayType;
import com.dyhdyh.smartpay.SmartPay;
import com.dyhdyh.smartpay.SmartPayResult;
import com.dyhdyh.smartpay.wechat.WeChatPayParams;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaImageButton;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_wallet_controller.UserRechargeRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.WechatPayBean;

import java.util.Map;

import org.json.JSONException;

@Route(path = "/controllers/InputMoney")
public class InputMoneyActivity extends BasicsImplActivity {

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
    @BindView(R.id.commit)
    AlphaTextView _commit;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "充值");
        // Only these three views are routed to onRxClick, and its switch handles each of their
        // ids.
        addRxClick(_child1);
        addRxClick(_child2);
        addRxClick(_commit);
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            // child_1 selects "2" and child_2 selects "1"; each choice moves the check image to
            // its own row and clears the other.
            case R.id.child_1:
                currentType = "2";
                child1Img.setImageResource(R.mipmap.cz_gx);
                child2Img.setImageResource(0);
                break;

            case R.id.child_2:
                currentType = "1";
                child1Img.setImageResource(0);
                child2Img.setImageResource(R.mipmap.cz_gx);
                break;

            case R.id.commit:
                // Empty input sends nothing; any other text is sent as typed, together with the
                // current channel.
                if (!TextUtils.isEmpty(inputMoney.getText().toString()))
                    ((BasicsPresenterImpl) mPresenter).get(new UserRechargeRq(currentType, inputMoney.getText().toString()), true, 8);
                break;
        }
    }

    // "1" 支付宝，"2" 微信
    private String currentType = "2";

    @Override
    public void callback(BasicsResponse response, int tag, Object command) {
        try {
            switch (tag) {
                case 8:
                    // Only a successful reply starts a payment; a failed reply or a thrown
                    // exception ends here without any message.
                    if (response.isSucceed()) {
                        payRequest(response);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void payRequest(BasicsResponse response) {
        SmartPay pay = null;
        // For "1" the raw response data becomes the Alipay parameters, and for "2" the reply is
        // first parsed into its WeChat fields; any other value leaves pay null.
        if (TextUtils.equals("1", currentType)) {
            pay = SmartPay.with(this).
                    payType(PayType.ALIPAY).
                    params(response.getData());
        } else if (TextUtils.equals("2", currentType)) {
            try {
                WechatPayBean wechatPayBean = response.getBean(WechatPayBean.class, false);
                Map<String, Object> params = WeChatPayParams.build(
                        wechatPayBean.appid,
                        wechatPayBean.partnerid,
                        wechatPayBean.noncestr,
                        wechatPayBean.timestamp,
                        wechatPayBean.prepayid,
                        wechatPayBean.sign);
                pay = SmartPay.with(this).
                        payType(PayType.WECHAT).
                        params(params);
            } catch (JSONException e) {
                // A parse failure leaves pay null, so no payment starts and nothing is shown.
                e.printStackTrace();
            }

        }
        if (pay != null) {
            // Copied into an effectively final local so the anonymous OnExecuteEvent can use it.
            SmartPay finalPay = pay;
            mPresenter.execute(true, new OnExecuteEvent() {
                @Override
                public boolean onExecute() {
                    return false;
                }

                @Override
                public void accept() {
                    // The listener is set before start, so the result of this payment reaches it.
                    finalPay.setOnPaymentListener(new OnSmartPaymentListener<SmartPayResult>() {
                        @Override
                        public void onResult(SmartPayResult result) {
                            Log.d("------------->", result.getResult() + " " + Thread.currentThread().getName());
                            // Status 1 opens the success dialog, 3 reports a cancel, and any other
                            // status reports failure.
                            if (result.getStatus() == 1) {
                                payFinishDialog(PAYSUCCESS);
                            } else if (result.getStatus() == 3) {
                                ToastUtils.showShort("取消支付");
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    }).start();
                }
            });

        }
    }

    private static final int PAYSUCCESS = 1;

    /**
     * Only PAYSUCCESS builds a dialog; any other flag does nothing.
     */
    private void payFinishDialog(int flag) {
        if (flag == PAYSUCCESS) {
            THDDialogUtils.createMsgNegativeDialogSingleButton("恭喜", "支付完成", "确认", new OnCommitListener() {
                @Override
                public void onCommit(int code, Object extra) {
                    // 充值完成，刷新钱包页面余额
                    EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_wallet");
                    // The screen closes only after the user confirms, and the refresh event goes
                    // out before that.
                    finish();
                }
            }).show();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_money;
    }
}
