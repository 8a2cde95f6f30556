/*
 * Lets a user book a visit at one store and pay for it. Store data arrives through router
 * injection and is displayed in initData; the form fields, a people-count picker and a time picker
 * collect the booking, and the commit button sends an add-order request. Each server reply returns
 * to callback keyed by request code: 2 (order created) fetches the wallet under 32768, whose reply
 * opens a payment-method sheet. WeChat or Alipay then go through 524288 to a SmartPay session,
 * while balance payment asks for a password and completes through 8.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dyhdyh.smartpay.OnSmartPaymentListener;
import com.dyhdyh.smartpay.PayType;
import com.dyhdyh.smartpay.SmartPay;
import com.dyhdyh.smartpay.SmartPayResult;
import com.dyhdyh.smartpay.wechat.WeChatPayParams;
import com.gyf.barlibrary.ImmersionBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.http.mvp.persenter.BasicsPresenterImpl;
import com.lormerix.http.utils.HttpsUtils;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.THDDateUtils;
import com.lormerix.library.widget.pswdialog.PayPassDialog;
import com.lormerix.library.widget.pswdialog.PayPassView;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.http.order_controller.AddOrderRq;
import com.dalnetra.platform.http.order_controller.ConfirmOrderRq;
import com.dalnetra.platform.http.store_controller.bean.StoreDetailsBean;
import com.dalnetra.platform.http.user_wallet_controller.UserWalletRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.WalletBean;
import com.dalnetra.platform.http.user_wallet_controller.bean.WechatPayBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.common.OptionWheelBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 确认订单并支付
 */
