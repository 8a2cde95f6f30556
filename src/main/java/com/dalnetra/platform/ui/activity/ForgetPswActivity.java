/*
 * Password-reset screen. The code button checks the mobile number and requests an SMS code with
 * tag 32; on a 200 reply, callback passes the button to the presenter's codeStart. The commit
 * button builds a ForgetPwdRq from mobile, code and both password fields, validates it and hands
 * it to the presenter's findPsw. The presenter reports back through findPswCallback, which shows a
 * dialog that closes the screen. The presenter is injected through the Dagger login component in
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.di.component.DaggerLoginComponent;
import com.dalnetra.platform.di.module.LoginModule;
import com.dalnetra.platform.http.common_controller.GetMobileCodeRq;
import com.dalnetra.platform.http.user_controller.ForgetPwdRq;
import com.dalnetra.platform.mvp.interfaces.ILogin;
import com.dalnetra.platform.mvp.persenter.LoginPresenterImpl;

/**
 * 忘记密码
 */
@Route(path = "/controllers/ForgetPsw")
public class ForgetPswActivity extends LQBaseActivity<LoginPresenterImpl> implements ILogin.View {

  /**
   * Set from the intent extra "type". It only chooses the wording of the reset dialog:
   * TYPE_NO_LOGIN prompts the user to go and log in, any other value gets a plain acknowledgement.
   */
  @Autowired
  protected int type = TYPE_NO_LOGIN;
  public static final int TYPE_NO_LOGIN = 0;
  public static final int TYPE_IS_LOGIN = 1;

  @BindView(R.id.topbar)
  THDTopBar _topbar;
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
    // LoginModule gets this Activity as its ILogin.View, so the presenter's results come back
    // through the callback methods below.
    DaggerLoginComponent.builder()
        .appComponent(appComponent)
        .loginModule(new LoginModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_forget_psw;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initTopBar(_topbar, "忘记密码");

    addRxClick(_commit);
    addRxClick(_fastGetCode);
  }

  @Override public void findPswCallback(BasicsResponse resp) {
    // Only code 200 shows the dialog. Other codes produce no message here, and the screen stays
    // open.
    if (resp.getCode() == 200) {
      THDDialogUtils.createMessageNegativeDialog("密码已重置！",
          type == TYPE_NO_LOGIN ? "密码已重置，快去登录吧！" : "密码已重置",
          type == TYPE_NO_LOGIN ? "去登录" : "好的"
          , new OnCommitListener() {
            @Override
            public void onCommit(int what, Object result) {
              // Pressing the dialog button always closes this screen, for both type values.
              ForgetPswActivity.this.finish();
            }
          })
          .show();
    }
  }

  @Override public void loginCallback(User user) {

  }

  @Override public void registerCallback(boolean success) {

  }

  @Override
  public void callback(BasicsResponse resp, int what, Object data) {
    try {
      if (what == 32) {
        if (resp.getCode() == 200) {
          // Reached only for the SMS-code request (tag 32) with a 200 reply.
          mPresenter.codeStart(_fastGetCode);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onRxClick(View view) {
    if (view.getId() == R.id.commit) {
      String phone1 = _editMobile.getText().toString();
      String code = _fastCode.getText().toString();
      String passWord = _editPsw.getText().toString();
      String passWord1 = _editPswAgain.getText().toString();

      ForgetPwdRq forgetPwdRq = new ForgetPwdRq(phone1, code, passWord, passWord1);

      // checkArgs returns an error message for invalid input and null otherwise. Any non-null
      // message is shown and the request is not sent.
      if (forgetPwdRq.checkArgs() != null) {
        ToastUtils.showShort(forgetPwdRq.checkArgs());
        return;
      }
      mPresenter.findPsw(forgetPwdRq);
    } else if (view.getId() == R.id.fast_get_code) {
      String phone1 = _editMobile.getText().toString();
      // A number that fails the simple mobile check gets a toast, and no code request is sent.
      if (RegexUtils.isMobileSimple(phone1)) {
        GetMobileCodeRq codeRq = new GetMobileCodeRq(_editMobile.getText().toString());
        mPresenter.request(codeRq, true, 32);
      } else {
        ToastUtils.showShort("请输入正确的手机号码");
      }
    }
  }

  @Override public Context getContent() {
    return null;
  }

  @Override
  protected boolean useARouterInject() {
    return true;
  }
}
