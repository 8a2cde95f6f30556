/*
 * Lets the user extend a post's placement in seven-day blocks and pay for the extension. Every
 * presenter result comes back to callback, keyed by request code. Loading runs as a chain: code 2
 * loads the price bean, which then triggers code 64 to load the placement and its end date. The
 * plus and sub buttons change the block count and recompute days, next end date and price from the
 * stored end time and price bean. Pressing pay creates an order (32768) and fetches the wallet
 * (4), then pays either through an SDK payment (524288) or from the balance with a password (8).
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dyhdyh.smartpay.OnSmartPaymentListener;
import com.dyhdyh.smartpay.PayType;
import com.dyhdyh.smartpay.SmartPay;
import com.dyhdyh.smartpay.SmartPayResult;
import com.dyhdyh.smartpay.wechat.WeChatPayParams;
import com.luck.picture.lib.tools.DateUtils;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.http.utils.HttpsUtils;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.BigDecimalUtil;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.library.widget.pswdialog.PayPassDialog;
import com.lormerix.library.widget.pswdialog.PayPassView;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.FinInteractMoneyRq;
import com.dalnetra.platform.http.common_controller.GetItemDetailRq;
import com.dalnetra.platform.http.interact_controller.GetPlacementRq;
import com.dalnetra.platform.http.interact_controller.RenewConfirmOrderRq;
import com.dalnetra.platform.http.interact_controller.RenewInteractRq;
import com.dalnetra.platform.http.interact_controller.bean.PayInteractBean;
import com.dalnetra.platform.http.interact_controller.bean.TieziPlaceBean;
import com.dalnetra.platform.http.user_wallet_controller.UserWalletRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.WalletBean;
import com.dalnetra.platform.http.user_wallet_controller.bean.WechatPayBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;

/**
 * Callers reach this screen through this route and supply ids and title as string extras.
 */
