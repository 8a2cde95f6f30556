/*
 * Runs a search screen that keeps a history of up to 20 recent keywords as tags and sends each
 * settled keyword to a list fragment. initData reads the saved history from the disk cache and
 * draws it into the flexbox. It then subscribes to debounced text changes and loads the fragment
 * into the container. Each non-blank keyword goes through saveSearchBean, which reorders the
 * in-memory list, rebuilds the tags and rewrites the cached copy. The search text is then passed
 * to the fragment. Tapping a tag only fills the edit box, so the same text-change path does the
 * search.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jess.arms.utils.ArmsUtils;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.fragments.TieziListFragment;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

@Route(path = "/controllers/TieziSearch")
public class TieziSearchActivity extends BasicsImplActivity {
    /**
     * Names the CacheDiskUtils instance that loading, saving and deleting all use, so all three
     * act on the same "searchList" entry.
     */
    private final static String SEARCH_GROUP_NAME = "search_Tiezi";
    /**
     * Cap on history entries: once the list holds 20, a new keyword pushes out the oldest one.
     */
    private final static int MAX_CACHE_TOTALS = 20;
    @BindView(R.id.cancel)
    TextView _cancel;
    @BindView(R.id.toolbar)
    RelativeLayout _toolbar;
    @BindView(R.id.delete)
    ImageView _delete;
    @BindView(R.id.editSearch)
    ClearEditText _editSearch;
    @BindView(R.id.flexbox)
    FlexboxLayout _flexbox;
    @BindView(R.id.layout_search)
    RelativeLayout _layoutSearch;
    @BindView(R.id.container)
    FrameLayout container;
    private TieziListFragment tieziListFragment;

    /**
     * In-memory history with the most recent keyword at the head; tags are drawn from it in that
     * order, and it is what gets written back to the cache.
     */
    private LinkedList<LQSearchBean.SearchBean> mLinkedList = new LinkedList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, _toolbar);
        ArmsUtils.obtainAppComponentFromContext(this).gson();
        //加载历史记录
        LQSearchBean searchBean = CacheDiskUtils.getInstance(
                SEARCH_GROUP_NAME).getParcelable("searchList", LQSearchBean.CREATOR);
        // With no cached entry, or a cached entry whose list is null, the history stays empty and
        // no tags are drawn.
        if (searchBean != null) {
            if (searchBean.getSearchList() == null) {
                searchBean.setSearchList(new ArrayList<>());
            } else {
                mLinkedList.addAll(searchBean.getSearchList());
                resetTagView();
            }
        }

        // Every event, including the one RxTextView emits on subscribe, waits 500 ms. So accept
        // runs only after tieziListFragment is assigned further down. Without the debounce it could
        // be reached while the fragment is still null.
        RxTextView.textChangeEvents(_editSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent event) throws Exception {
                        // Whitespace-only text shows the history panels again instead of
                        // searching, but the untrimmed text is what gets saved and searched.
                        if (event.text().toString().trim().length() > 0) {
                            LQSearchBean.SearchBean searchBean = new LQSearchBean.SearchBean();
                            searchBean.name = event.text().toString();
                            // Every value that settles for 500 ms is stored. Typing "ab", pausing
                            // after "a", then finishing records both "a" and "ab".
                            saveSearchBean(searchBean);
                            _flexbox.setVisibility(View.GONE);
                            _layoutSearch.setVisibility(View.GONE);

                            tieziListFragment.setCurrentKey(event.text().toString());
                        } else {
                            _flexbox.setVisibility(View.VISIBLE);
                            _layoutSearch.setVisibility(View.VISIBLE);
                        }
                    }
                });


        // addRxClick routes taps on these views to onRxClick.
        addRxClick(_cancel);
        addRxClick(_delete);

        // The fragment comes from a router path and is hosted in the container view.
        tieziListFragment = (TieziListFragment) ARouterUtils.navigationWhitFragment("/Fragment/SearchTiezi");
        loadRootFragment(R.id.container, tieziListFragment);
    }

    /**
     * 保存数据
     *
     * @param searchBean
     */
    private void saveSearchBean(LQSearchBean.SearchBean searchBean) {
        //保存数据实体类必须重写equels，否者list.contains方法结果为false
        if (!mLinkedList.contains(searchBean)) {
            // Example: with 20 entries, a new keyword removes the last one and is added at the
            // front, so the size stays at 20.
            if (mLinkedList.size() < MAX_CACHE_TOTALS) {
                mLinkedList.addFirst(searchBean);
            } else {
                mLinkedList.removeLast();
                mLinkedList.addFirst(searchBean);
            }
        } else {
            //如果已添加过，先删去，然后添加到头部
            mLinkedList.remove(searchBean);
            // A repeated keyword moves to the front: [b, a, c] searched with "a" becomes [a, b,
            // c].
            mLinkedList.addFirst(searchBean);
        }
        resetTagView();
        // Reuses the cached bean if there is one; its list is then replaced wholesale with an
        // ArrayList copy of the current history.
        LQSearchBean listBean = CacheDiskUtils.getInstance(
                SEARCH_GROUP_NAME).getParcelable("searchList", LQSearchBean.CREATOR);
        if (listBean == null) {
            listBean = new LQSearchBean();
        }
        listBean.setSearchList(new ArrayList<>(mLinkedList));
        CacheDiskUtils.getInstance(SEARCH_GROUP_NAME).put("searchList", listBean);
    }


    @Override
    public void callback(BasicsResponse response, int requestCode, Object obj) {


    }

    /**
     * Setting the text fires a text-change event, so the debounced subscriber runs the search and
     * moves this keyword to the front. The cursor goes to the end of the text.
     */
    private void searchLocalKey(THDRoundTextView textView) {

        String searchwords = textView.getText().toString();
        _editSearch.setText(searchwords);
        _editSearch.setSelection(searchwords.length());


    }


    @Override
    public void onRxClick(View view) {

        switch (view.getId()) {
            case R.id.cancel:
                KeyboardUtils.hideSoftInput(_editSearch);
                finish();
                break;
            case R.id.delete:
                // Confirming clears the history in memory, on screen and on disk together. Without
                // all three, cleared tags would come back on the next save or launch.
                THDDialogUtils.createMessageNegativeDialog("删除历史记录?", "", "删除", new OnCommitListener() {
                    @Override
                    public void onCommit(int what, Object data) {
                        mLinkedList.clear();
                        _flexbox.removeAllViews();
                        CacheDiskUtils.getInstance(SEARCH_GROUP_NAME).remove("searchList");
                    }
                }).show();

                break;
        }
    }


    /**
     * Rebuilds every tag from scratch in list order, so the most recent keyword comes first.
     */
    private void resetTagView() {
        _flexbox.removeAllViews();

        for (LQSearchBean.SearchBean searchBean : mLinkedList) {
            View view = createTagView(searchBean.name);

            _flexbox.addView(view);
        }
    }

    /**
     * Padding and margins are converted from sp values, so they scale with the user's font size as
     * well as screen density.
     */
    private View createTagView(String name) {
        THDRoundTextView textView = new THDRoundTextView(this);
        textView.setText(name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(textView.getResources().getColor(R.color.gray_600));

        textView.setGravity(Gravity.CENTER);
        int horizontalPadding = SizeUtils.sp2px(5);
        int verticalPadding = SizeUtils.sp2px(3);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setOnClickListener(mItemClickListener);

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = SizeUtils.sp2px(10);
        params.topMargin = SizeUtils.sp2px(5);

        textView.setLayoutParams(params);

        return textView;
    }

    /**
     * One listener is shared by all tags. The cast holds because it is only attached in
     * createTagView, which always builds a THDRoundTextView.
     */
    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            THDRoundTextView textView = (THDRoundTextView) view;
            searchLocalKey(textView);
        }
    };


}
