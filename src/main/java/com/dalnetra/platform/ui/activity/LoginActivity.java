/*
 * Implements the login screen, where a tab strip switches between a phone-plus-code panel and a
 * username-plus-password panel, and one commit button sends whichever panel is showing. Dagger
 * supplies the presenter in setupActivityComponent, and initData wires the tabs, the click
 * handlers and the keyboard listener. Clicks arrive in onRxClick, which builds a request and hands
 * it to mPresenter.request with a numeric type. The reply comes back through callback, which
 * switches on that same type. A successful login parses a User, logs into chat, and closes the
 * activity once the chat helper's navigation arrives.
 */
package com.dalnetra.platform.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lormerix.base.LQBaseActivity;
import com.lormerix.bean.User;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.CheckArgsRequest;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.widget.KeyboardLayout;
import com.dalnetra.platform.R;
import com.dalnetra.platform.app.EaseMobHelper;
import com.dalnetra.platform.di.component.DaggerLoginComponent;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.http.common_controller.GetMobileCodeRq;
import com.dalnetra.platform.http.login_controller.UserLoginRq;
import com.dalnetra.platform.http.login_controller.UserSimpleLoginRq;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;
import com.dalnetra.platform.ui.helper.LoginHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.utils.arouter.NavigationCallbackImpl;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Other screens reach this activity through ARouter by this route path, the same mechanism
 * onRxClick uses to open the register and forgot-password screens.
 */
@Route(path = "/controllers/Login")
public class LoginActivity extends LQBaseActivity<LoginPresenterImpl> implements ILogin.View {
    @BindView(R.id.main_ll)
    KeyboardLayout _mainLl;

    @BindView(R.id.scrollView)
    ScrollView _scrollView;

    @BindView(R.id.tab)
    THDTabSegment _mTabSegment;

    @BindView(R.id.fastMobile)
    ClearEditText _fastMobile;

    @BindView(R.id.layout_fast_mobile)
    RelativeLayout layoutFastMobile;

    @BindView(R.id.yzm_01)
    ImageView yzm01;

    @BindView(R.id.fast_get_code)
    TextView _fastGetCode;

    @BindView(R.id.fast_code)
    ClearEditText _fastCode;

    @BindView(R.id.layout_code)
    RelativeLayout layoutCode;

    /**
     * The visibility of this panel and of _normalLogin is the only thing the commit handler reads
     * to decide which login request to build.
     */
    @BindView(R.id.fast_login)
    RelativeLayout _fastLogin;

    @BindView(R.id.normal_mobile)
    ImageView normalMobile;

    @BindView(R.id.normal_username)
    ClearEditText _normalUsername;

    @BindView(R.id.layout_normal_mobile)
    RelativeLayout layoutNormalMobile;

    @BindView(R.id.yzm_02)
    ImageView yzm02;

    @BindView(R.id.psw)
    ClearEditText _psw;

    @BindView(R.id.normal_login)
    RelativeLayout _normalLogin;

    @BindView(R.id.layout_login_state)
    FrameLayout layoutLoginState;

    @BindView(R.id.commit)
    AlphaTextView _commit;

    @BindView(R.id.tv_register)
    TextView _tvRegister;

    @BindView(R.id.tv_forget)
    TextView _tvForget;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.dalnetra.platform.R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The base setup runs first; the component's inject(this) then sets mPresenter, and
        // LoginModule receives this activity as its view.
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
        LoginHelper.initQMUITabSegment(_mTabSegment, new THDTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                _mTabSegment.hideSignCountView(index);
                // Index 0 passes the quick-login panel first and the password panel second; any
                // other index swaps the pair, so one handler serves both tabs.
                LoginHelper.starAnim(_mTabSegment, index == 0 ? _fastLogin : _normalLogin, index == 0 ? _normalLogin : _fastLogin);
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {
                _mTabSegment.hideSignCountView(index);
            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // Only these four views are routed to onRxClick, and its switch has a case for each of
        // their ids.
        addRxClick(_tvRegister);
        addRxClick(_tvForget);
        addRxClick(_fastGetCode);
        addRxClick(_commit);
        addLayoutListener();
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                ARouterUtils.navigation("/controllers/Register", null, false);
                break;

            case R.id.tv_forget:
                ARouterUtils.navigation("/controllers/ForgetPsw", null, false);
                break;

            case R.id.fast_get_code:
                String mobile = _fastMobile.getText().toString();
                // The number is checked with RegexUtils.isMobileSimple before any request is made;
                // a failing number only shows a toast. Type 32 tags the request so that callback
                // can pick out its reply.
                if (RegexUtils.isMobileSimple(mobile)) {
                    GetMobileCodeRq codeRequest = new GetMobileCodeRq(_fastMobile.getText().toString());
                    mPresenter.request(codeRequest, true, 32);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }

                break;

            case R.id.commit:
                CheckArgsRequest request = null;
                int fastVisibility = _fastLogin.getVisibility();
                int normalVisibility = _normalLogin.getVisibility();
                // Each mode needs one panel VISIBLE and the other GONE. For example, quick VISIBLE
                // with password GONE builds UserSimpleLoginRq from the phone and code fields, and
                // the reverse builds UserLoginRq from the username and password fields.
                if (fastVisibility == View.VISIBLE && normalVisibility == View.GONE) {
                    String mobile1 = _fastMobile.getText().toString();
                    String code = _fastCode.getText().toString();
                    request = new UserSimpleLoginRq(mobile1, code);
                } else if (normalVisibility == View.VISIBLE && fastVisibility == View.GONE) {
                    String username = _normalUsername.getText().toString();
                    String psw = _psw.getText().toString();
                    request = new UserLoginRq(username, psw);
                }
                // checkArgs returns null when the fields pass its checks; any other value is a
                // message shown as a toast, and nothing is sent. Type 5004 marks the reply for the
                // login branch of callback.
                String message = request.checkArgs();
                if (message == null) {
                    mPresenter.request(request, true, 5004);
                } else {
                    ToastUtils.showShort(message);
                }
                break;
        }
    }

