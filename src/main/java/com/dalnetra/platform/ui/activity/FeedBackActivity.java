/*
 * Collects user feedback. The commit button, registered through addRxClick, builds a
 * SaveFeedBackRq from the edit text, validates it and sends it with tag 8. callback handles that
 * tag by showing the server message and closing the screen on success.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.SaveFeedBackRq;

/**
 * 意见反馈
 */
@Route(path = "/controllers/FeedBack")
public class FeedBackActivity extends BasicsImplActivity {

  @BindView(R.id.topbar)
  THDTopBar _topbar;
  @BindView(R.id.editContent)
  ClearEditText _editContent;
  @BindView(R.id.commit)
  AlphaTextView _commit;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_feed_back;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    initTopBar(_topbar, "意见反馈");
    // Commit taps arrive in onRxClick rather than through a plain click listener.
    addRxClick(_commit);
  }

  @Override
  public void onRxClick(View view) {
    if (view.getId() == R.id.commit) {
      SaveFeedBackRq saveFeedBackRq = new SaveFeedBackRq(_editContent.getText().toString());
      // checkArgs returns a message for invalid content and null when the content is acceptable.
      // It is called again to get the text for the toast.
      if (saveFeedBackRq.checkArgs() != null) {
        ToastUtils.showShort(saveFeedBackRq.checkArgs());
        return;
      }
      // Tag 8 ties this request to the branch in callback.
      mPresenter.request(saveFeedBackRq, true, 8);
    }
  }

  @Override
  public void callback(BasicsResponse resp, int what, Object data) {
    try {
      if (what == 8) {
        // On failure the screen stays open with the typed text kept.
        if (resp.isSucceed()) {
          ToastUtils.showShort(resp.getMsg());
          finish();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
