/*
 * Runs the set-pay-password screen. The user requests an SMS code for a mobile number, then
 * submits the mobile, the code and the new pay password twice. Requests go through the injected
 * LoginPresenterImpl with tag 8 for the save and 32 for the code, and callback switches on those
 * tags. After a successful save, a single-button dialog appears. Pressing its button records ispay
 * as "true" on the stored user, posts REFRESH under refresh_Security so SecurityCenterActivity
 * relabels its pay row, and closes the screen.
 */
package com.dalnetra.platform.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.LQBaseActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.bean.User;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.di.component.DaggerLoginComponent;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.http.common_controller.GetMobileCodeRq;
import com.dalnetra.platform.http.user_controller.SetPayPwdRq;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

/**
 * desc: 设置支付密码
 *
 */
@Route(path = "/controllers/SetPayPsw")
public class SetPayPswActivity extends LQBaseActivity<LoginPresenterImpl> implements ILogin.View {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.fast_get_code)
    TextView _fastGetCode;
    @BindView(R.id.editMobile)
    ClearEditText _editMobile;
    @BindView(R.id.fast_code)
    ClearEditText _fastCode;
    @BindView(R.id.commit)
    AlphaTextView _commit;
    @BindView(R.id.editNewPsw)
    ClearEditText _editNewPsw;
    @BindView(R.id.editAgainPsw)
    ClearEditText _editAgainPsw;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "设置支付密码");
        addRxClick(_commit);
        addRxClick(_fastGetCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_pay_psw;
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.commit: {
                String mobile = _editMobile.getText().toString();
                String code = _fastCode.getText().toString();
                String newPsw = _editNewPsw.getText().toString();
                String againPsw = _editAgainPsw.getText().toString();
                SetPayPwdRq setPayPwdRq = new SetPayPwdRq(mobile, code, newPsw, againPsw);
                // A non-null checkArgs result is an error text, which is shown as a toast, and
                // nothing is sent; a null result lets the save go out with tag 8.
                if (setPayPwdRq.checkArgs() != null) {
                    ToastUtils.showShort(setPayPwdRq.checkArgs());
                    return;
                }
                mPresenter.request(setPayPwdRq, true, 8);
            }
            break;
            case R.id.fast_get_code: {
                // The code request goes out only when the number passes RegexUtils.isMobileSimple;
                // otherwise the user sees a toast and nothing is sent.
                if (RegexUtils.isMobileSimple(_editMobile.getText().toString())) {
                    GetMobileCodeRq getCodeRq = new GetMobileCodeRq(_editMobile.getText().toString());
                    mPresenter.request(getCodeRq, true, 32);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
            }
            break;

        }

    }

    @Override
    public void callback(BasicsResponse response, int requestCodeTag, Object obj) {
        // Any tag other than 8 or 32 falls through with no effect.
        switch (requestCodeTag) {
            // pay password saved
            case 8:
                try {
                    if (response.isSucceed()) {
                        // The stored flag update, the refresh event and finish all wait for the
                        // dialog button; nothing changes until it is pressed.
                        THDDialogUtils.createMsgNegativeDialogSingleButton("设置成功！", "", "好的", new OnCommitListener() {
                            @Override
                            public void onCommit(int requestCode, Object obj) {
                                // The flag is updated before the event is posted because the
                                // security screen's refresh reads LQUser.getUser().ispay; posting
                                // first could leave the old label showing.
                                LQUser.partUpdata("ispay","true");

                                EventBusUtils.post(BaseEvent.CommonEvent.REFRESH,"refresh_Security");

                                finish();
                            }
                        }).show();
                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed, so the screen stays open.
                    e.printStackTrace();
                }
                break;
            // verification code sent
            case 32:
                try {
                    // The countdown on the get-code button starts only when the response code is
                    // exactly 200.
                    if (response.getCode() == 200)
                        mPresenter.codeStart(_fastGetCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void loginCallback(User user) {

    }

    @Override
    public void registerCallback(boolean success) {

    }

    @Override
    public void findPswCallback(BasicsResponse response) {

    }

    @Override
    public Context getContent() {
        return this;
    }


}
