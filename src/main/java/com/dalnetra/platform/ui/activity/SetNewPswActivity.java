/*
 * Runs the forgot-password screen. The user asks for an SMS code for a mobile number, then submits
 * the mobile, the code and a password typed twice. Both actions go through the injected
 * LoginPresenterImpl's request with a numeric tag, and the responses come back through callback,
 * which switches on that same tag. A successful code request starts the presenter's countdown on
 * the get-code button. A successful reset toasts the server message and closes the screen.
 * mPresenter, used by both click paths, is set through the Dagger component built in
 * setupActivityComponent.
 */
package com.dalnetra.platform.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.lormerix.base.LQBaseActivity;
import com.lormerix.bean.User;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;
import com.dalnetra.platform.di.component.DaggerLoginComponent;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.http.common_controller.GetMobileCodeRq;
import com.dalnetra.platform.http.user_controller.SetPwdRq;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

/**
 * desc: 忘记密码pager
 *
 */

@Route(path = "/controllers/SetNewPsw")
public class SetNewPswActivity extends LQBaseActivity<LoginPresenterImpl> implements ILogin.View {
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    /**
     * This view is both the get-code button and the view the presenter's countdown runs on after a
     * successful code request.
     */
    @BindView(R.id.fast_get_code)
    TextView _fastGetCode;
    @BindView(R.id.fast_code)
    ClearEditText _fastCode;
    @BindView(R.id.layout_code)
    RelativeLayout layoutCode;
    @BindView(R.id.editMobile)
    ClearEditText _editMobile;
    @BindView(R.id.editPsw)
    ClearEditText _editPsw;
    @BindView(R.id.editPswAgain)
    ClearEditText _editPswAgain;
    @BindView(R.id.commit)
    AlphaTextView _commit;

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
        initTopBar(_topbar, "忘记密码");
        addRxClick(_commit);
        addRxClick(_fastGetCode);


    }

    @Override
    public void callback(BasicsResponse response, int requestCodeTag, Object obj) {
        // Tags here must match the ones passed to mPresenter.request in onRxClick (32 for the
        // code, 65536 for the reset); any other tag does nothing.
        switch (requestCodeTag) {
            // verification code sent
            case 32:
                try {
                    // Any exception in this branch is printed and swallowed, so the screen stays
                    // as it was.
                    if (response.isSucceed())
                        mPresenter.codeStart(_fastGetCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // new password saved
            case 65536:
                try {
                    if (response.isSucceed()) {
                        ToastUtils.showShort(response.getMsg());
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.fast_get_code: {
                // The code is requested only when the number passes RegexUtils.isMobileSimple;
                // otherwise a toast asks for a valid mobile number and nothing is sent.
                if (RegexUtils.isMobileSimple(_editMobile.getText().toString())) {
                    GetMobileCodeRq getCodeRq = new GetMobileCodeRq(_editMobile.getText().toString());
                    mPresenter.request(getCodeRq, true, 32);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
            }
            break;
            case R.id.commit: {
                String mobile = _editMobile.getText().toString();
                String code = _fastCode.getText().toString();
                String newPsw = _editPsw.getText().toString();
                String againPsw = _editPswAgain.getText().toString();
                SetPwdRq setPwdRq = new SetPwdRq(mobile, code, newPsw, againPsw);
                // A non-null checkArgs result is an error text, which is shown as a toast and
                // stops the submit; only a null result lets the request go out.
                if (setPwdRq.checkArgs() != null) {
                    ToastUtils.showShort(setPwdRq.checkArgs());
                    return;
                }
                mPresenter.request(setPwdRq, true, 65536);
            }
            break;

        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_psw;
    }


    @Override
    public void loginCallback(User user) {

    }

    @Override
    public void findPswCallback(BasicsResponse response) {

    }

    @Override
    public Context getContent() {
        return null;
    }

    @Override
    public void registerCallback(boolean success) {

    }


}
