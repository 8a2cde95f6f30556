/*
 * Shows a security-center screen with two list rows, one leading to the login-password change page
 * and one to the pay-password page, both reached through ARouter paths. initData titles the top
 * bar, fills the rows and registers both for clicks, and onRxClick maps the clicked id to a route.
 * The pay row's detail text depends on the stored user's ispay flag. refresh re-reads that flag
 * whenever a REFRESH event arrives under the refresh_Security tag, which SetPayPswActivity posts
 * after saving a pay password.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.grouplist.THDCommonListItemView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import org.simple.eventbus.Subscriber;

/**
 * desc: 安全中心
 *
 */

@Route(path = "/controllers/SecurityCenter")
public class SecurityCenterActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.part1)
    THDCommonListItemView _part1;
    @BindView(R.id.part2)
    THDCommonListItemView _part2;


    @Subscriber(tag = "refresh_Security")
    public void refresh(BaseEvent.CommonEvent commonEvent) {
        if (commonEvent == BaseEvent.CommonEvent.REFRESH)
            initPart();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "安全中心");
        initPart();
        addRxClick(_part1);
        addRxClick(_part2);

    }

    private void initPart() {
        _part1.setText("登录密码");
        _part1.setDetailText("去更改");
        _part2.setText("支付密码");
        // Only the exact string "true" shows the change label (去更改); every other value of ispay
        // shows the set label (去设置).
        _part2.setDetailText(TextUtils.equals("true", MyStringUtils.checkNull(LQUser.getUser().ispay)) ? "去更改" : "去设置");
    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.part1:
                ARouterUtils.navigation("/controllers/ChangePsw", null);

                break;
            case R.id.part2:
                ARouterUtils.navigation("/controllers/SetPayPsw", null);

                break;

        }

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_security_center;
    }

    @Override
    public void callback(BasicsResponse response, int requestCodeTag, Object obj) {

    }

}
