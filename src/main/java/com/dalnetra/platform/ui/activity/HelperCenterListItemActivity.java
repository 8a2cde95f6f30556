/*
 * Shows the help centre as a grouped list. initData sends a help-problem request, and callback
 * turns the tag-2 reply into one row per problem plus a last section holding a single feedback
 * row. One shared click listener tells the rows apart by view id: the feedback row opens the
 * native feedback screen, and any other row opens the web page screen with the row's text as the
 * title and its tag as the URL.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.grouplist.THDCommonListItemView;
import com.lormerix.library.common.widget.grouplist.THDGroupListView;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.FindHelpProblemListRq;
import com.dalnetra.platform.http.common_controller.bean.SettingSingleOptionBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

/**
 * 帮助中心具体条目点进去，把外层跳入H5，如果点击的是意见反馈，则进去原生界面
 */
@Route(path = "/controllers/HelperCenterListItem")
public class HelperCenterListItemActivity extends BasicsImplActivity {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.groupListView)
    THDGroupListView mGroupListView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "帮助中心");
        // The tag 2 comes back in callback and selects the branch that builds the list.
        mPresenter.get(new FindHelpProblemListRq(), true, 2);
    }

    @Override
    public void callback(BasicsResponse response, int tag, Object command) {
        switch (tag) {
            case 2:
                // A parse or build failure is only printed, so the screen keeps its title bar and
                // shows no rows.
                try {
                    SettingSingleOptionBean bean = response.getBean(SettingSingleOptionBean.class, true);
                    List<SettingSingleOptionBean.DataBean> beanList = CommonUtils.transform(bean.data);
                    initItemList(beanList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void initItemList(List<SettingSingleOptionBean.DataBean> data) {
        // 点击事件
        View.OnClickListener singleListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Problem rows carry id -1 and the feedback row carries TYPE_PART1, so the id
                // alone decides which screen opens.
                if (v.getId() == TYPE_PART1) {
                    ARouterUtils.navigation("/controllers/FeedBack", null);
                } else {
                    // Every row other than the feedback row was made by createItem, so the cast
                    // holds and the tag holds the URL set in initItemList.
                    THDCommonListItemView listItemView = (THDCommonListItemView) v;
                    ARouterUtils.navigation("/controllers/H5", new ARouterUtils.Builder()
                            .put("title", listItemView.getText().toString())
                            .put("url", listItemView.getTag().toString())
                            .build());
                }
            }
        };

        THDGroupListView.Section section = THDGroupListView.newSection(getActivity()).setTitle("常见问题");
        for (SettingSingleOptionBean.DataBean b : data) {
            // Each problem row stores its URL as the view tag, and the click handler reads it back
            // from there.
            section.addItemView(createItem(b.content, -1, b.url), singleListener);
        }
        // The problem section is added first, so the feedback section always appears below the
        // problems.
        section.addTo(mGroupListView);

        THDGroupListView.Section sectionInfo = THDGroupListView.newSection(getActivity()).setTitle("找不到想解决的问题？反馈给我们");
        sectionInfo.addItemView(createItem("意见反馈", TYPE_PART1), singleListener);
        sectionInfo.addTo(mGroupListView);
    }

    private THDCommonListItemView createItem(String text, int id) {
        // Rows made this way get a null tag, which is why only the feedback row uses it.
        return createItem(text, id, null);
    }

    private THDCommonListItemView createItem(String text, int id, String tag) {
        THDCommonListItemView item = mGroupListView.createItemView(text);
        item.setAccessoryType(THDCommonListItemView.ACCESSORY_TYPE_CHEVRON);
        item.setId(id);
        item.setTag(tag);
        return item;
    }

    /**
     * View.generateViewId returns a positive id, so it never equals the -1 given to problem rows.
     */
    private static final int TYPE_PART1 = View.generateViewId();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settings;
    }
}
