/*
 * Shows a wallet screen with a balance line, two tabs and a header panel showing a month and a
 * totals figure. Each tab owns one fragment and one PanelState at the same array index, and the
 * header always shows the PanelState of the selected tab. initData wires the tabs and fragments
 * through MyWalletHelper, loads both fragments and requests the balance, which comes back to
 * callback as request type 2. Event-bus messages re-request the balance or set the selected tab's
 * totals, and the month picker updates the selected tab's month and passes it to that tab's
 * fragment.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.DrawableCenterTextView;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.utils.THDDateUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.user_wallet_controller.UserWalletRq;
import com.dalnetra.platform.http.user_wallet_controller.bean.WalletBean;
import com.dalnetra.platform.ui.helper.MyWalletHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.Subscriber;

@Route(path = "/controllers/MyWallet")
public class MyWalletActivity extends BasicsImplActivity {

    /**
     * Re-fetches the balance when a REFRESH event arrives on this tag; other event values are
     * ignored.
     */
    @Subscriber(tag = "refresh_wallet")
    public void refreshWallet(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REFRESH) {
            UserWalletRq walletRq = new UserWalletRq();
            // Request type 2 is the value callback checks before reading a WalletBean.
            mPresenter.get(walletRq, false, 2);
        }
    }

    /**
     * Header values for one tab; a new state starts on the current month in YEAR_MOTH_FORMAT and
     * shows "--" for totals until a figure arrives.
     */
    public static class PanelState {
        private String currentDate;
        private String totalsPrice;

        public PanelState() {
            currentDate = TimeUtils.millis2String(System.currentTimeMillis(), THDDateUtils.YEAR_MOTH_FORMAT);
            totalsPrice = "--";
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public String getTotalsPrice() {
            return totalsPrice;
        }

        public void setTotalsPrice(String totalsPrice) {
            this.totalsPrice = totalsPrice;
        }
    }

    @BindView(R.id.topbar)
    RelativeLayout _topbar;
    @BindView(R.id.back)
    ImageView _back;
    @BindView(R.id.currentMoney)
    TextView _currentMoney;
    @BindView(R.id.tabSegment)
    THDTabSegment _tabSegment;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.takeMoney)
    DrawableCenterTextView _takeMoney;
    @BindView(R.id.inputMoney)
    DrawableCenterTextView _inputMoney;
    @BindView(R.id.myBank)
    AlphaTextView _myBank;
    @BindView(R.id.targetDate)
    TextView _targetDate;
    @BindView(R.id.targetTotals)
    LabelView _targetTotals;
    /**
     * One PanelState and one fragment per tab; the selected tab index is used to index both arrays,
     * so it must stay 0 or 1.
     */
    private MyWalletActivity.PanelState[] mPanelStates = new MyWalletActivity.PanelState[2];
    /**
     * Filled by MyWalletHelper.initFragments along with mPanelStates; the rest of the activity
     * reads entries without null checks.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];

    @Subscriber(tag = "refresh_wallet_totals")
    public void setData(BaseEvent.CommonEvent event) {
        if (event == BaseEvent.CommonEvent.REFRESH) {
            // The payload is cast to String, so a non-String object would throw here, and a null
            // payload is ignored.
            if (event.getObject() != null) {
                String totals = (String) event.getObject();
                // The total goes to whichever tab is selected when the event arrives, not to the
                // tab that produced it.
                mPanelStates[_tabSegment.getSelectedIndex()].setTotalsPrice(totals);
                adjustPanel();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(getActivity(), _topbar);
        // Must run before the tab listener and loadMultipleRootFragment, since both read entries
        // of these arrays.
        MyWalletHelper.initFragments(mFragments, mPanelStates);
        MyWalletHelper.initTabSegment(_tabSegment, new THDTabSelectedListenerImpl() {
            // Switching tabs shows that tab's fragment and redraws the panel from that tab's
            // PanelState, so each tab keeps its own month and totals.
            @Override
            public void onTabSelected(int index) {
                showHideFragment(mFragments[index]);
                adjustPanel();
            }
        });

        // Loads both fragments into the container with the one at index 0 shown first.
        loadMultipleRootFragment(R.id.container, 0, mFragments);

        // Each view registered here has a case in onRxClick below.
        addRxClick(_takeMoney);
        addRxClick(_inputMoney);
        addRxClick(_myBank);
        addRxClick(_back);
        addRxClick(_targetDate);

        // Initial balance request; the result is handled in callback under request type 2.
        UserWalletRq walletRq = new UserWalletRq();
        mPresenter.get(walletRq, false, 2);
    }

    @Override
    public void onRxClick(View v) {
        // Dispatches on the clicked view's id; each navigation passes no extras.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.takeMoney:
                ARouterUtils.navigation("/controllers/TakeMoneyActivity", null);
                break;
            case R.id.inputMoney:
                ARouterUtils.navigation("/controllers/InputMoney", null);
                break;
            case R.id.myBank:
                ARouterUtils.navigation("/controllers/BankList", null);
                break;
            case R.id.targetDate:
                // Opens a year-month picker starting at now; the picked time is delivered to
                // dateSetListener.
                THDDateUtils.showYM(getSupportFragmentManager(),
                        System.currentTimeMillis(),
                        R.color.basic_color_light,
                        R.color.gray,
                        R.color.basic_color,
                        dateSetListener);
                break;
        }
    }

    private OnDateSetListener dateSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
            try {
                // Uses the same pattern as the PanelState default, so the header text keeps one
                // format.
                String time = TimeUtils.millis2String(millseconds, THDDateUtils.YEAR_MOTH_FORMAT);
                // The selected tab's state is updated and redrawn before its fragment is told, so
                // if onNewBundle throws, the header already shows the new month; the exception is
                // only printed.
                mPanelStates[_tabSegment.getSelectedIndex()].setCurrentDate(time);
                adjustPanel();

                Bundle bundle = new Bundle();
                // The fragment receives the month under the key "currentDate".
                bundle.putString("currentDate", time);
                mFragments[_tabSegment.getSelectedIndex()].onNewBundle(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void callback(BasicsResponse response, int requestType, Object object) {
        // Only the balance request is handled; other request types are ignored.
        if (requestType == 2) {
            try {
                WalletBean bean = response.getBean(WalletBean.class, false);
                // A null money value shows "--"; if reading the bean fails, the error is printed
                // and the old text stays.
                _currentMoney.setText(MyStringUtils.checkNull(bean.money, "--"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Called after any PanelState change and on each tab switch so the header always matches the
     * selected tab.
     */
    private void adjustPanel() {
        _targetDate.setText(mPanelStates[_tabSegment.getSelectedIndex()].getCurrentDate());
        _targetTotals.setText(mPanelStates[_tabSegment.getSelectedIndex()].getTotalsPrice());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

}
