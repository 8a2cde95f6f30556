/*
 * Shows a privacy-consent dialog on first launch, then moves on to the home route. initData reads
 * the OPEN_APP_ONE preference; if it is unset, showConfirmDialog opens after two seconds. The
 * dialog text built by content() has a clickable agreement title that requests the agreement URL,
 * and callback opens the reply in the H5 route under tag 262144. Confirming stores the flag and
 * calls nextActivity, which waits one second, navigates home and finishes the splash; cancelling
 * only finishes. Later launches with the flag set go straight to nextActivity.
 */
package com.dalnetra.platform.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.dialog.THDDialog;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.GetItemDetailRq;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EntrySplashActivity extends BasicsImplActivity {

  /**
   * Layout root, used here only to post the delayed dialog onto the UI thread.
   */
  @BindView(R.id.root)
  RelativeLayout root;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_entry_splash;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Defaults to false, so a fresh install with no stored key shows the dialog. Only the dialog's
    // confirm button writes true.
    if (!SPUtils.getInstance()
        .getBoolean("OPEN_APP_ONE", false)) {
      // Posted on root, so the dialog opens on the UI thread 2000 ms after initData, unless the
      // splash has closed by then.
      root.postDelayed(new Runnable() {
        @Override
        public void run() {
          // The Activity may be finishing or destroyed by the time the delayed post runs, and a
          // dialog must not be shown on a dead window.
          if (!isFinishing() && !isDestroyed()) {
            showConfirmDialog();
          }
        }
      }, 2000);
    } else {
      nextActivity();
    }
  }

  private void showConfirmDialog() {
    THDDialog confirmLoginTHDDialog =
        THDDialogUtils.createCustomDialog(R.layout.layout_confirm_login, (dialog, group) -> {
            TextView textView = group.findViewById(R.id.content);
            // Without LinkMovementMethod the ClickableSpan in the text would draw but receive no
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(content(), TextView.BufferType.SPANNABLE);
            group.findViewById(R.id.cancel)
                .setOnClickListener(v -> {
                  dialog.dismiss();
                  finish();
                });
            group.findViewById(R.id.confirm)
                .setOnClickListener(v -> {
                  // The flag is stored before navigating, so the dialog is shown once per install
                  // no matter how the next screen ends.
                  SPUtils.getInstance()
                      .put("OPEN_APP_ONE", true);
                  dialog.dismiss();
                  nextActivity();
                });
        });
    confirmLoginTHDDialog.show();
  }

  private SpannableStringBuilder content() {

    // The text holds exactly one 《, which the span lookup below depends on. If the bracketed title
    // changes, the fixed length 11 used for the span end must change with it.
    String content = "      感谢您选择" + AppUtils.getAppName() + "APP!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，"
        + "在您使用我们的产品前，请务必审慎阅读《隐私政策和注册协议》内的所有条款，尤其是:"
        + "1.我们对您的个人信息的收集/保"
        + "存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; "
        + "2. 约定我们的限制责任、免责条款;"
        + "\n"
        + "      如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!";

    SpannableStringBuilder spannable = new SpannableStringBuilder();
    spannable.append(content);

    // the clickable part is "《隐私政策和注册协议》", 11 characters
    int startIndex = content.indexOf("《");

    // The span covers the characters from startIndex up to startIndex + 11, end excluded, with no
    // span flags.
    spannable.setSpan(new ClickableSpan() {

      @Override
      public void onClick(View widget) {
        // Tag 262144 is the value callback matches to open the returned URL.
        mPresenter.get(new GetItemDetailRq("0", "2"), true, 262144);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(getResources().getColor(R.color.blue));
        // The link is shown in blue with no underline, overriding the default link style.
        ds.setUnderlineText(false);
      }
    }, startIndex, startIndex + 11, 0);
    return spannable;
  }

  @Override
  public void callback(BasicsResponse resp, int what, Object data) {
    try {
      // Other tags are ignored, and a failed response opens nothing, so the dialog simply stays
      // up.
      if (what == 262144) {
        if (resp.isSucceed()) {
          ARouterUtils.navigation("/controllers/H5",
              new ARouterUtils.Builder().put("title", "隐私政策和注册协议")
                  .put("url", MyStringUtils.checkNull(resp.getData()))
                  .build(), false);
        }
      }
    } catch (Exception e) {
      // Errors while reading the response or navigating are only printed, so the splash and its
      // dialog stay on screen.
      e.printStackTrace();
    }
  }

  /**
   * Asks for six permissions at once and calls nextActivity if all are granted. A plain denial
   * shows a one-button dialog that asks again when pressed. A "never ask again" denial asks again
   * at once, with no dialog.
   */
  private void requestAllPermission() {
    AppComponent appComponent =
        ArmsUtils.obtainAppComponentFromContext(EntrySplashActivity.this);
    PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        Logger.e("获取权限成功");
        nextActivity();
      }

      @Override
      public void onRequestPermissionFailure(List<String> permissions) {
        Logger.e("获取权限失败");
        THDDialogUtils.createMsgNegativeDialogSingleButton("提示！",
            "进入APP需要这些权限哦", "好的", new OnCommitListener() {
              @Override
              public void onCommit(int what, Object result) {
                requestAllPermission();
              }
            }).show();
      }

      @Override
      public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        Logger.e("获取权限永久失败");
        requestAllPermission();
      }
    }, mPresenter.getRxPermissions(), appComponent.rxErrorHandler(),
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private void nextActivity() {
    // interval emits 0 at once and 1 after one second, and take(2) then completes. Only the value
    // 1 navigates, which gives a one-second delay. The lifecycle binding drops the emission if the
    // Activity goes away first.
    Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(2)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
        .subscribe(new Consumer<Long>() {
          @Override
          public void accept(Long aLong) throws Exception {
            if (aLong.intValue() == 1) {
              // Both arrival and interrupt finish the splash, so it leaves the back stack whether
              // or not the home route opens.
              ARouterUtils.navigation(getActivity(), "/controllers/Home", null, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                  finish();
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                  finish();
                }
              });
            }
          }
        });
  }
}
