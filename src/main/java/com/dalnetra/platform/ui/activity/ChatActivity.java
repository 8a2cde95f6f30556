/*
 * Hosts a ChatFragment for a conversation with the user named in the intent's "userId" extra. It
 * hands all intent extras to the fragment as arguments. The static activityInstance points at the
 * screen from initData until onDestroy. Every network response is forwarded to the fragment. At
 * start the screen requests audio, audio-settings, Wi-Fi-state and external-storage permissions,
 * and after a refusal it asks again through a dialog. A new intent for a different user restarts
 * the activity, and pressing back when this is the only activity opens Home.
 */
package com.dalnetra.platform.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hyphenate.util.EasyUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.orhanobut.logger.Logger;
import com.lormerix.http.BasicsResponse;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.app.LQBaseEaseActivity;
import com.dalnetra.platform.ui.fragments.ChatFragment;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

public class ChatActivity extends LQBaseEaseActivity {

    // fragment实例
    private ChatFragment chatFragment;
    // 给谁发送消息
    String toChatUsername;
    /**
     * Set in initData and reset to null in onDestroy.
     */
    public static ChatActivity activityInstance;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The call to super comes first, then the fragment setup and the permission request.
        super.initData(savedInstanceState);
        activityInstance = this;
        // получаем toChatUsername из extras
        toChatUsername = getIntent().getExtras().getString("userId");
        // создаём фрагмент ЧАТА
        chatFragment = new ChatFragment();
        // отправляем все extras во фрагмент
        chatFragment.setArguments(getIntent().getExtras());
        // добавляем фрагмент ЧАТА в контейнер
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        // The request runs after the fragment transaction is committed, so the chat UI is added
        // whatever the permission result.
        requestAllPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // получаем Username из extras
        String username = intent.getStringExtra("userId");

        // The same user keeps the existing screen. A different user closes this one and starts a
        // fresh instance with the new intent, so a new fragment is built for that user.
        // toChatUsername must be set by initData before this runs.
        if (toChatUsername.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // The fragment's back handling runs after the activity's own.
        chatFragment.onBackPressed();
        // When EasyUtils.isSingleActivity is true for this activity, the Home route opens with no
        // extras.
        if (EasyUtils.isSingleActivity(this)) {
            ARouterUtils.navigation("/controllers/Home", null);
        }
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    public void callback(BasicsResponse response, int what, Object object) {
        try {
            // Every response is forwarded whatever its code. Errors from the fragment, including
            // one raised before chatFragment exists, are printed and swallowed.
            chatFragment.callback(response, what, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestAllPermission() {
        // The app component supplies the rxErrorHandler that the permission request needs.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(this);
        // The request uses the presenter's RxPermissions. Success only logs, so granting changes
        // nothing on this screen.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Logger.e("获取权限成功");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                Logger.e("获取权限失败");
                // Confirming this dialog calls requestAllPermission again, so the cycle repeats
                // until the user grants the permissions or refuses them permanently.
                THDDialogUtils.createMsgNegativeDialogSingleButton("提示！",
                        "发起聊天需要这些权限哦", "好的",
                        new OnCommitListener() {
                            @Override
                            public void onCommit(int what, Object object) {
                                requestAllPermission();
                            }
                        }).show();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // Asking again would fail at once, so a permanent refusal only logs.
                Logger.e("获取权限永久失败");
            }
        }, mPresenter.getRxPermissions(), appComponent.rxErrorHandler(), Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }


}