@Route(path = "/controllers/OrderConfirm")
public class OrderConfirmActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.bottom_panel)
    ConstraintLayout bottomPanel;
    @BindView(R.id.shopImg)
    ImageView _shopImg;
    @BindView(R.id.shopName)
    TextView _shopName;
    @BindView(R.id.shopAddress)
    TextView _shopAddress;
    @BindView(R.id.applyPersonName)
    ClearEditText _applyPersonName;
    @BindView(R.id.applyPersonMobile)
    ClearEditText _applyPersonMobile;
    @BindView(R.id.applyPersonTotal)
    TextView _applyPersonTotal;
    @BindView(R.id.applyTimeUp)
    TextView _applyTimeUp;
    @BindView(R.id.maker)
    ClearEditText _maker;
    @BindView(R.id.price)
    LabelView _price;
    @BindView(R.id.handsel)
    LabelView _handsel;
    @BindView(R.id.layoutPerson)
    ConstraintLayout _layoutPerson;
    @BindView(R.id.layoutTime)
    ConstraintLayout _layoutTime;
    @BindView(R.id.commit)
    AlphaTextView _commit;
    /**
     * Set by router injection from a JSON extra; initData reads the store image and name from it.
     */
    @Autowired
    protected HomeBean.DataBean.StoreInfoBean shopBean;
    /**
     * Also injected from JSON; it supplies the address shown and the handsel value that is
     * displayed and sent with the order.
     */
    @Autowired
    protected StoreDetailsBean.DataBean shopDetailsBean;
    /**
     * Store id string, sent as storeid when the order is submitted.
     */
    @Autowired
    protected String ids;

    @Override
    protected void initBeforeBar(ImmersionBar immersionBar) {
        super.initBeforeBar(immersionBar);
        // Lets the bar library shift content when the soft keyboard opens, so the form inputs stay
        // visible.
        immersionBar.keyboardEnable(true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "确认订单");
        ImageUtils.loadImg(_shopImg, shopBean.storeImg());
        _shopName.setText(MyStringUtils.checkNull(shopBean.storeName()));
        _shopAddress.setText(MyStringUtils.checkNull(shopDetailsBean.fulladdress, "暂无"));
        _handsel.setText(MyStringUtils.checkNull(shopDetailsBean.handsel, "暂无"));
        _price.setText(MyStringUtils.checkNull(shopDetailsBean.handsel, "暂无"));
        // Registers the three views whose ids onRxClick switches on; other views get no click
        // handling here.
        addRxClick(_layoutPerson);
        addRxClick(_layoutTime);
        addRxClick(_commit);
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.layoutPerson:
                // Hiding the keyboard first keeps it from covering the picker that opens next.
                KeyboardUtils.hideSoftInput(getActivity());
                final List<OptionWheelBean> personList = createPersonList();
                OptionsPickerView personPicker = new OptionsPickerBuilder(OrderConfirmActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String text = personList.get(options1).getPickerViewText();
                        _applyPersonTotal.setText(text);
                    }
                }).build();
                personPicker.setPicker(personList);
                personPicker.show();
                break;
            case R.id.layoutTime:
                KeyboardUtils.hideSoftInput(getActivity());
                // pickedTimeMillis seeds the dialog; it is 0 until the first pick, and after that
                // the last chosen time is reopened.
                THDDateUtils.showMDHM(getSupportFragmentManager(), pickedTimeMillis, R.color.basic_color_light, R.color.gray, R.color.basic_color, new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        pickedTimeMillis = millseconds;
                        // The label holds the formatted text, not the millis, and that text is
                        // what arrivetime later sends.
                        _applyTimeUp.setText(TimeUtils.millis2String(millseconds));
                    }
                });
                break;
            case R.id.commit:
                // Every field is read as the text currently on screen, so a picker the user never
                // opened contributes whatever its label already shows.
                AddOrderRq addOrderRq = new AddOrderRq.Builder()
                        .storeid(ids).handsel(shopDetailsBean.handsel)
                        .reserveperson(_applyPersonName.getText().toString())
                        .mobile(_applyPersonMobile.getText().toString())
                        .reservenum(_applyPersonTotal.getText().toString())
                        .arrivetime(_applyTimeUp.getText().toString())
                        .remark(_maker.getText().toString()).build();
                // checkArgs returns null when the request is complete and otherwise a message,
                // which is shown as a toast instead of sending.
                if (addOrderRq.checkArgs() == null) {
                    // Request code 2 routes the reply to the order-created branch of callback.
                    mPresenter.request(addOrderRq, true, 2);
                } else {
                    ToastUtils.showShort(addOrderRq.checkArgs());
                }
                break;
        }
    }

    @Override
    public void callback(BasicsResponse basicsResponse, int requestCode, Object obj) {
        switch (requestCode) {
            case 2:
                try {
                    if (basicsResponse.getCode() == 200) {
                        // Only a 200 reply continues. The response data is passed as the extra
                        // argument, and the wallet branch reads it back from obj as the orderNo
                        // for payment.
                        mPresenter.get(new UserWalletRq(), true, 32768, basicsResponse.getData().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Balance payment result: on 200 the server message is shown and the screen closes;
            // any other code does nothing.
            case 8:
                try {
                    if (basicsResponse.getCode() == 200) {
                        ToastUtils.showShort(basicsResponse.getMsg());
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 32768:
                try {
                    // The wallet balance only labels the third sheet item; "0.0" is shown when
                    // money is missing.
                    final WalletBean bean = basicsResponse.getBean(WalletBean.class, false);
                    new THDBottomSheet.BottomListSheetBuilder(getActivity())
                            .addItem("微信支付")
                            .addItem("支付宝支付")
                            .addItem(MyStringUtils.checkNullWithFormat("账户余额支付 （剩余余额：￥%s）", bean.money, "0.0"))
                            .setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                @Override
                                public void onClick(THDBottomSheet dialog, View itemView, int position, String tag) {
                                    switch (position) {
                                        case 0://微信支付
                                            // Type "2" selects WeChat and "1" selects Alipay; the
                                            // same string comes back as obj in case 524288 to
                                            // choose the PayType.
                                            pay("2", obj.toString());
                                            dialog.dismiss();
                                            break;
                                        case 1://支付宝支付
                                            pay("1", obj.toString());
                                            dialog.dismiss();
                                            break;
                                        case 2://余额支付
                                            // The sheet is not dismissed here, so closing the
                                            // password dialog leaves the user free to pick another
                                            // method; it closes only after a password is entered.
                                            payDialog(dialog, obj.toString());
                                            break;
                                    }
                                }
                            })
                            .build().show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 524288:
                try {
                    // Any type other than "1" is treated as WeChat; pay only sends "1" or "2", so
                    // "2" maps to WeChat.
                    PayType payType = TextUtils.equals("1", obj.toString()) ? PayType.ALIPAY : PayType.WECHAT;
                    payRequest(basicsResponse, payType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds the 99 picker options "1" through "99", because the loop stops before 100.
     */
    private List<OptionWheelBean> createPersonList() {
        List<OptionWheelBean> pickerList = new ArrayList<OptionWheelBean>();
        for (int i = 1; i < 100; i++) {
            pickerList.add(new OptionWheelBean(i + ""));
        }
        return pickerList;
    }

    private void pay(String type, String orderNo) {
        // Sends the device's local IP with the order number; the null last argument is the
        // password, which only balance payment fills in.
        ConfirmOrderRq confirmOrderRq = new ConfirmOrderRq(type, orderNo, HttpsUtils.getLocalIpAddress(getActivity()), null);
        mPresenter.request(confirmOrderRq, true, 524288, type);
    }


    private void payDialog(THDBottomSheet parentDialog, String orderNo) {
        // The flag is compared as text, so only the exact string "false" leads to the set-password
        // prompt; any other value opens the password dialog.
        if (TextUtils.equals(LQUser.getUser().ispay, "false")) {
            THDDialogUtils.createMsgNegativeDialogSingleButton("未设置支付密码!", "现在去设置", "好的", new OnCommitListener() {
                @Override
                public void onCommit(int actionCode, Object data) {
                    ARouterUtils.navigation("/controllers/SecurityCenter", null);
                }
            }).show();
        } else {
            final PayPassDialog dialog = new PayPassDialog(this);
            dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String password) {
                    // Type "3" marks balance payment, whose reply is handled under request code 8.
                    ConfirmOrderRq confirmOrderRq = new ConfirmOrderRq("3", orderNo, HttpsUtils.getLocalIpAddress(getActivity()), password);
                    mPresenter.request(confirmOrderRq, true, 8);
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
                    // Forgetting the password leads to the same security screen used to set one.
                    ARouterUtils.navigation("/controllers/SecurityCenter", null);
                }
            });
        }
    }

    private void payRequest(BasicsResponse basicsResponse, PayType payType) {
        SmartPay smartPay = null;
        // Alipay takes the raw response data as its parameters, while WeChat needs the signed
        // fields unpacked into a parameter map.
        switch (payType) {
            case ALIPAY:
                smartPay = SmartPay.with(this)
                        .payType(PayType.ALIPAY)
                        .params(basicsResponse.getData());
                break;
            case WECHAT:
                try {
                    WechatPayBean bean = basicsResponse.getBean(WechatPayBean.class, false);
                    Map<String, Object> param = WeChatPayParams.build(bean.appid, bean.partnerid, bean.noncestr, bean.timestamp, bean.prepayid, bean.sign);
                    smartPay = SmartPay.with(this)
                            .payType(PayType.WECHAT)
                            .params(param);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
        if (smartPay != null) {
            // A final copy is needed because smartPay is reassigned above and the anonymous class
            // can only capture effectively final locals.
            final SmartPay fSmartPay = smartPay;
            mPresenter.execute(true, new OnExecuteEvent() {
                @Override
                public boolean onExecute() {
                    return false;
                }

                @Override
                public void accept() {
                    fSmartPay.setOnPaymentListener(new OnSmartPaymentListener<SmartPayResult>() {
                        @Override
                        public void onResult(SmartPayResult data) {
                            Log.d("------------->", data.getResult() + " " + Thread.currentThread().getName());
                            // Status 1 is success, 3 is a user cancel, and any other value is
                            // reported as a failure.
                            if (data.getStatus() == 1) {
                                payFinishDialog(1);
                            } else if (data.getStatus() == 3) {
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

    private void payFinishDialog(int status) {
        // Only status 1 shows the dialog, and the only caller passes 1; confirming closes the
        // activity.
        if (status == 1) {
            THDDialogUtils.createMsgNegativeDialogSingleButton("恭喜", "订单支付完成", "确认", new OnCommitListener() {
                @Override
                public void onCommit(int actionCode, Object data) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Epoch milliseconds from the time picker.
     */
    private long pickedTimeMillis;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose ids the view fields above bind against.
        return R.layout.activity_order_confirm;
    }

    @Override
    protected boolean useARouterInject() {
        // Returning true opts into the router field injection that fills shopBean, shopDetailsBean
        // and ids.
        return true;
    }

}
