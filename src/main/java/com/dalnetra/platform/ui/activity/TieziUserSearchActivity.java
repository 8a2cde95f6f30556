/*
 * Runs a search screen whose keyword search is limited to one user, given by an id passed in
 * through the router. The history panels stay hidden, and no keyword is stored. initData hides
 * them, subscribes to debounced text changes and loads the list fragment into the container. It
 * then hands that fragment the user id. Each settled, non-blank keyword is passed to the fragment,
 * and cancel closes the screen.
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
import com.dalnetra.platform.ui.fragments.TieziUserListFragment;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * 按用户搜索贴子
 */
@Route(path = "/controllers/TieziUserSearch")
public class TieziUserSearchActivity extends BasicsImplActivity {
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
    private TieziUserListFragment tieziUserListFragment;

    private LinkedList<LQSearchBean.SearchBean> mLinkedList = new LinkedList<>();

    /**
     * Filled by router injection because useARouterInject returns true, and handed to the fragment
     * at the end of initData.
     */
    @Autowired
    protected String userId;

    @Override
    protected boolean useARouterInject() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, _toolbar);
        ArmsUtils.obtainAppComponentFromContext(this).gson();
        // Hides the history tag area and its header; nothing in this class shows them again.
        _flexbox.setVisibility(View.GONE);
        _layoutSearch.setVisibility(View.GONE);


        // The 500 ms debounce also delays the initial event, so tieziUserListFragment is set below
        // before accept runs. Blank input sends nothing to the fragment.
        RxTextView.textChangeEvents(_editSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TextViewTextChangeEvent>() {
                    @Override
                    public void accept(TextViewTextChangeEvent event) throws Exception {
                        // Blank or whitespace-only text sends nothing, so the fragment keeps its
                        // last keyword.
                        if (event.text().toString().trim().length() > 0) {
                            LQSearchBean.SearchBean searchBean = new LQSearchBean.SearchBean();
                            searchBean.name = event.text().toString();

                            tieziUserListFragment.setCurrentKey(event.text().toString());
                        }
                    }
                });


        addRxClick(_cancel);
        addRxClick(_delete);

        tieziUserListFragment = (TieziUserListFragment) ARouterUtils.navigationWhitFragment("/Fragment/SearchUserTiezi");
        loadRootFragment(R.id.container, tieziUserListFragment);
        // The id is set after the fragment is loaded but before the 500 ms debounce can deliver a
        // keyword.
        tieziUserListFragment.setCurrentUserId(userId);
    }


    @Override
    public void callback(BasicsResponse response, int requestCode, Object obj) {


    }

    private void searchLocalKey(THDRoundTextView textView) {

        String searchwords = textView.getText().toString();
        _editSearch.setText(searchwords);
        _editSearch.setSelection(searchwords.length());


    }


    /**
     * Cancel closes the keyboard before finishing, so it does not stay up over the previous
     * screen.
     */
    @Override
    public void onRxClick(View view) {

        switch (view.getId()) {
            case R.id.cancel:
                KeyboardUtils.hideSoftInput(_editSearch);
                finish();
                break;
        }
    }
}
