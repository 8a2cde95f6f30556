/*
 * Shows the order-status bar of the mine page, with an unread badge per tab and an all-orders
 * entry, and turns taps into CHANGE_INDEX events posted with the tag order_state_change. Badge
 * numbers come from MineHelper rather than from the adapter data, so handleData ignores its
 * arguments and can be called directly to refresh. Selecting a tab updates MineHelper first, then
 * redraws the badges, then posts the event.
 */
package com.dalnetra.platform.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lormerix.adapter.AbsDelegateAdapter;
import com.lormerix.base.BaseEvent;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.library.widget.bottomnavigation.BottomNavigationBar;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.helper.MineHelper;
import com.dalnetra.platform.ui.widget.LQMineNavigationBar;

public class EventItem extends AbsDelegateAdapter<Object> {

    @BindView(R.id.navigatorView)
    LQMineNavigationBar navigatorView;
    @BindView(R.id.allOrder)
    TextView _allOrder;

    @Override
    public void setViews() {
        navigatorView.initialiseLQ();
        navigatorView.setTabChangeListener(new BottomNavigationBar.OnTabChangeListener() {
            @Override
            public void onTabSelected(int pos) {
                MineHelper.subEventNum(pos);
                // Re-reads the counts after subEventNum so that the badges show the values
                // MineHelper now holds.
                handleData(null, null, 0);
                BaseEvent.ActionEvent event = BaseEvent.ActionEvent.CHANGE_INDEX;
                // Index 0 belongs to the all-orders entry below, so tab 0 is sent as 1 and tab 4
                // as 5.
                event.setObject(pos + 1);//除开全部
                EventBusUtils.post(event, "order_state_change");
            }
        });
        _allOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners reuse the same CHANGE_INDEX object, so each one sets its payload
                // just before posting.
                BaseEvent.ActionEvent event = BaseEvent.ActionEvent.CHANGE_INDEX;
                event.setObject(0);
                EventBusUtils.post(event, "order_state_change");
            }
        });
    }

    @Override
    public void handleData(RecyclerView.ViewHolder holder, Object data, int position) {
        try {
            // Tabs 0 to 4 take E_0 to E_4 in order. Any exception, such as from a null result, is
            // only logged, and the badges keep their earlier values.
            MineHelper.EventNum eventNum = MineHelper.getEventNum();
            navigatorView.refreshUnReadNum(0, eventNum.E_0);
            navigatorView.refreshUnReadNum(1, eventNum.E_1);
            navigatorView.refreshUnReadNum(2, eventNum.E_2);
            navigatorView.refreshUnReadNum(3, eventNum.E_3);
            navigatorView.refreshUnReadNum(4, eventNum.E_4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_mine_event_item;
    }
}
