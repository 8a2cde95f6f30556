/*
 * Tests the home and mine tabs of HomeActivity after a password login. tab picks the attached
 * fragment of a given class, and allRows lays a RecyclerView out very tall before reading its
 * text. The home test also checks that pull-to-refresh installs a new adapter and that back must
 * be pressed twice to finish. The mine test clicks each module row and checks which activity
 * opens.
 */
package com.dalnetra.platform.ui.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnetra.platform.JobTest;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.fragments.HomeFragment;
import com.dalnetra.platform.ui.fragments.MineFragment;
import com.dalnetra.platform.ui.widget.TBottomNavigationBar;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;

import org.junit.Test;

/** J13 the home tab with the server's data, and J57 the mine tab. */
public class HomeActivityTest extends JobTest {

    /** Lays the whole list out, so that every row is bound and shows its texts. */
    private static String allRows(RecyclerView list) {
        // An exact 480 by 20000 px spec makes the list far taller than a screen, so the
        // RecyclerView binds every row instead of only those in the window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return texts(list);
    }

    /**
     * Returns the first attached fragment that is an instance of type, or null; callers
     * dereference the result at once.
     */
    private static Fragment tab(Activity home, Class<? extends Fragment> type) {
        for (Fragment f : ((HomeActivity) home).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    @Test public void homeShowsTheServersDataReloadsOnPullAndLeavesOnDoubleBack() throws Exception {
        Activity home = login("13900000002", "abc12345");
        RecyclerView list = tab(home, HomeFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("the home data", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        String rows = allRows(list);
        for (String shown : new String[]{"美食", "全部分类", "热门景点", "推荐商家", "老街粤菜馆"}) assertTrue(shown, rows.contains(shown));
        // The static location on HomeFragment must be set once home has loaded.
        assertNotNull(HomeFragment.mAMapLocation);

        // The old adapter is kept so the reload counts as done only when a different adapter
        // object is set and the header has stopped refreshing.
        RecyclerView.Adapter<?> first = list.getAdapter();
        PtrFrameLayout pull = tab(home, HomeFragment.class).getView().findViewById(R.id.thd_head_frame);
        pull.autoRefresh();
        waitUntil("the reload", () -> list.getAdapter() != first && !pull.isRefreshing());

        // The first back shows the exit toast and keeps the activity; the second finishes it.
        home.onBackPressed();
        assertEquals("再按一次退出APP！", toast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test public void mineShowsTheUserOrderShortcutsAndModulesThatOpenTheirScreens() throws Exception {
        Activity home = login("13900000002", "abc12345");
        ((TBottomNavigationBar) home.findViewById(R.id.bottomNavigatorView)).selectTab(4);
        idleFor(100);
        RecyclerView list = tab(home, MineFragment.class).getView().findViewById(R.id.recyclerView);
        String rows = allRows(list);
        for (String shown : new String[]{"小雨", "预定中", "待到店", "待评价", "我的收藏", "系统设置", "申请接单"}) assertTrue(shown, rows.contains(shown));

        // Each pair is the row's visible text and the simple class name of the activity it must
        // open.
        String[][] modules = {{"我的收藏", "MineLikeActivity"}, {"我的帖子", "TieziMineActivity"}, {"我的金币", "MyWalletActivity"},
                {"安全中心", "SecurityCenterActivity"}, {"帮助中心", "HelperCenterListItemActivity"}, {"系统设置", "SettingsActivity"}, {"申请接单", "ApplyAuthActivity"}};
        for (String[] module : modules) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.findViewsWithText(found, module[0], View.FIND_VIEWS_WITH_TEXT);
            // found.get(0) fails if the text is absent. The loop climbs from the text view to the
            // nearest view with a click listener, so the click reaches whichever view handles it.
            View row = found.get(0);
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            // The module name serves as the assertion message.
            assertEquals(module[0], module[1], awaitNext(module[0]).getClass().getSimpleName());
        }
    }
}
