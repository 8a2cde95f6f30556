/*
 * Builds the system settings screen and handles its actions. initData sets the top bar and
 * requests the clause list with tag 2. callback routes each reply by the tag given to
 * mPresenter.get: tag 2 builds the rows through initItemList, tag 1048576 passes the contact
 * number to callMobile, and tag 8 posts a Message after logout. The rows are a notification
 * switch, one section holding the version, the clauses and the contact row, and a logout button;
 * one shared click listener tells the section rows apart by view id.
 */
package com.dalnetra.platform.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.orhanobut.logger.Logger;
import com.lormerix.base.BaseApp;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.dialog.THDResHelper;
import com.lormerix.library.common.widget.grouplist.THDCommonListItemView;
import com.lormerix.library.common.widget.grouplist.THDGroupListView;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.app.EaseMobHelper;
import com.dalnetra.platform.http.common_controller.FindClauseItemListRq;
import com.dalnetra.platform.http.common_controller.FindContactUsRq;
import com.dalnetra.platform.http.common_controller.bean.SettingOptionBean;
import com.dalnetra.platform.http.login_controller.UserLogOut;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

/**
 * 设置
 */
@Route(path = "/controllers/Settings")
public class SettingsActivity extends BasicsImplActivity {
    /**
     * Ids are made once at class load by View.generateViewId, so they do not clash with resource
     * ids; the click listener in initItemList matches TYPE_PART1 to the version row and TYPE_PART4
     * to the contact row.
     */
    private final static int TYPE_PART1 = View.generateViewId();
    private final static int TYPE_PART2 = View.generateViewId();
    private final static int TYPE_PART3 = View.generateViewId();
    private final static int TYPE_PART4 = View.generateViewId();
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.groupListView)
    THDGroupListView mGroupListView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "系统设置");
        // Tag 2 sends the reply to initItemList, so nothing below the top bar appears until this
        // response arrives.
        mPresenter.get(new FindClauseItemListRq("0"), true, 2);
    }

    @Override
    public void callback(BasicsResponse response, int type, Object obj) {
        try {
            switch (type) {
                // Logout reply from the dialog in logout(); only on success is a Message with what
                // set to 5005 posted through AppManager.
                case 8:
                    if (response.isSucceed()) {
                        Message event = new Message();
                        event.what = 5005;
                        AppManager.post(event);
                    }
                    break;
                // Reply to the contact row's request; getData() is taken as the phone number, and
                // callMobile ignores an empty one.
                case 1048576://客服电话
                    if (response.isSucceed()) {
                        callMobile(response.getData());
                    }
                    break;
                case 2://系统设置
                    // Unlike the other cases there is no isSucceed check here; a body that cannot
                    // be parsed throws, and the catch below only prints the stack trace.
                    SettingOptionBean optionBean = response.getBean(SettingOptionBean.class, true);
                    initItemList(CommonUtils.transform(optionBean.data));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }

    /**
     * The tag stays null, so rows made this way need an id the click listener handles before it
     * reads the tag, as TYPE_PART4 does.
     */
    private THDCommonListItemView createItem(String title, int id) {
        return createItem(title, id, null);
    }

    /**
     * The tag carries the URL that the click listener opens in the H5 page.
     */
    private THDCommonListItemView createItem(String title, int id, String tag) {
        THDCommonListItemView item = mGroupListView.createItemView(title);
        item.setAccessoryType(THDCommonListItemView.ACCESSORY_TYPE_CHEVRON);
        item.setId(id);
        item.setTag(tag);
        return item;
    }

    /**
     * Same as the three-argument form plus detail text on the right, which holds the version
     * string.
     */
    private THDCommonListItemView createItem(String title, int id, String text, String tag) {
        THDCommonListItemView item = mGroupListView.createItemView(title);
        item.setAccessoryType(THDCommonListItemView.ACCESSORY_TYPE_CHEVRON);
        item.setId(id);
        item.setDetailText(text);
        item.setTag(tag);
        return item;
    }

    private void initItemList(List<SettingOptionBean.DataBean> list) {
        // Notification switch row, added first so it sits above the section.
        final THDCommonListItemView itemWithSwitch = mGroupListView.createItemView("免信息打扰");
        itemWithSwitch.setAccessoryType(THDCommonListItemView.ACCESSORY_TYPE_SWITCH);
        // The stored state is set before the listener is attached, so this initial setChecked
        // neither writes mdr back nor changes notification settings.
        itemWithSwitch.getSwitch().setChecked(LQUser.getUser().mdr);
        itemWithSwitch.getSwitch().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LQUser.partUpdata("mdr", isChecked);
                // Inverted: mdr true means do not disturb, so message notifications are turned
                // off.
                EaseMobHelper.getInstance().getEaseModel().setSettingMsgNotification(!isChecked);
            }

        });
        itemWithSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the switch, and the flip runs the change
                // listener above.
                itemWithSwitch.getSwitch().toggle();
            }
        });

        mGroupListView.addView(itemWithSwitch);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version row's id is checked first because its null tag would otherwise reach
                // getTag().toString() in the last branch.
                if (v.getId() == TYPE_PART1) {
                    // 版本信息: nothing to open
                } else if (v.getId() == TYPE_PART4) {//客服电话
                    // Tag 1048576 routes the reply to callMobile in callback.
                    mPresenter.get(new FindContactUsRq(), true, 1048576);
                } else {
                    // Clause rows have id -1, so they land here; the row title and the URL stored
                    // as its tag go to the H5 route.
                    THDCommonListItemView view = ((THDCommonListItemView) v);
                    ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder()//
                            .put("title", view.getText().toString())//
                            .put("url", view.getTag().toString())//
                            .build());
                }
            }
        };

        // An empty clause list shows only the switch row (added above) and the version row. The
        // contact row exists only when at least one clause arrives.
        if (list.size() == 0) {
            THDGroupListView.newSection(getActivity())//
                    .setDescription("\n")//
                    .addItemView(createItem("版本信息", TYPE_PART1, String.format("V%s", AppUtils.getAppVersionName()), null), listener)//
                    .addTo(mGroupListView);
        } else {
            // Example: two clauses give the rows in the order version, clause 1, clause 2, contact
            // us.
            THDGroupListView.Section section = THDGroupListView.newSection(getActivity()).setDescription("\n");
            section.addItemView(createItem("版本信息", TYPE_PART1, String.format("V%s", AppUtils.getAppVersionName()), null), listener);
            for (SettingOptionBean.DataBean info : list) {
                section.addItemView(createItem(info.title, -1, info.url), listener);
            }
            section.addItemView(createItem("联系我们", TYPE_PART4), listener)//
                    .addTo(mGroupListView);
        }


        THDRoundTextView exitLoginBtn = new THDRoundTextView(getActivity());
        // Height comes from the thd_list_item_height theme attribute, so the button matches the
        // list rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, THDResHelper.getAttrDimen(getActivity(), R.attr.thd_list_item_height));
        exitLoginBtn.setLayoutParams(layoutParams);
        exitLoginBtn.setBackgroundResource(R.color.white);
        exitLoginBtn.setGravity(Gravity.CENTER);
        exitLoginBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        exitLoginBtn.setTextColor(getResources().getColor(R.color.font_gray_dark));
        exitLoginBtn.setText("退出登陆");
        exitLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        // Added last, so it sits below the section.
        mGroupListView.addView(exitLoginBtn);
    }

    private void logout() {
        // Nothing is sent until the user confirms; the reply arrives in callback under tag 8.
        THDDialogUtils.createMessageNegativeDialog("退出登陆", "确认退出当前账号?", "确认", new OnCommitListener() {
            @Override
            public void onCommit(int type, Object bundle) {
                UserLogOut rq = new UserLogOut();
                mPresenter.get(rq, true, 8);
            }
        }).show();
    }

    /**
     * 调用打电话
     */
    private void callMobile(final String phone) {
        // Returns without asking for permission when the number is null or empty.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        // Takes the current foreground activity from AppManager and casts it; its presenter
        // supplies the RxPermissions used for the request, so that activity must be a
        // BasicsImplActivity.
        BasicsImplActivity activity = (BasicsImplActivity) ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance()).appManager().getCurrentActivity();
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @SuppressLint("MissingPermission")
            @Override
            public void onRequestPermissionSuccess() {
                PhoneUtils.call(MyStringUtils.checkNull(phone));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                THDDialogUtils.createMsgNegativeDialogSingleButton("提示！", "发起通话需要这些权限哦", "好的", new OnCommitListener() {
                    @Override
                    public void onCommit(int type, Object bundle) {
                        // The dialog button calls callMobile again, which asks for the permission
                        // once more; the loop ends when the user grants it or picks never ask
                        // again.
                        callMobile(phone);
                    }
                }).show();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Permanent refusal only logs: no call is made and no further prompt is shown.
                Logger.e("获取权限永久失败");
            }
        }, activity.getPresenter().getRxPermissions(),
                ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance()).rxErrorHandler(), Manifest.permission.CALL_PHONE);

    }

}