@Route(path = "/controllers/TieziRenewList")
public class TieziRenewActivity extends BasicsImplActivity {
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.title)
    LabelView _title;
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
    @BindView(R.id.nextTime)
    LabelView _nextTime;
    @BindView(R.id.pay)
    AlphaTextView _pay;
    @BindView(R.id.tvRules)
    LabelView _tvRules;
    @BindView(R.id.finalPrice)
    LabelView _finalPrice;

    /**
     * Sent as publicinfoid in the renewal and passed to GetPlacementRq when the placement loads.
     */
    @Autowired
    protected String ids;
    /**
     * Shown in the title label once the placement response (code 64) arrives.
     */
    @Autowired
    protected String title;

    /**
     * Set by response 2 and read by plus, sub and finalPriceChange for the per-block roof money.
     */
    private PayInteractBean payBean;
    /**
     * Set by response 64; its id goes into the renewal request, so pay depends on that load having
     * finished.
     */
    private TieziPlaceBean tieziBean;
    /**
     * One week in milliseconds: 7 × 86,400,000 = 604,800,000, which fits in the int multiplication
     * before it widens to long.
     */
    private static final long sevenDay = 7 * 86400000;
    /**
     * Formats only the date part for next-time labels, dropping the time of day held in endLong.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Amount sent as money in the renewal request; it stays 2.0 until finalPriceChange first
     * parses a computed total.
     */
    private double finalPrice = 2d;
    /**
     * Current placement end in epoch milliseconds, parsed in response 64; each next-time label
     * adds whole weeks to it.
     */
    private long endLong;
    /**
     * Order number returned by the renewal request; both payment paths send it, and it survives
     * recreation through the saved state.
     */
    private String orderno;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tiezi_renew;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar,"续费");
        try {
            // Restores an order created before the activity was recreated, so payment can continue
            // with it.
            if(savedInstanceState!=null){
                orderno = savedInstanceState.getString("orderno");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        addRxClick(_tvRules);
        addRxClick(_plus,0);
        addRxClick(_sub,0);
        addRxClick(_pay);
        // Starts the load chain; the response comes back to callback as code 2.
        mPresenter.get(new FinInteractMoneyRq(), true, 2);
    }

    @Override
    public void onRxClick(View v) {
        try {
            switch (v.getId()){
                case R.id.pay:
                    // Quantity and end date are read back from the labels, so the request matches
                    // what the user sees.
                    RenewInteractRq rq = new RenewInteractRq();
                    // Needs response 64 to have arrived; while tieziBean is null this throws, and
                    // the catch below drops the click.
                    rq.id = tieziBean.id;
                    rq.publicinfoid = ids;
                    rq.money = String.valueOf(finalPrice);
                    rq.enddate = _nextTime.getText().toString();
                    rq.quantity = _totals.getText().toString();
                    mPresenter.request(rq, true, 32768);
                    break;
                case R.id.plus:
                    // Example: totals 2 becomes 3, days become 21, next end becomes end + 3 weeks,
                    // and price becomes 3 × roof money.
                    int count = BigDecimalUtil.add(Integer.valueOf(_totals.getText().toString()), 1);
                    _totals.setText(String.valueOf(count));
                    _dayNum.setText(String.valueOf(BigDecimalUtil.mul(count, 7)));
                    _nextTime.setText(dateFormat.format(new Date(endLong+sevenDay*count)));
                    _price.setText(String.valueOf(BigDecimalUtil.mul(count, payBean.getRoofMoney())));
                    finalPriceChange();
                    break;
                case R.id.sub:
                    String str =_totals.getText().toString();
                    // Quantity never goes below 1; a press at 1 is ignored.
                    if(Integer.valueOf(str) == 1)
                        return;
                    count = BigDecimalUtil.sub(Integer.valueOf(str), 1);
                    _totals.setText(String.valueOf(count));
                    _dayNum.setText(String.valueOf(BigDecimalUtil.mul(count, 7)));
                    _nextTime.setText(dateFormat.format(new Date(endLong+sevenDay*count)));
                    _price.setText(String.valueOf(BigDecimalUtil.mul(count, payBean.getRoofMoney())));
                    finalPriceChange();
                    break;
                case R.id.tvRules:
                    // Fetches the rules page URL; the response opens it in the H5 screen under
                    // code 262144.
                    mPresenter.get(new GetItemDetailRq("0","1"), true, 262144);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the order number across recreation; initData reads it back.
        outState.putString("orderno",orderno);
    }

    @Override
    public void callback(BasicsResponse response, int reqCode, Object arg) {
        try {
            switch (reqCode){
                case 2:
                    // Shows the roof money, or "--" when it is absent, then finalPriceChange fills
                    // the final price.
                    payBean = response.getBean(PayInteractBean.class,false);
                    _price.setText(MyStringUtils.checkNullWithFormat("%s",payBean.interact_roof_money,"--"));
                    finalPriceChange();
                    // The placement is requested only after the price bean is set, so tieziBean
                    // and endLong always arrive after payBean.
                    mPresenter.get(new GetPlacementRq(ids), true, 64);
                    break;
                case 64:
                    tieziBean = response.getBean(TieziPlaceBean.class,false);
                    _title.setText(MyStringUtils.checkNull(title));
                    _startTime.setText(MyStringUtils.checkNull(tieziBean.startdate));
                    _endTime.setText(MyStringUtils.checkNull(tieziBean.enddate));
                    // Parses the full timestamp; the next end shown is one block later, which
                    // matches a quantity of 1.
                    endLong = DateUtils.stringToRealLong(tieziBean.enddate,"yyyy-MM-dd HH:mm:ss");
                    _nextTime.setText(dateFormat.format(new Date(endLong+sevenDay)));
                    break;
                case 32768:
                    // On success the response data is the order number, and the wallet request
                    // then fetches the balance for the payment sheet.
                    if(response.isSucceed()){
                        orderno = response.getData();
                        mPresenter.get(new UserWalletRq(), true, 4);
                    }
                    break;
                case 262144:
                    if(response.isSucceed()){
                        ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder()
                                .put("title","贴子置顶规则")
                                .put("url", MyStringUtils.checkNull(response.getData()))
                                .build(),false);
                    }
                    break;
                case 4:
                    // Sheet positions map to payment modes: 0 sends mode "2", 1 sends mode "1",
                    // and 2 opens the password dialog for balance payment (mode "3"). The balance
                    // label falls back to "0.0".
                    WalletBean bean = response.getBean(WalletBean.class,false);
                    new THDBottomSheet.BottomListSheetBuilder(getActivity())
                            .addItem("微信支付")
                            .addItem("支付宝支付")
                            .addItem(MyStringUtils.checkNullWithFormat("账户余额支付 （剩余余额：￥%s）",bean.money,"0.0"))
                            .setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(THDBottomSheet dialog, View itemView, int position, String text) {
                                    switch (position){
                                        case 0:
                                            pay("2");
                                            dialog.dismiss();
                                            break;
                                        case 1:
                                            pay("1");
                                            dialog.dismiss();
                                            break;
                                        case 2:
                                            // The sheet stays open here; payDialog dismisses it
                                            // only after a password is entered.
                                            payDialog(dialog);
                                            break;
                                    }
                                }
                            }).build().show();
                    break;
                case 8:
                    // Only code 200 shows the message and closes the screen; any other code leaves
                    // it open silently.
                    if(response.getCode() == 200) {
                        ToastUtils.showShort(response.getMsg());
                        finish();
                    }
                    break;
                case 524288:
                    // arg is the paymode that pay passed along: "1" selects Alipay, and anything
                    // else (mode "2") selects WeChat.
                    payRequest(response, TextUtils.equals("1",arg.toString())?PayType.ALIPAY:PayType.WECHAT);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes the total as quantity × roof money, stores it in finalPrice for the renewal
     * request and shows it with a currency prefix, with the bean's money as the fallback text. A
     * non-numeric quantity throws NumberFormatException, which leaves finalPrice and the label
     * unchanged.
     */
    private void finalPriceChange(){
        try {
            String str = String.valueOf(BigDecimalUtil.mul(Integer.valueOf(_totals.getText().toString()),payBean.getRoofMoney()));
            finalPrice = Double.valueOf(str);
            _finalPrice.setText(MyStringUtils.checkNullWithFormat("￥%s",str,String.valueOf(payBean.getMoney())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms the existing order with an SDK payment mode, passing the mode as the request arg so
     * callback 524288 can pick the SDK.
     */
    private void pay(String type){
        RenewConfirmOrderRq rq = new RenewConfirmOrderRq();
        rq.paymode = type;
        rq.orderno = orderno;
        rq.ip = HttpsUtils.getLocalIpAddress(getActivity());
        mPresenter.request(rq, true, 524288, type);
    }

    /**
     * Builds the SDK payment from the confirm response. Alipay takes the data string as is; WeChat
     * parses it into a WechatPayBean and builds the params map from its fields. If parsing fails
     * or the type matches neither, nothing starts.
     */
    private void payRequest(BasicsResponse response, PayType type) {
        SmartPay smartPay;
        switch (type) {
            case ALIPAY:
                smartPay = SmartPay.with(this).payType(PayType.ALIPAY).params(response.getData());
                break;
            case WECHAT:
                Map<String,Object> extra = null;
                try {
                    WechatPayBean bean = response.getBean(WechatPayBean.class,false);
                    extra = WeChatPayParams.build(bean.appid,bean.partnerid,bean.noncestr,bean.timestamp,bean.prepayid,bean.sign);
                    smartPay = SmartPay.with(this).payType(PayType.WECHAT).params(extra);
                } catch (JSONException e) {
                    e.printStackTrace();
                    smartPay = null;
                }
                break;
            default:
                smartPay = null;
                break;
        }
        if (smartPay == null)
            return;
        final SmartPay payment = smartPay;
        // The payment itself is started in accept, with a listener that reports the result.
        mPresenter.execute(true, new OnExecuteEvent() {
            @Override
            public boolean onExecute() {
                return false;
            }

            @Override
            public void accept() {
                //开启支付
                payment.setOnPaymentListener(new OnSmartPaymentListener<SmartPayResult>() {
                    @Override
                    public void onResult(SmartPayResult result) {
                        Log.d("------------->", result.getResult()+" "+Thread.currentThread().getName());
                        // 1: paid, 3: cancelled by the user
                        if (result.getStatus() == 1) {
                            // A successful payment posts a close event tagged
                            // "close_tiezi_release" before showing the completion dialog.
                            EventBusUtils.post(BaseEvent.CommonEvent.CLOSE,"close_tiezi_release");
                            payFinishDialog(1);
                        } else if (result.getStatus() == 3) {
                            ToastUtils.showShort("取消支付");
                        }else{
                            ToastUtils.showShort("支付失败");
                        }
                    }
                }).start();
            }
        });
    }

    private void payDialog(THDBottomSheet parentDialog){
        // ispay is compared as the string "false"; in that case the user is offered the security
        // center and no password dialog opens.
        if (TextUtils.equals(LQUser.getUser().ispay,"false")){
            THDDialogUtils.createMsgNegativeDialogSingleButton("未设置支付密码!", "现在去设置", "好的", new OnCommitListener() {
                @Override
                public void onCommit(int what, Object obj) {
                    ARouterUtils.navigation("/controllers/SecurityCenter", null);
                }
            }).show();
            return;
        }
        PayPassDialog dialog = new PayPassDialog(this);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Balance payment uses mode "3" with the entered password, and the reply arrives
                // as code 8.
                RenewConfirmOrderRq rq = new RenewConfirmOrderRq();
                rq.paymode = "3";
                rq.orderno = orderno;
                rq.paypassword = passContent;
                rq.ip = HttpsUtils.getLocalIpAddress(getActivity());
                mPresenter.request(rq, true, 8);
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
                ARouterUtils.navigation("/controllers/SecurityCenter", null);
            }
        });
    }

    /**
     * Only type 1 is handled; its confirm button closes the activity.
     */
    private void payFinishDialog(int type){
        switch (type){
            case 1:
                THDDialogUtils.createMsgNegativeDialogSingleButton("恭喜","支付完成","确认", new OnCommitListener() {
                    @Override
                    public void onCommit(int what, Object obj) {
                        finish();
                    }
                }).show();
                break;
        }
    }

    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
