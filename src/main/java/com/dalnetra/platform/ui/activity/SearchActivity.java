/*
 * Shop search screen with a recent-search history. A debounced listener on the search box saves
 * each non-blank query to a newest-first list capped at 20. It then hides the history area and
 * passes the text to the embedded ShopListFragment, while blank text shows the history again. The
 * list is mirrored to the "search_shop" disk cache under "searchList" and drawn as tags. Tapping a
 * tag puts its text back in the box, which runs the same path.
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
import com.dalnetra.platform.ui.fragments.ShopListFragment;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * 速搜
 */
@Route(path = "/controllers/Search")
public class SearchActivity extends BasicsImplActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar)
    RelativeLayout _toolbar;
    @BindView(R.id.cancel)
    TextView _cancel;
    @BindView(R.id.editSearch)
    ClearEditText _editSearch;
    @BindView(R.id.flexbox)
    FlexboxLayout _flexbox;
    @BindView(R.id.delete)
    ImageView _delete;
    @BindView(R.id.layout_search)
    RelativeLayout _layoutSearch;

    /**
     * Result list fragment, loaded into the container at the end of initData and called by the
     * text listener.
     */
    private ShopListFragment shopListFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    private static final int MAX_CACHE_TOTALS = 20;
    /**
     * Recent queries, newest first. The flexbox tags and the cached copy are both rebuilt from
     * this list.
     */
    private LinkedList<LQSearchBean.SearchBean> mLinkedList = new LinkedList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //支持view和statusBar同时存在
        ImmersionBar.setTitleBar(this, _toolbar);
        ArmsUtils.obtainAppComponentFromContext(this).gson();
        /** init LocalSearch */
        LQSearchBean searchBean = CacheDiskUtils.getInstance("search_shop").getParcelable("searchList", LQSearchBean.CREATOR);
        // With no cache entry the history starts empty. An entry with a null list gets an empty
        // list set in memory and draws no tags.
        if (searchBean != null) {
            if (searchBean.getSearchList() == null) {
                searchBean.setSearchList(new ArrayList<>());
            } else {
                mLinkedList.addAll(searchBean.getSearchList());
                resetTagView();
            }
        }
        // RxBinding emits the box's current text on subscribe and on every change. debounce
        // forwards only a value that stands for 500 ms, so typing "park" quickly yields one
        // search, not four. The initial empty text takes the else branch and never touches
        // shopListFragment. Events arrive on the main thread, and the subscription ends with the
        // activity's lifecycle.
        RxTextView.textChangeEvents(_editSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        // Emptiness is tested on the trimmed text, but the untrimmed text is what
                        // gets stored and searched.
                        if (textViewTextChangeEvent.text().toString().trim().length() > 0) {
                            LQSearchBean.SearchBean searchBean = new LQSearchBean.SearchBean();
                            searchBean.name = textViewTextChangeEvent.text().toString();
                            saveSearchBean(searchBean);
                            _flexbox.setVisibility(View.GONE);
                            _layoutSearch.setVisibility(View.GONE);
                            shopListFragment.setCurrentShopName(textViewTextChangeEvent.text().toString());
                        } else {
                            _flexbox.setVisibility(View.VISIBLE);
                            _layoutSearch.setVisibility(View.VISIBLE);
                        }
                    }
                });

        addRxClick(_cancel);
        addRxClick(_delete);
        loadRootFragment(R.id.container, shopListFragment = (ShopListFragment) ARouterUtils.navigationWhitFragment("/Fragment/SearchShop"));
    }

    /**
     * Keeps the history newest-first with no repeats, finding duplicates through
     * SearchBean.equals. A repeated term moves to the front. A new term goes to the front, and
     * when 20 are already held the oldest is removed first, so the size stays at 20. The tags are
     * then redrawn and the whole list replaces the cached one.
     */
    private void saveSearchBean(LQSearchBean.SearchBean searchBean) {
        if (!mLinkedList.contains(searchBean)) {
            if (mLinkedList.size() < MAX_CACHE_TOTALS) {
                mLinkedList.addFirst(searchBean);
            } else {
                mLinkedList.removeLast();
                mLinkedList.addFirst(searchBean);
            }
        } else {
            mLinkedList.remove(searchBean);
            mLinkedList.addFirst(searchBean);
        }
        resetTagView();
        // The cached bean is reread only to serve as a holder. Its list is fully replaced by a
        // copy of mLinkedList before put.
        LQSearchBean cacheSearch = CacheDiskUtils.getInstance("search_shop").getParcelable("searchList", LQSearchBean.CREATOR);
        if (cacheSearch == null) {
            cacheSearch = new LQSearchBean();
        }
        cacheSearch.setSearchList(new ArrayList<>(mLinkedList));
        CacheDiskUtils.getInstance("search_shop").put("searchList", cacheSearch);
    }

    /**
     * Shared by every history tag. The cast holds because createTagView is the only place this
     * listener is attached.
     */
    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            THDRoundTextView textView = (THDRoundTextView) v;
            searchLocalKey(textView);
        }
    };

    /**
     * Setting the text fires the debounced listener, which runs the search and moves this term to
     * the front of the history.
     */
    private void searchLocalKey(THDRoundTextView textView) {
        String s = textView.getText().toString();
        _editSearch.setText(s);
        _editSearch.setSelection(s.length());
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // The in-memory list, the tag views and the cached entry are cleared together, and
                // only after the user confirms.
                THDDialogUtils.createMessageNegativeDialog("删除历史记录?", "", "删除", new OnCommitListener() {
                    @Override
                    public void onCommit(int what, Object extra) {
                        mLinkedList.clear();
                        _flexbox.removeAllViews();
                        CacheDiskUtils.getInstance("search_shop").remove("searchList");
                    }
                }).show();
                break;
            case R.id.cancel:
                KeyboardUtils.hideSoftInput(_editSearch);
                finish();
                break;
            default:
        }
    }

    /**
     * This screen makes no server requests, so there is nothing to handle.
     */
    @Override
    public void callback(BasicsResponse response, int requestCode, Object obj) {
    }

    /**
     * Rebuilds every tag from scratch in list order, so the newest query appears first.
     */
    private void resetTagView() {
        _flexbox.removeAllViews();
        for (LQSearchBean.SearchBean searchBean : mLinkedList) {
            _flexbox.addView(createTagView(searchBean.name));
        }

    }

    /**
     * Builds one history tag with 14 sp gray text. Padding is 5 sp horizontally and 3 sp
     * vertically, with a 10 sp left margin and a 5 sp top margin, all converted to pixels through
     * sp2px.
     */
    private View createTagView(String text) {
        THDRoundTextView textView = new THDRoundTextView(this);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(textView.getResources().getColor(R.color.gray_600));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(SizeUtils.sp2px(5), SizeUtils.sp2px(3), SizeUtils.sp2px(5), SizeUtils.sp2px(3));
        textView.setOnClickListener(mItemClickListener);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = SizeUtils.sp2px(10);
        layoutParams.topMargin = SizeUtils.sp2px(5);
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}
