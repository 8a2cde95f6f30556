/*
 * Drives the registration screen: it reads the mobile number, SMS code, password and repeated
 * password, validates them with RegisterRq.checkArgs, and passes valid input to the injected
 * LoginPresenterImpl. initData registers four clickable views, and onRxClick routes their taps.
 * Network results come back through callback, keyed by the integer request code sent with each
 * request (32 for the SMS code, 262144 for the agreement text), and through registerCallback for
 * the registration itself. A KeyboardLayout listener scrolls the form when the soft keyboard
 * opens. mPresenter is set by the Dagger injection in setupActivityComponent, and every click
 * handler depends on it.
 */
package com.dalnetra.platform.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lormerix.base.LQBaseActivity;
import com.lormerix.bean.User;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.widget.KeyboardLayout;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.di.component.DaggerLoginComponent;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.http.common_controller.GetItemDetailRq;
import com.dalnetra.platform.http.common_controller.GetMobileCodeRq;
import com.dalnetra.platform.http.user_controller.RegisterRq;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/controllers/Register")
public class RegisterActivity extends LQBaseActivity<LoginPresenterImpl> implements ILogin.View {

    @BindView(R.id.editMobile)
    ClearEditText _editMobile;
    @BindView(R.id.editPsw)
    ClearEditText _editPsw;
    @BindView(R.id.editPswAgain)
    ClearEditText _editPswAgain;
    @BindView(R.id.fast_get_code)
    TextView _fastGetCode;
    @BindView(R.id.fast_code)
    ClearEditText _fastCode;
    @BindView(R.id.tv_check1)
    TextView _tvCheck1;
    @BindView(R.id.tv_check2)
    LabelView _tvCheck2;
    @BindView(R.id.commit)
    AlphaTextView _commit;
    @BindView(R.id.main_ll)
    KeyboardLayout _mainLl;
    @BindView(R.id.scrollView)
    ScrollView _scrollView;
    @BindView(R.id.layout_login_state)
    FrameLayout layoutLoginState;

    /**
     * Turns on keyboard handling in the immersion bar, in addition to whatever the base class has
     * already configured.
     */
    @Override
    protected void initBeforeBar(ImmersionBar mImmersionBar) {
        super.initBeforeBar(mImmersionBar);
        mImmersionBar.keyboardEnable(true);
    }

    /**
     * Builds the login component with this activity passed to LoginModule, then injects it, which
     * fills mPresenter for later clicks and callbacks.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        DaggerLoginComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets up keyboard scrolling, then routes taps on the code button, the submit button and both
     * agreement labels to onRxClick.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addLayoutListener();

        addRxClick(_fastGetCode);
        addRxClick(_commit);
        addRxClick(_tvCheck1);
        addRxClick(_tvCheck2);
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                String mobile = _editMobile.getText().toString();
                String fastCode = _fastCode.getText().toString();
                String psw = _editPsw.getText().toString();
                String pswAgain = _editPswAgain.getText().toString();
                RegisterRq registerRq = new RegisterRq(mobile, fastCode, psw, pswAgain);
                // checkArgs returns an error message or null, so the presenter only receives input
                // that it accepts; any message is shown as a toast instead.
                String err = registerRq.checkArgs();
                if (err != null) {
                    ToastUtils.showShort(err);
                    return;
                }
                mPresenter.register(registerRq);
                break;
            case R.id.fast_get_code:
                // The SMS code is requested only for a number that matches the library's simple
                // mobile pattern; otherwise a toast is shown and nothing is sent.
                if (!RegexUtils.isMobileSimple(_editMobile.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                GetMobileCodeRq getMobileCodeRq = new GetMobileCodeRq(_editMobile.getText().toString());
                // Request code 32 comes back in callback, where a 200 response starts the
                // countdown on _fastGetCode.
                mPresenter.request(getMobileCodeRq, true, 32);
                break;
            case R.id.tv_check1:
            case R.id.tv_check2:
                // Both agreement labels send the same request; callback matches code 262144 and
                // opens the returned data in the H5 page.
                GetItemDetailRq dicRq = new GetItemDetailRq("0", "2");
                mPresenter.get(dicRq, true, 262144);
                break;
            default:
                break;
        }
    }

    /**
     * Scrolls only when the keyboard becomes active; closing the keyboard leaves the scroll
     * position as it is.
     */
    public void addLayoutListener() {
        _mainLl.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                if (isActive) {
                    RegisterActivity.this.scrollToBottom();
                }
            }
        });
    }


    /**
     * The target y is the scroll view's bottom plus the status bar height, minus 350 AutoSize mm
     * converted to pixels; e.g. bottom 1800 px, status bar 60 px and 350 mm as 900 px gives a
     * smooth scroll to 960. It runs 100 ms later from the view's queue, not immediately.
     */
    private void scrollToBottom() {
        _scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int h = _scrollView.getBottom() + ImmersionBar.getStatusBarHeight(RegisterActivity.this) - AutoSizeUtils.mm2px(RegisterActivity.this, 350);
                _scrollView.smoothScrollTo(0, h);
            }
        }, 100);

    }

    /**
     * A false flag does nothing; on success the dialog's only button finishes this activity and
     * returns to the screen below it.
     */
    @Override
    public void registerCallback(boolean flag) {
        if (flag) {
            THDDialogUtils.createMessageNegativeDialog("注册成功！", "恭喜成功注册，快去登录吧！", "去登录", new OnCommitListener() {
                @Override
                public void onCommit(int position, Object obj) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * Dispatches on the request code that was passed when the request was sent; any exception
     * thrown while handling a response is printed and swallowed.
     */
    @Override
    public void callback(BasicsResponse result, int code, Object o) {
        try {
            if (code == 32) {
                if (result.getCode() == 200) {
                    // The countdown starts only when the response code is exactly 200.
                    mPresenter.codeStart(_fastGetCode);
                }
            } else if (code == 262144) {
                if (result.isSucceed()) {
                    // The response data, after MyStringUtils.checkNull, becomes the url extra for
                    // the H5 route, with the agreement heading as its title.
                    ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder()
                            .put("title", "注册协议").put("url", MyStringUtils.checkNull(result.getData())).build(), false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void findPswCallback(BasicsResponse result) {

    }

    @Override
    public void loginCallback(User user) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    /**
     * Supplies this activity as the Context requested through ILogin.View.
     */
    @Override
    public Context getContent() {
        return this;
    }
}
