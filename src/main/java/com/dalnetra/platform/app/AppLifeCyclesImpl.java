/*
 * Plugs into the application lifecycle: attachBaseContext installs MultiDex, and onCreate
 * registers one global message handler on the AppManager before setting up utilities, ARouter,
 * logging, image viewers, Fragmentation, EaseMob and push. Messages drive the session flow: 5006
 * asks the HomeActivity presenter to run an event whose accept posts 5005, and 5005 logs out of
 * EaseMob, then clears push tags, unregisters push, logs out the local user and jumps to login
 * while closing other activities; 6001 opens another user's posts. EaseUI is set up only in the
 * main process, and XPush only in the main or ":channel" process.
 */
package com.dalnetra.platform.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.lormerix.base.FullImageLoader;
import com.lormerix.base.PhotoLongClickLoader;
import com.lormerix.bean.LQUser;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.library.common.widget.gallery.LongClickLoader;
import com.lormerix.library.common.widget.gallery.ZoomMediaLoader;
import com.dalnetra.platform.R;
import com.dalnetra.platform.push.LQPushReceiver;
import com.dalnetra.platform.ui.activity.HomeActivity;
import com.dalnetra.platform.ui.activity.LoginActivity;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.xuexiang.keeplive.KeepLive;
import com.xuexiang.keeplive.config.ForegroundNotification;
import com.xuexiang.keeplive.config.ForegroundNotificationClickListener;
import com.xuexiang.keeplive.config.KeepLiveService;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.core.IPushInitCallback;
import com.xuexiang.xpush.core.dispatcher.impl.Android26PushDispatcherImpl;
import com.xuexiang.xpush.util.PushUtils;

import me.yokeyword.fragmentation.Fragmentation;
import me.yokeyword.fragmentation.helper.ExceptionHandler;

/**
 * 应用生命周期回调，负责初始化各第三方组件并处理全局消息
 */
