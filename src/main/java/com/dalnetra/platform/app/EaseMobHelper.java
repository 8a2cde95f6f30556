package com.dalnetra.platform.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.lormerix.bean.LQUser;
import com.lormerix.bean.User;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

/**
 * 环信聊天：登录、退出与聊天设置
 */
public class EaseMobHelper {

    private static EaseMobHelper instance;
    private EaseModel easeModel;

    public static synchronized EaseMobHelper getInstance() {
        if (instance == null) {
            instance = new EaseMobHelper();
        }
        return instance;
    }

    public void init(Application application) {
        easeModel = new EaseModel(application);
    }

    public EaseModel getEaseModel() {
        return easeModel;
    }

    /**
     * Logs the chat account out; callback (may be null) hears the result on the main thread.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        EMClient.getInstance().logout(unbindToken, callback);
    }

    /**
     * Signs user in to chat with its hxuser account (which is also the password). Only when that
     * succeeds is user stored as the logged-in user and Home opened; callback hears the
     * navigation. Throws when user has no chat account; a chat-server refusal is toasted and
     * reported to callback as lost.
     */
    public static void loginChat(Context context, User user, NavigationCallback callback) {
        if (TextUtils.isEmpty(user.hxuser)) {
            throw new IllegalArgumentException("no chat account");
        }
        String current = EMClient.getInstance().getCurrentUser();
        if (current != null && !current.equals(user.hxuser)) {
            EMClient.getInstance().logout(true);
        }
        EMClient.getInstance().login(user.hxuser, user.hxuser, new EMCallBack() {
            @Override
            public void onSuccess() {
                LQUser.save(user);
                ARouterUtils.navigation(context, ActivityPath.A_HOME, null, callback);
            }

            @Override
            public void onError(int code, String error) {
                ToastUtils.showShort("登录失败：" + error);
                callback.onLost(null);
            }
        });
    }

    /**
     * Chat settings kept on the device.
     */
    public static class EaseModel {
        private final SharedPreferences preferences;

        EaseModel(Context context) {
            preferences = context.getSharedPreferences("ease_model", Context.MODE_PRIVATE);
        }

        /**
         * false while messages are muted.
         */
        public void setSettingMsgNotification(boolean notify) {
            preferences.edit().putBoolean("setting_msg_notification", notify).apply();
        }
    }
}
