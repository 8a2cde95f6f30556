/*
 * Shows and edits the signed-in user's profile as one grouped list built from the locally cached
 * user. Taps on the avatar, nickname, sex and signature rows open a picker, an edit dialog or a
 * bottom sheet, and each of these sends an UpdateUserInfo with exactly one field set under tag
 * 128. An avatar change takes an extra step: the picked image is uploaded under tag 32, and the
 * data returned becomes the headphoto of a tag 128 update. A successful tag 128 reply writes the
 * changed field into the local user cache, rebuilds the list and broadcasts refresh_mine_info.
 */
package com.dalnetra.platform.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.UserCacheManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.bean.LQUser;
import com.lormerix.bean.User;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.grouplist.THDCommonListItemView;
import com.lormerix.library.common.widget.grouplist.THDGroupListView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_controller.UpdateUserInfo;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @描述 个人资料
 */

@Route(path = "/controllers/Personal")
public class PersonalActivity extends BasicsImplActivity {


    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.groupListView)
    THDGroupListView mGroupListView;

    /**
     * View.generateViewId returns a fresh value on each call, so these five row IDs are distinct.
     * Each is set as a row's view ID and matched again in the click listener.
     */
    private static final int TYPE_HEAD = View.generateViewId();
    private static final int TYPE_PART1 = View.generateViewId();
    private static final int TYPE_PART2 = View.generateViewId();
    private static final int TYPE_PART3 = View.generateViewId();
    private static final int TYPE_PART4 = View.generateViewId();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.common_group_top_bar_list_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "个人资料");
        initUserLayout();
    }

    /**
     * The ID passed as type becomes the row's view ID, which is what the shared click listener
     * dispatches on.
     */
    private THDCommonListItemView createItem(String itemName, String text, int type, int accessoryType) {
        THDCommonListItemView item = mGroupListView.createItemView(itemName);
        item.setAccessoryType(accessoryType);
        item.setDetailText(text);
        item.setId(type);
        return item;
    }

    @Override
    public void callback(BasicsResponse response, int what, Object data) {
        try {
            switch (what) {
                // The upload has finished, and its returned data is resent as the new headphoto.
                // The same UpdateUserInfo goes along as the data argument, so the tag 128 branch
                // can read back which field changed.
                case 32:
                    if (response.getData() != null) {
                        UpdateUserInfo userInfo = new UpdateUserInfo();
                        userInfo.headphoto = response.getData();
                        mPresenter.request(userInfo, true, 128, userInfo);
                    }
                    break;
                case 128:
                    if (response.getCode() == 200) {
                        // Only the first non-empty field, checked in the order nickname, sex,
                        // motto, headphoto, is copied to the local cache. This works because every
                        // request here sets a single field. For example, a sex change sending "1"
                        // updates only the cached sex.
                        UpdateUserInfo userInfo = (UpdateUserInfo) data;
                        if (!TextUtils.isEmpty(userInfo.nickname)) {
                            LQUser.partUpdata("name", userInfo.nickname);
                        } else if (!TextUtils.isEmpty(userInfo.sex)) {
                            LQUser.partUpdata("sex", userInfo.sex);
                        } else if (!TextUtils.isEmpty(userInfo.motto)) {
                            LQUser.partUpdata("motto", userInfo.motto);
                        } else if (!TextUtils.isEmpty(userInfo.headphoto)) {
                            LQUser.partUpdata("photo", userInfo.headphoto);
                        }
                        // Rebuilding from the cache refreshes the rows on screen, and the
                        // broadcast lets other screens that show the profile reload.
                        initUserLayout();
                        EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_mine_info");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void changeName() {
        THDDialogUtils.createEditDialog("修改昵称", "输入昵称", LQUser.getUser().name, "修改", 1, new OnCommitListener() {
            @Override
            public void onCommit(int requestCode, Object data) {
                // Empty input is refused with a toast, and no request is sent.
                if (TextUtils.isEmpty(data.toString())) {
                    ToastUtils.showShort("昵称不能为空");
                } else {
                    UpdateUserInfo userInfo = new UpdateUserInfo();
                    userInfo.nickname = MyStringUtils.checkNull(data.toString());
                    mPresenter.request(userInfo, true, 128, userInfo);
                }

            }
        }).show();
    }

    private void initUserLayout() {
        // Clears earlier rows so that a rebuild after an update does not append a second section.
        mGroupListView.removeAllViewsInLayout();

        // Every row reads from this cached user, so the list shows what LQUser holds rather than a
        // fresh server copy.
        final User user = LQUser.getUser();

        //保存一份到 环信联系人里面去
        UserCacheManager.save(EMClient.getInstance().getCurrentUser(), MyStringUtils.checkNull(user.name, ""), MyStringUtils.getRealUrl(MyStringUtils.checkNull(user.photo, "")));
        THDCommonListItemView headItem = mGroupListView.createItemView("头像");
        headItem.setId(TYPE_HEAD);
        headItem.setAccessoryType(THDCommonListItemView.ACCESSORY_TYPE_CUSTOM);

        // The avatar row is set 130 mm units tall through AutoSizeUtils so that the 85 by 85
        // circular image added below fits inside it.
        ViewGroup.LayoutParams lp = headItem.getLayoutParams();
        lp.height = AutoSizeUtils.mm2px(getActivity(), 130);
        headItem.setLayoutParams(lp);

        THDRadiusImageView imageView = new THDRadiusImageView(getActivity());
        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                AutoSizeUtils.mm2px(getActivity(), 85), AutoSizeUtils.mm2px(getActivity(), 85)));
        imageView.setCircle(true);
        headItem.addAccessoryCustomView(imageView);
        ImageUtils.loadImg(imageView, user.photo);
        // Missing name, mobile and motto fall back to a placeholder text, and sex is formatted by
        // adjustGender.
        THDCommonListItemView nick = createItem("昵称", MyStringUtils.checkNull(user.name, "未定义"), TYPE_PART1, THDCommonListItemView.ACCESSORY_TYPE_NONE);
        // The phone row has no accessory and no branch in the listener below, so tapping it does
        // nothing.
        THDCommonListItemView phone = createItem("手机号码", MyStringUtils.checkNull(user.mobile, "未定义"), TYPE_PART2, THDCommonListItemView.ACCESSORY_TYPE_NONE);
        THDCommonListItemView sex = createItem("性别", MyStringUtils.adjustGender(user.sex), TYPE_PART3, THDCommonListItemView.ACCESSORY_TYPE_CHEVRON);
        THDCommonListItemView motto = createItem("签名", MyStringUtils.checkNull(user.motto, "未定义"), TYPE_PART4, THDCommonListItemView.ACCESSORY_TYPE_NONE);

        View.OnClickListener implOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch goes by the row's view ID, set in createItem or directly on headItem.
                if (v.getId() == TYPE_HEAD) {
                    // The request code must match the case in onActivityResult.
                    ImageUtils.startGalleryForResult(getActivity(), 1, PictureConfig.CHOOSE_REQUEST);
                } else if (v.getId() == TYPE_PART1) {
                    changeName();
                } else if (v.getId() == TYPE_PART3) {
                    changeSex();
                } else if (v.getId() == TYPE_PART4) {
                    changeMotto();
                }
            }
        };

        // All five rows go into a single section that shares one listener.
        THDGroupListView.newSection(getActivity())
                .addItemView(headItem, implOnClickListener)
                .addItemView(nick, implOnClickListener)
                .addItemView(phone, implOnClickListener)
                .addItemView(sex, implOnClickListener)
                .addItemView(motto, implOnClickListener)
                .addTo(mGroupListView);
    }

    /**
     * Same flow as changeName, but for the signature: empty input is refused, and otherwise a
     * motto-only update goes out under tag 128.
     */
    private void changeMotto() {
        THDDialogUtils.createEditDialog("修改个性签名", "输入个性签名", LQUser.getUser().motto, "修改", 1, new OnCommitListener() {
            @Override
            public void onCommit(int requestCode, Object data) {
                if (TextUtils.isEmpty(data.toString())) {
                    ToastUtils.showShort("不能为空");
                } else {
                    UpdateUserInfo userInfo = new UpdateUserInfo();
                    userInfo.motto = MyStringUtils.checkNull(data.toString());
                    mPresenter.request(userInfo, true, 128, userInfo);
                }
            }
        }).show();
    }

    private void changeSex() {
        THDBottomSheet.BottomListSheetBuilder builder = new THDBottomSheet.BottomListSheetBuilder(getActivity());
        // The sheet position becomes the sex value, so the first item sends "0" and the second
        // sends "1". The sheet is dismissed right after the request is sent.
        builder.addItem("女").addItem("男").setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(THDBottomSheet dialog, View itemView, int position, String tag) {
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.sex = String.valueOf(position);
                mPresenter.request(userInfo, true, 128, userInfo);
                dialog.dismiss();
            }
        }).build().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request CHOOSE_REQUEST is handled. A cancelled pick is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Only the first selected item is used. Its compressed path is uploaded as
                        // type HEAD under tag 32, which starts the two-step avatar update in
                        // callback; an empty selection sends nothing.
                        if (selectList.size() > 0) {
                            LocalMedia localMedia = selectList.get(0);
                            mPresenter.upload("HEAD", localMedia.getCompressPath(), true, 32, null);
                        }
                        break;
                }

                break;
            default:
        }
    }
}
