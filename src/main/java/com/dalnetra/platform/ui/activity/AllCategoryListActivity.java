/*
 * Shows every store category as a tab over a ViewPager, each page a store-list fragment filtered
 * by that category. On start it requests the category list under action id 2; the callback
 * prepends a synthetic all-categories entry, builds the pager adapter and tabs from that one list,
 * then selects the tab whose id equals the injected ids value. The search box only navigates to
 * the search screen.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.store_controller.FindCategoryListRq;
import com.dalnetra.platform.http.store_controller.bean.CategoryBean;
import com.dalnetra.platform.ui.helper.CategoryHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/controllers/AllCategoryList")
public class AllCategoryListActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.search)
    THDRoundTextView _search;
    @BindView(R.id.viewpager)
    ViewPager _mViewPager;
    @BindView(R.id.tab)
    THDTabSegment _tab;

    /**
     * Category id to preselect, filled from the intent's ids extra; it may be null.
     */
    @Autowired
    protected String ids;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_category_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "全部店铺");
        _search.setText("输入关键字...");
        //request all category data .
        mPresenter.get(new FindCategoryListRq(), true, 2);

        addRxClick(_search);
    }

    @Override
    public void onRxClick(View v) {
        if (v.getId() == R.id.search) {
            ARouterUtils.navigation("/controllers/Search", null);
        }
    }

    @Override
    public void callback(BasicsResponse response, int actionId, Object info) {
        switch (actionId) {
            case 2:
                // A response that fails to parse lands in the catch, leaving the pager without an
                // adapter.
                try {
                    CategoryBean bean = response.getBean(CategoryBean.class, true);
                    List<CategoryBean.DataBean> list = new ArrayList<>();
                    // The all entry goes first, so server categories start at index 1 in both the
                    // pager and the tabs.
                    list.add(CategoryHelper.createAllCategory());
                    list.addAll(CommonUtils.transform(bean.data));

                    // The adapter and tab segment share the same list, which keeps page index and
                    // tab index aligned.
                    CategoryShopAdapter adapter = new CategoryShopAdapter(getSupportFragmentManager(), list);
                    _mViewPager.setAdapter(adapter);
                    CategoryHelper.initTabSegment(_tab, _mViewPager, list, new THDTabSelectedListenerImpl() {
                        @Override
                        public void onTabSelected(int index) {
                        }
                    });

                    // select the tab of the category passed in through "ids"
                    for (int i = 0; i < list.size(); i++) {
                        // For example, with list [all, id 5, id 7] and ids 7, the loop selects
                        // index 2; if no id matches, no tab is selected here.
                        CategoryBean.DataBean data = list.get(i);
                        // TextUtils.equals treats two nulls as equal, so a null ids can match an
                        // entry whose id is also null.
                        if (TextUtils.equals(ids, data.id)) {
                            _tab.selectTab(i);
                            _tab.notifyDataChanged();
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The ids field depends on ARouter injection, which this override turns on for this activity.
     */
    @Override
    protected boolean useARouterInject() {
        return true;
    }

    /**
     * Creates one fragment per category on demand, passing the category id as typeIds to the store
     * list route.
     */
    private class CategoryShopAdapter extends FragmentPagerAdapter {

        private List<CategoryBean.DataBean> mDataList;

        public CategoryShopAdapter(FragmentManager fm, List<CategoryBean.DataBean> bean) {
            super(fm);
            mDataList = bean;
        }

        @Override
        public Fragment getItem(int index) {
            CategoryBean.DataBean bean = mDataList.get(index);
            return ARouterUtils.navigationWhitFragment("/Fragment/StoreWithCategoryList", new ARouterUtils.Builder().put("typeIds", bean.id).build());
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }
    }
}
