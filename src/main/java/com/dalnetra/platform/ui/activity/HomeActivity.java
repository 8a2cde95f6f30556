/*
 * Hosts the main screen, where a bottom tab bar drives a FragmentNavigator that swaps fragments in
 * the container. Positions 2, 3 and 4 are read back as the order, conversation and mine fragments.
 * initData builds the navigator before wiring the tab listener and showing tab 0, then caches the
 * chat user's name and photo, registers push tags and subscribes to unread changes. Chat unread
 * counts and event counts arrive through listener callbacks and update two badges on the tab bar,
 * and the listener is removed in onDestroy. A second back press within two seconds exits the app.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.db.UserCacheManager;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.jess.arms.utils.ArmsUtils;
import com.lormerix.base.BaseEvent;
import com.lormerix.bean.LQUser;
import com.lormerix.http.BasicsResponse;
import com.lormerix.http.OnExecuteEvent;
import com.lormerix.library.common.widget.fragmentnavigator.FragmentNavigator;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.home.HomeFragmentAdapter;
import com.dalnetra.platform.app.LQBaeEaseMobActivity;
import com.dalnetra.platform.ui.fragments.MineFragment;
import com.dalnetra.platform.ui.fragments.OrderFragment;
import com.dalnetra.platform.ui.helper.MineHelper;
import com.dalnetra.platform.ui.widget.OnTabSelectedListenerImpl;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;
import com.dalnetra.platform.utils.LQNotificationHelper;
import com.dalnetra.platform.utils.LocationUtils;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.util.PushUtils;

import org.simple.eventbus.Subscriber;

@Route(path = "/controllers/Home")
public class HomeActivity extends LQBaeEaseMobActivity implements LQNotificationHelper.onUnreadChangeListener {


    @BindView(R.id.bottomNavigatorView)
    TBottomNavigationBar _bottomNavigatorView;
    @BindView(R.id.container)
    FrameLayout _container;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Subscriber(tag = "order_state_change")
    public void changeNavigationBar(BaseEvent.ActionEvent action) {
        if (action == BaseEvent.ActionEvent.CHANGE_INDEX) {
            int index = (int) action.getObject();
            _bottomNavigatorView.selectTab(2);
            OrderFragment fragment = (OrderFragment) mNavigator.getFragment(mNavigator.getAdapter().getTag(2));
            fragment.changeTab(index);
        }
    }

    @Override
    protected <T extends EaseConversationListFragment> T getConversationFragment() {
        // Position 3 of the navigator's adapter holds the conversation list, and the unchecked
        // cast relies on that.
        return (T) mNavigator.getFragment(mNavigator.getAdapter().getTag(3));
    }

    private FragmentNavigator mNavigator;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // 初始化地图定位
        LocationUtils.getLocationClient();
        // Created before the tab listener and setCurrentTab use it, and onCreate receives the
        // saved state so the navigator can restore its fragments.
        mNavigator = new FragmentNavigator(getSupportFragmentManager(), new HomeFragmentAdapter(), R.id.container);
        mNavigator.setDefaultPosition(0); // 设置默认页面
        mNavigator.onCreate(savedInstanceState);

        _bottomNavigatorView.initialiseTHD(0);
        // Tab positions map one-to-one to navigator positions.
        _bottomNavigatorView.setTabSelectedListener(new OnTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(int position) {
                setCurrentTab(position);
            }
        });

        setCurrentTab(0);
        mPresenter.execute(200L, new OnExecuteEvent() {
            @Override
            public boolean onExecute() {
                // Stores the current chat user's display name and real photo URL, turning missing
                // values into empty strings.
                UserCacheManager.save(EMClient.getInstance().getCurrentUser(), MyStringUtils.checkNull(LQUser.getUser().name,""),MyStringUtils.getRealUrl(MyStringUtils.checkNull(LQUser.getUser().photo,"")));
                return false;
            }

            @Override
            public void accept() {

            }
        });

        // 在需要地方调用订阅功能
        XPush.register();
        XPush.addTags(PushUtils.string2Array(LQUser.getUser().hxuser));

        // Paired with removeListener in onDestroy, so registration lasts only as long as this
        // activity.
        LQNotificationHelper.getNotificationHelper().addListener(this);


        // 刷新我的页面的未读数
        MineHelper.EventNum eventNum = MineHelper.getEventNum();
        if (_bottomNavigatorView != null) {
            _bottomNavigatorView.refreshMineUnReadNum(eventNum.totals());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LQNotificationHelper.getNotificationHelper().removeListener(this);
    }

    @Override
    public void updateUnreadLabel(int count) {
        if (_bottomNavigatorView != null) {
            _bottomNavigatorView.refreshChatUnReadNum(count);
        }
    }

    @Override
    public void callback(BasicsResponse response, int tag, Object command) {

    }


    private void setCurrentTab(int position) {
        mNavigator.showFragment(position);
    }

    private static final long WAIT_TIME = 2000L;
    private long firstTime = 0L;

    @Override
    public void onBackPressedSupport() {
        // 双击返回键退出应用
        if ((System.currentTimeMillis() - firstTime) < WAIT_TIME) {
            ArmsUtils.exitApp();

        } else {
            firstTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出APP！");
        }
    }

    @Override
    public void unReadChange(Object command) {
        try {
            // The command text is parsed and added to the running event count; for example, "3"
            // adds 3 before the badge shows the new total. The same command is then passed to the
            // mine fragment at position 4.
            MineHelper.EventNum eventNum = MineHelper.addEventNum(Integer.valueOf(command.toString()));
            if (_bottomNavigatorView != null) {
                _bottomNavigatorView.refreshMineUnReadNum(eventNum.totals());
            }
            ((MineFragment) mNavigator.getFragment(mNavigator.getAdapter().getTag(4))).unReadChange(command);
        } catch (Exception e) {
            e.printStackTrace();
            // A null command fails on toString and lands here, and the badge is redrawn from the
            // unchanged totals. Non-numeric text also lands here but updates nothing.
            if (command == null) {
                MineHelper.EventNum eventNum = MineHelper.getEventNum();
                if (_bottomNavigatorView != null) {
                    _bottomNavigatorView.refreshMineUnReadNum(eventNum.totals());
                }
            }
        }
    }
}