public class AppLifeCyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(Context base) {
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 初始化,插件化框架的初始化
    }

    @Override
    public void onCreate(Application application) {
        // The handler receives each Message sent through AppManager.post; the what codes are bare
        // integers, so senders must use these same values.
        ArmsUtils.obtainAppComponentFromContext(application).appManager().setHandleListener((appManager, message) -> {
            switch (message.what) {
                case 5005:
                    // Everything after logout happens only in onSuccess; onError and onProgress
                    // are empty, so a failed EaseMob logout leaves the user signed in and on the
                    // current screen.
                    EaseMobHelper.getInstance().logout(false, new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // Push tags are removed using hxuser read from LQUser.getUser() before
                            // LQUser logout is called.
                            XPush.deleteTags(PushUtils.string2Array(LQUser.getUser().hxuser));
                            XPush.unRegister();
                            LQUser.getUser().logout();
                            ARouterUtils.navigation(appManager.getCurrentActivity(), ActivityPath.A_LOGIN, null,
                                    false, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                    // Runs only after navigation has arrived, then closes every
                                    // open activity except LoginActivity, leaving login as the
                                    // remaining screen.
                                    appManager.killAll(LoginActivity.class);
                                }
                            });
                        }
                        @Override
                        public void onError(int code, String error) {
                        }
                        @Override
                        public void onProgress(int progress, String status) {
                        }
                    });
                    break;
                case 5006:
                    // Logout is routed through HomeActivity's presenter; if HomeActivity is absent
                    // or finishing, execute drops the event and no logout happens. If accept is
                    // invoked, posting 5005 brings control back into this same handler.
                    execute(appManager, new OnExecuteEvent() {
                        @Override
                        public void accept() {
                            Message message = new Message();
                            message.what = 5005;
                            AppManager.post(message);
                        }
                        @Override
                        public boolean onExecute() {
                            return false;
                        }
                    });
                    break;
                case 5009:
                    break;
                case 6001:
                    try {
                        // message.obj becomes the "ids" extra through toString; a null obj throws
                        // NullPointerException, which the catch prints, and the navigation is
                        // skipped.
                        ARouterUtils.navigation(ActivityPath.A_TIEZI_OTHERS, new ARouterUtils.Builder()
                                .put("ids",message.obj.toString()).build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        });

        // Utils.init comes first so the AppUtils and ProcessUtils calls below have the application
        // context.
        Utils.init(application);
        //这两行必须写在init之前，否则这些配置在init过程中将无效
        //打印日志
        if (AppUtils.isAppDebug()) {
            ARouter.openLog();
            //开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭,否则有安全风险)
            ARouter.openDebug();
        }
        ARouter.init(application); // 尽可能早，推荐在Application中初始化
        Logger.addLogAdapter(new AndroidLogAdapter());
        //初始化高清图加载组件
        ZoomMediaLoader.getInstance().init(new FullImageLoader());
        //图片长按监听
        LongClickLoader.getInstance().init(new PhotoLongClickLoader());
        // Fragmentation hides its stack view, and the handler swallows every exception it reports,
        // so such errors leave no log.
        Fragmentation.builder()
                // 隐藏悬浮球 ; 其他Mode:SHAKE: 摇一摇唤出   BUBBLE：显示悬浮球
                .stackViewMode(Fragmentation.NONE)
                .debug(false)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                    }
                })
                .install();

        // EaseMobHelper is initialized in every process; EaseUI and its push error logger only
        // when EaseUI reports the main process.
        EaseMobHelper.getInstance().init(application);

        if (EaseUI.getInstance().isMainProcess(application)) {
            EaseUI.getInstance().init(application, null);
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                }
            });
        }
        /********** 局部进程初始化 *********/
        if (shouldInitPush()) {
            initPush(application);
        }
    }

    /**
     * 初始化保活
     *
     * @param app
     */
    private void initKeepLive(Application app) {
        // 设置前台服务通知的配置信息
        ForegroundNotification foregroundNotification = new ForegroundNotification("推送服务", "推送服务正在运行中...", R.mipmap.ic_launcher, new ForegroundNotificationClickListener() {
            @Override
            public void onNotificationClick(Context context, Intent intent) {
                // 前台服务 Notification 被点击了的时候的回调
                // 打开应用
                AppUtils.launchApp(context.getPackageName());
            }
        });
        // The keep-alive notification is configured with a click action but set hidden, so users
        // do not see it unless this flag changes.
        foregroundNotification.setIsShow(false);// 设置是否显示前台服务

        // 启动保活服务
        KeepLive.startWork(app, KeepLive.RunMode.ENERGY, foregroundNotification,
                new KeepLiveService() {
                    /**
                     * 运行中
                     * 由于服务可能会多次自动启动，该方法可能重复调用
                     */
                    @Override
                    public void onWorking() {

                    }

                    /**
                     * 服务终止
                     * 由于服务可能会被多次终止，该方法可能重复调用，需同onWorking配套使用，如注册和注销broadcast
                     */
                    @Override
                    public void onStop() {

                    }

                }
        );
    }

    /**
     * 初始化消息推送
     *
     * @param application
     */
    private void initPush(Application application) {
        //调试日志开关
        XPush.debug(false);
        XPush.init(application, new IPushInitCallback() {
            @Override
            public boolean onInitPush(int platformCode, String platformName) {
                // 仅在平台码为 1000 且平台为 JPush 时初始化
                if (platformCode == 1000 && platformName.equals("JPush")) {
                    return true;
                }
                return false;
            }
        });
        //自定义通知栏消息处理的分发器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and above, notification messages are dispatched to LQPushReceiver;
            // register runs only after init and this dispatcher setup.
            XPush.setIPushDispatcher(new Android26PushDispatcherImpl(LQPushReceiver.class));
        }
        //注册推送
        XPush.register();
    }

    private boolean shouldInitPush() {
        // Compared against hard-coded names, e.g. "com.dalnetra.platform:channel"; changing the
        // application id requires changing both literals.
        String currentProcessName = ProcessUtils.getCurrentProcessName();
        return "com.dalnetra.platform".equals(currentProcessName) || ("com.dalnetra.platform" + ":channel").equals(currentProcessName);
    }

    /**
     * Nothing is released here; Android calls onTerminate only in emulated processes, not on real
     * devices.
     */
    @Override
    public void onTerminate(Application application) {

    }
    /***********************************底部抽取通用方法**********************************************/
    private void execute(AppManager appManager, OnExecuteEvent event) {
        // Finds HomeActivity in the AppManager's stack; the event reaches its presenter only when
        // that activity exists and is not finishing, otherwise it is silently dropped.
        Activity activity = appManager.findActivity(HomeActivity.class);
        if (activity != null && !activity.isFinishing()) {
            ((HomeActivity)activity).getPresenter().execute(true,event);
        }
    }

}
