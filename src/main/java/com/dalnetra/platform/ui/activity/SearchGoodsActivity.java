/*
 * Goods search screen scoped to one store, whose id arrives as the "storeId" route extra. It
 * reuses the shop search layout but hides its history area. Each debounced non-blank query goes to
 * the embedded SearchGoodsListFragment, and the fragment receives the store id once it is loaded.
 * No search history is kept or cached.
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

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.IView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.jess.arms.utils.ArmsUtils;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.roundwidget.THDRoundTextView;
import com.dalnetra.platform.R;
import com.dalnetra.platform.ui.fragments.SearchGoodsListFragment;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * 速搜
 */
@Route(path = "/controllers/SearchGoods")
public class SearchGoodsActivity extends BasicsImplActivity {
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
     * Filled by ARouter injection and passed to the list fragment in initData, so it must be set
     * before initData runs.
     */
    @Autowired
    protected String storeId;
    private SearchGoodsListFragment goodsListFragment;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Uses the same layout as SearchActivity, so the history views are bound here too and
        // hidden in initData.
        return R.layout.activity_search;
    }

    private LinkedList<LQSearchBean.SearchBean> mLinkedList = new LinkedList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //支持view和statusBar同时存在
        ImmersionBar.setTitleBar(this, _toolbar);
        ArmsUtils.obtainAppComponentFromContext(this).gson();
        // Hiding the history and search layout up front leaves only the result list visible.
        // Nothing in this class shows them again.
        _flexbox.setVisibility(View.GONE);
        _layoutSearch.setVisibility(View.GONE);
        // Waits until the text has stood unchanged for 500 ms, then passes a non-blank query to
        // the fragment. Blank text is ignored, so clearing the box leaves the last results in
        // place. Events arrive on the main thread and stop with the lifecycle.
        RxTextView.textChangeEvents(_editSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                        if (textViewTextChangeEvent.text().toString().trim().length() > 0) {
                            LQSearchBean.SearchBean searchBean = new LQSearchBean.SearchBean();
                            searchBean.name = textViewTextChangeEvent.text().toString();
                            goodsListFragment.setCurrentGoodsName(textViewTextChangeEvent.text().toString());
                        }
                    }
                });

        addRxClick(_cancel);
        addRxClick(_delete);
        // goodsListFragment is assigned here, after the listener subscribes. The initial text is
        // empty, and the 500 ms debounce delays any later query, so none reaches the fragment
        // before this assignment.
        loadRootFragment(R.id.container, goodsListFragment = (SearchGoodsListFragment) ARouterUtils.navigationWhitFragment("/Fragment/SearchGoodsList"));
        goodsListFragment.setCurrentStoreId(storeId);
    }

    /**
     * Puts a tag's text in the box with the cursor at its end. The change then goes through the
     * debounced listener like typed input.
     */
    private void searchLocalKey(THDRoundTextView textView) {
        String s = textView.getText().toString();
        _editSearch.setText(s);
        _editSearch.setSelection(s.length());
    }

    @Override
    public void onRxClick(View view) {
        // Only the cancel view is handled: it hides the keyboard and closes the screen.
        switch (view.getId()) {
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
     * Returning true asks the base activity to run ARouter injection, which is what sets storeId.
     */
    @Override
    protected boolean useARouterInject() {
        return true;
    }
}
