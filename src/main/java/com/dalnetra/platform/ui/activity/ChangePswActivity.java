/*
 * Password-change screen at the route "/controllers/ChangePsw". On commit it builds an UpdatePwdRq
 * from the old password, the new one and the repeated one. If checkArgs returns null, it sends the
 * request with the code 2; otherwise it shows the returned text as a toast. callback handles a
 * successful code-2 response with a one-button dialog that closes the screen when confirmed. The
 * forgot-password link opens "/controllers/ForgetPsw" with type 1 and closes this screen.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_controller.UpdatePwdRq;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

@Route(path = "/controllers/ChangePsw")
public class ChangePswActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.editOldPsw)
    ClearEditText _editOldPsw;
    @BindView(R.id.editNewPsw)
    ClearEditText _editNewPsw;
    @BindView(R.id.editeAgainPsw)
    ClearEditText _editeAgainPsw;
    @BindView(R.id.commit)
    AlphaTextView _commit;
    @BindView(R.id.forgetTv)
    TextView _forgetTv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_psw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "更改密码");
        // Both views are registered, so their taps arrive in onRxClick.
        addRxClick(_commit);
        addRxClick(_forgetTv);
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.commit:
                UpdatePwdRq rq = new UpdatePwdRq(_editOldPsw.getText().toString(), _editNewPsw.getText().toString(),
                        _editeAgainPsw.getText().toString());
                // A null result from checkArgs means the input is valid, and any other result is
                // the error text. On the error path checkArgs runs a second time to get the
                // message for the toast.
                if (null == rq.checkArgs()) {
                    // The code 2 must match the check in callback, or the success dialog never
                    // appears.
                    mPresenter.request(rq, true, 2);
                } else {
                    ToastUtils.showShort(rq.checkArgs());
                }
                break;
            case R.id.forgetTv:
                // The forgot-password screen receives an int extra "type" with the value 1.
                ARouterUtils.navigation("/controllers/ForgetPsw", new ARouterUtils
                        .Builder()
                        .put("type", 1)
                        .build());
                // Finishing after navigating removes this screen from the back stack, so going
                // back from the forgot-password screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public void callback(BasicsResponse response, int what, Object object) {
        try {
            if (2 == what) {
                // A failed response gets no dialog here, and the screen stays open.
                if (response.isSucceed()) {
                    THDDialogUtils.createMsgNegativeDialogSingleButton("密码修改成功", "",
                            "确认", new OnCommitListener() {
                                @Override
                                public void onCommit(int what, Object object) {
                                    // The screen closes only when the user confirms the dialog,
                                    // not as soon as the response arrives.
                                    finish();
                                }
                            }).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
