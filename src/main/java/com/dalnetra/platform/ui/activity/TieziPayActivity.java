/*
 * Payment screen for the order named by orderId. It loads a base fee and a per-period fee, lets
 * the user add an optional dated period in seven-day steps, shows the resulting total, and then
 * confirms the order with the chosen payment mode. Each request goes through mPresenter with an
 * integer request code, and callback dispatches each response on that same code, so the code used
 * when sending and the case label must match. payBean, set by the first response, and isCheckPart,
 * mirrored from the second checkbox, are shared state that finalPriceChange reads to recompute
 * finalPrice. Every order request sends finalPrice as its amount. Third-party payments are
 * launched through SmartPay, while balance payment sends a password to the server.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dyhdyh.smartpay.OnSmartPaymentListener;
import com.dyhdyh.smartpay.PayType;
import com.dyhdyh.smartpay.SmartPay;
import com.dyhdyh.smartpay.SmartPayResult;
import com.dyhdyh.smartpay.wechat.WeChatPayParams;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.http.utils.HttpsUtils;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.dialog.THDViewHelper;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.BigDecimalUtil;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.library.widget.CheckableImageView;
import com.lormerix.library.widget.pswdialog.PayPassDialog;
import com.lormerix.library.widget.pswdialog.PayPassView;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.FinInteractMoneyRq;
import com.dalnetra.platform.http.common_controller.GetItemDetailRq;
import com.dalnetra.platform.http.interact_controller.ConfirmOrderRq;
import com.dalnetra.platform.http.interact_controller.bean.PayInteractBean;
import com.dalnetra.platform.http.user_wallet_controller.UserWalletRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.WalletBean;
import com.dalnetra.platform.http.user_wallet_controller.bean.WechatPayBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;

@Route(path = "/controllers/TieziPay")
public class TieziPayActivity extends BasicsImplActivity {
    /**
     * Equals 604,800,000 ms. It is multiplied by the week count (an int promoted to long) to put
     * the end date that many weeks after now.
     */
    public static final long sevenDay = 24L * 3600 * 1000 * 7;/*7天的毫秒数*/
    /**
     * Static, so all instances share it. It produces the yyyy-MM-dd strings shown in the date
     * labels, which are also sent unchanged as startdate and enddate.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @Autowired
    protected String orderId;
    /**
     * Recomputed by finalPriceChange and sent as the money field of each order. It holds 2 until a
     * recomputation completes.
     */
    private double finalPrice = 2;/*最终价格,用来保存*/
    /**
     * 区间置顶,默认不选中
     */
    private boolean isCheckPart = false;
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.check_01)
    CheckableImageView _check01;
    @BindView(R.id.check_02)
    CheckableImageView _check02;
    @BindView(R.id.pay)
    AlphaTextView _pay;
    @BindView(R.id.layout_check_1)
    RelativeLayout _layoutCheck1;
    @BindView(R.id.layout_check_2)
    RelativeLayout _layoutCheck2;
    @BindView(R.id.layout_part1)
    LinearLayout _layoutPart1;
    @BindView(R.id.releaseMoney)
    LabelView _releaseMoney;
    @BindView(R.id.topMoney)
    LabelView _topMoney;
    @BindView(R.id.startTime)
    LabelView _startTime;
    @BindView(R.id.endTime)
    LabelView _endTime;
    @BindView(R.id.price)
    LabelView _price;
    @BindView(R.id.plus)
    AlphaTextView _plus;
    @BindView(R.id.totals)
    LabelView _totals;
    @BindView(R.id.sub)
    AlphaTextView _sub;
    @BindView(R.id.dayNum)
    LabelView _dayNum;
    @BindView(R.id.tvRules)
    LabelView _tvRules;
    @BindView(R.id.finalPrice)
    LabelView _finalPrice;
    /**
     * Fee data parsed from the request-code-2 response. It is null until that response arrives,
     * and the count buttons and finalPriceChange read it.
     */
    private PayInteractBean payBean;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tiezi_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "支付");
        _check01.toggle();
        /*时间设定*/
        _startTime.setText(dateFormat.format(new Date(System.currentTimeMillis())));
        // The default end date is one seven-day step after the start date.
        _endTime.setText(dateFormat.format(new Date(System.currentTimeMillis() + sevenDay)));
        addRxClick(_layoutCheck1);
        addRxClick(_pay);
        addRxClick(_tvRules);
        addRxClick(_layoutCheck2, 0);
        addRxClick(_plus, 0);
        addRxClick(_sub, 0);
        /*选中状态变化*/
        _check02.setOnCheckedChangeListener(new CheckableImageView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckableImageView view, boolean isChecked) {
                // Kept in sync with the checkbox because pay, payDialog and finalPriceChange read
                // this flag rather than the view.
                isCheckPart = isChecked;
                if (isChecked) {
                    THDViewHelper.fadeIn(_layoutPart1, 200, null, true);
                } else {
                    THDViewHelper.fadeOut(_layoutPart1, 200, null, true);
                }
                // Adding or removing the period changes the total, so finalPrice is recomputed on
                // every toggle.
                finalPriceChange();
            }
        });
        /*请求数据*/
        mPresenter.get(new FinInteractMoneyRq(), true, 2);
    }

    @Override
    public void onRxClick(View view) {
        try {
            // Every branch runs inside the try, so a non-numeric count or any other exception is
            // logged and the click is dropped.
            switch (view.getId()) {
                case R.id.layout_check_2:
                    // Toggling fires the listener set in initData, which updates isCheckPart,
                    // fades the period section and reprices.
                    _check02.toggle();
                    break;
                case R.id.plus:
                    int n = Integer.valueOf(_totals.getText().toString());
                    // Example: a count of 2 becomes 3, so the days become 21, the end date becomes
                    // now plus 3 × 604,800,000 ms, and the period price becomes 3 × the roof
                    // money.
                    n = BigDecimalUtil.add(n, 1);
                    _totals.setText(String.valueOf(n));
                    // 设置7天的倍数=最终天数
                    _dayNum.setText(String.valueOf(BigDecimalUtil.mul(n, 7)));
                    // 获取结束日期
                    _endTime.setText(dateFormat.format(new Date(System.currentTimeMillis() + n * sevenDay)));
                    // 下面是总金额 = 每7天金额 * 当前选择的个数
                    _price.setText(String.valueOf(BigDecimalUtil.mul(n, payBean.getRoofMoney())));
                    finalPriceChange();
                    break;
                case R.id.sub:
                    String numStr = _totals.getText().toString();
                    // The count never drops below 1: at 1 the click returns before any label
                    // changes.
                    if (Integer.valueOf(numStr) == 1) {
                        return;
                    }
                    int num = Integer.valueOf(numStr);
                    num = BigDecimalUtil.sub(num, 1);
                    _totals.setText(String.valueOf(num));
                    // 设置7天的倍数=最终天数
                    _dayNum.setText(String.valueOf(BigDecimalUtil.mul(num, 7)));
                    // 获取结束日期
                    _endTime.setText(dateFormat.format(new Date(System.currentTimeMillis() + num * sevenDay)));
                    // 下面是总金额 = 每7天金额 * 当前选择的个数
                    _price.setText(String.valueOf(BigDecimalUtil.mul(num, payBean.getRoofMoney())));
                    finalPriceChange();
                    break;
                case R.id.pay:
                    // 立即支付,先获取钱包余额
                    mPresenter.get(new UserWalletRq(), true, 32768);
                    break;
                case R.id.tvRules:
                    //获取规则
                    mPresenter.get(new GetItemDetailRq("0", "1"), true, 262144);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callback(BasicsResponse resp, int requestCode, Object reqContent) {
        // The codes here are the ones passed to mPresenter in initData, onRxClick, pay and
        // payDialog. Each case catches its own exceptions, so a malformed response is logged and
        // the screen stays as it was.
        switch (requestCode) {
            case 2:
                /*返回结果*/
                try {
                    payBean = resp.getBean(PayInteractBean.class, false);
                    // Missing fee fields show "--". The two top labels get a ¥ prefix, while
                    // _price gets the bare per-period fee.
                    _releaseMoney.setText(MyStringUtils.checkNullWithFormat("￥%s", payBean.interact_money, "--"));
                    _topMoney.setText(MyStringUtils.checkNullWithFormat("￥%s", payBean.interact_roof_money, "--"));
                    _price.setText(MyStringUtils.checkNullWithFormat("%s", payBean.interact_roof_money, "--"));
                    // Recomputed now that payBean exists, which replaces the initial finalPrice.
                    finalPriceChange();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 524288:
                /*选择支付方式*/
                try {
                    // reqContent is the paymode string that pay passed as the extra request
                    // argument: "1" selects ALIPAY and any other value selects WECHAT.
                    payRequest(resp, TextUtils.equals("1", reqContent.toString()) ? PayType.ALIPAY : PayType.WECHAT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 32768:
                /*弹出支付方式*/
                try {
                    // The balance is only displayed; a missing money field shows 0.0.
                    WalletBean bean = resp.getBean(WalletBean.class, false);
                    new THDBottomSheet.BottomListSheetBuilder(getActivity())
                            .addItem("微信支付")
                            .addItem("支付宝支付")
                            .addItem(MyStringUtils.checkNullWithFormat("账户余额支付 （剩余余额：￥%s）", bean.money, "0.0"))
                            .setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(THDBottomSheet dialog, View itemView, int position, String tag) {
                                    // Positions follow the addItem order. Position 0 sends paymode
                                    // "2" and position 1 sends "1", both closing the sheet.
                                    // Position 2 starts the password flow, which leaves the sheet
                                    // open until a password is entered.
                                    switch (position) {
                                        case 0:
                                            pay("2");
                                            dialog.dismiss();
                                            break;
                                        case 1:
                                            pay("1");
                                            dialog.dismiss();
                                            break;
                                        case 2:
                                            payDialog(dialog);
                                            break;
                                    }
                                }
                            })
                            .build()
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                /*余额支付结果*/
                try {
                    // Only code 200 closes the screen; any other code leaves it open and shows
                    // nothing here.
                    if (resp.getCode() == 200) {//成功
                        ToastUtils.showShort(resp.getMsg());
                        //关闭发布界面
                        EventBusUtils.post(BaseEvent.CommonEvent.CLOSE, "close_tiezi_release");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 262144:
                /*规则*/
                try {
                    // Navigates only when isSucceed is true. The page title is fixed, and the URL
                    // is the response data passed through checkNull.
                    if (resp.isSucceed()) {
                        ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder()
                                .put("title", "贴子置顶规则")
                                .put("url", MyStringUtils.checkNull(resp.getData()))
                                .build(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 确认订单
     *
     * @param paymode 支付方式(1、支付宝 2、微信 3、余额支付)
     */
    private void pay(String paymode) {
        // Builds the order for the third-party modes. The date range and count are attached only
        // when the period is checked, so an order without it carries just the base fee as money.
        ConfirmOrderRq rq = new ConfirmOrderRq();
        rq.paymode = paymode;
        rq.orderno = orderId;
        rq.ip = HttpsUtils.getLocalIpAddress(getActivity());
        // String.valueOf of a double, so a total of 25 is sent as "25.0".
        rq.money = String.valueOf(finalPrice);
        if (isCheckPart) {
            rq.startdate = _startTime.getText().toString();
            rq.enddate = _endTime.getText().toString();
            rq.quantity = _totals.getText().toString();
        }
        // paymode goes along as the request's extra content, and callback 524288 picks the payment
        // channel from it.
        mPresenter.request(rq, true, 524288, paymode);
    }

    /**
     * 最终支付
     */
    private void finalPriceChange() {
        try {
            // 下面是总金额 = 每7天金额 * 当前选择的个数
            String price1 = String.valueOf(BigDecimalUtil.mul(Integer.valueOf(_totals.getText().toString()), payBean.getRoofMoney()));
            finalPrice = isCheckPart ? BigDecimalUtil.add(Double.valueOf(price1), payBean.getMoney()) : payBean.getMoney();
            _finalPrice.setText(MyStringUtils.checkNullWithFormat("￥%s", String.valueOf(finalPrice), String.valueOf(payBean.getMoney())));
        } catch (NumberFormatException e) {
            // Only number-format errors are caught here; other exceptions reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * 余额支付时候的提示框
     *
     * @param parentDialog 支付方式选择框
     */
    private void payDialog(THDBottomSheet parentDialog) {
        //提示未设置密码
        if (TextUtils.equals(LQUser.getUser().ispay, "false")) {
            // When the user's ispay value is the string "false", no order is sent; the dialog only
            // links to the security center.
            THDDialogUtils.createMsgNegativeDialogSingleButton("未设置支付密码!", "现在去设置", "好的", new OnCommitListener() {
                @Override
                public void onCommit(int which, @Nullable Object obj) {
                    ARouterUtils.navigation("/controllers/SecurityCenter", null);
                }
            }).show();
            return;
        }
        //弹出密码框
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                /*余额支付的确认订单*/
                ConfirmOrderRq rq = new ConfirmOrderRq();
                // Balance mode "3" carries the typed password and uses request code 8 with no
                // extra content, so callback case 8 handles the result instead of the third-party
                // path.
                rq.paymode = "3";
                rq.orderno = orderId;
                rq.ip = HttpsUtils.getLocalIpAddress(getActivity());
                rq.money = String.valueOf(finalPrice);
                rq.paypassword = passContent;

                if (isCheckPart) {
                    rq.startdate = _startTime.getText().toString();
                    rq.enddate = _endTime.getText().toString();
                    rq.quantity = _totals.getText().toString();
                }
                mPresenter.request(rq, true, 8);
                // Both the payment sheet and the password dialog close as soon as the request is
                // sent, before its result arrives.
                parentDialog.dismiss();
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                // Forgotten password closes only this dialog and opens the security center; the
                // payment sheet stays open.
                ARouterUtils.navigation("/controllers/SecurityCenter", null);
            }
        });
    }

    /**
     * 第三方支付的封装
     *
     * @param resp    下单返回的支付参数
     * @param payType 支付方式
     */
    private void payRequest(BasicsResponse resp, PayType payType) {
        SmartPay pay = null;
        // Only WECHAT and ALIPAY build a SmartPay. Any other type leaves pay null, so nothing is
        // started.
        switch (payType) {
            case WECHAT:
                try {
                    // WeChat needs the six signed fields from the order response. A JSONException
                    // leaves pay null, so no payment is launched.
                    WechatPayBean bean = resp.getBean(WechatPayBean.class, false);
                    Map<String, Object> map = WeChatPayParams.build(
                            bean.appid,
                            bean.partnerid,
                            bean.noncestr,
                            bean.timestamp,
                            bean.prepayid,
                            bean.sign);
                    pay = SmartPay.with(this)
                            .payType(PayType.WECHAT)
                            .params(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case ALIPAY:
                pay = SmartPay.with(this)
                        .payType(PayType.ALIPAY)
                        .params(resp.getData());
                break;

        }
        if (pay != null) {
            // Copied into a local because the anonymous class below can only capture an
            // effectively final variable, and pay is reassigned above.
            SmartPay smartPay = pay;
            mPresenter.execute(true, new OnExecuteEvent() {
                @Override
                public boolean onExecute() {
                    return false;
                }

                @Override
                public void accept() {
                    // The listener is attached before start, so the result of this launch is
                    // delivered to it.
                    smartPay.setOnPaymentListener(new OnSmartPaymentListener<SmartPayResult>() {
                        @Override
                        public void onResult(SmartPayResult payResult) {
                            Log.d("------------->", payResult.getResult() + " " + Thread.currentThread().getName());
                            // 1 成功, 3 取消
                            if (payResult.getStatus() == 1) {
                                //关闭发布界面
                                EventBusUtils.post(BaseEvent.CommonEvent.CLOSE, "close_tiezi_release");
                                // After the close event, a dialog is shown whose confirm button
                                // finishes this screen.
                                payFinishDialog(1);
                            } else if (payResult.getStatus() == 3) {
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

    /**
     * 支付结果弹出框,1是第三方支付结果
     *
     * @param payType 支付结果类型
     */
    private void payFinishDialog(int payType) {
        // Only type 1 shows anything; any other value returns without effect.
        if (payType == 1) {
            THDDialogUtils.createMsgNegativeDialogSingleButton("恭喜", "支付完成", "确认", new OnCommitListener() {
                @Override
                public void onCommit(int which, @Nullable Object obj) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