    @Override
    public void callback(BasicsResponse response, int reqType, Object tag) {
        // A null response ends the call with no toast and no state change.
        if (response == null) {
            return;
        }
        switch (reqType) {
            case 5004:
                try {
                    // The User is parsed before the delayed task is posted, so a parse failure
                    // lands in the outer catch and its message is toasted.
                    final User bean = response.getBean(User.class, false);
                    // Posted on _commit with a 500 ms delay. The loading indicator stays up until
                    // the chat helper's callback reaches onArrival, which hides it and finishes
                    // this activity.
                    _commit.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          showLoading();
                            try {
                                EaseMobHelper.loginChat(getContent(), bean, new NavigationCallbackImpl() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        hideLoading();
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                                // On failure the loading indicator is hidden and a toast tells why;
                                // a user with no hxuser value is told to contact the administrator.
                                hideLoading();
                                e.printStackTrace();
                                if (TextUtils.isEmpty(bean.hxuser)) {
                                    ToastUtils.showShort("登录失败...请联系管理员");
                                } else {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }
                        }
                    },500);

                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    ToastUtils.showShort(e.getMessage());
                }
                break;

            case 32:
                try {
                    // Only a response code of 200 hands _fastGetCode to the presenter's codeStart;
                    // any other code does nothing here.
                    if (response.getCode() == 200) {
                        mPresenter.codeStart(_fastGetCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    ToastUtils.showShort(e.getMessage());
                }
                break;
        }
    }

    /**
     * These ILogin.View methods are left empty; the login and code replies are handled in callback
     * instead.
     */
    @Override
    public void loginCallback(User bean) {

    }

    @Override
    public void registerCallback(boolean success) {

    }

    @Override
    public void findPswCallback(BasicsResponse response) {

    }

    /**
     * Returns the activity itself as the Context, which the delayed login task passes to the chat
     * helper.
     */
    @Override
    public Context getContent() {
        return this;
    }

    /**
     * 监听键盘弹出，弹出时滚动到底部
     */
    public void addLayoutListener() {
        _mainLl.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            public void onKeyboardStateChanged(boolean state, int keyboardHeight) {
                // Only the keyboard-shown state scrolls; hiding the keyboard leaves the scroll
                // position as it is.
                if (state) {
                    scrollToBottom();
                }
            }
        });
    }

    private void scrollToBottom() {
        _scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The target is the scroll view's bottom plus the status bar height, minus 450 mm
                // converted to pixels by AutoSizeUtils. For example, a bottom of 1800, a status
                // bar of 60 and a converted value of 900 give a scroll to y 960. The task runs 100
                // ms after posting.
                int offset = _scrollView.getBottom() + ImmersionBar.getStatusBarHeight(LoginActivity.this) - AutoSizeUtils.mm2px(LoginActivity.this, 450);
                _scrollView.smoothScrollTo(0, offset);
            }
        }, 100);
    }

    @Override
    protected void initBeforeBar(ImmersionBar immersionBar) {
        super.initBeforeBar(immersionBar);
        // After the base bar setup, keyboardEnable(true) has ImmersionBar adjust the layout when
        // the soft keyboard opens.
        immersionBar.keyboardEnable(true);
    }
}
