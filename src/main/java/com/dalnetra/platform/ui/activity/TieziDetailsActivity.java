/*
 * Shows one post with its paged comment list and lets the user comment, reply, like, collect,
 * renew or delete it. PageActivity drives the paging. createRequest builds an InteractDetailRq for
 * ids, and adjustList parses each response, fills the post header on page 1 and returns the
 * comments. User actions send requests through mPresenter with numeric request codes. callback
 * dispatches on those codes: 16 finishes the screen after a delete, and 128, 1024 and 8192 reload
 * the details. ids, title, type and isUp are filled from the intent by ARouter injection, which
 * useARouterInject turns on.
 */
package com.dalnetra.platform.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseApp;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.PageActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.THDRadiusImageView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDDialog;
import com.lormerix.library.common.widget.pulltorefresh.PtrFrameLayout;
import com.lormerix.library.common.widget.pulltorefresh.THDPtrFrameLayout;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.EmptyRecyclerView;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.RecyclerViewHelper;
import com.lormerix.widget.comment.VerticalCommentWidget;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.common.CommonEmptyItem;
import com.dalnetra.platform.adapter.tieba.CommentsAdapter;
import com.dalnetra.platform.http.collect_controller.AddCollectRq;
import com.dalnetra.platform.http.interact_controller.DeleteInteractRq;
import com.dalnetra.platform.http.interact_controller.GiveUpRq;
import com.dalnetra.platform.http.interact_controller.InteractDetailRq;
import com.dalnetra.platform.http.interact_controller.LeaveMsgInteractRq;
import com.dalnetra.platform.http.interact_controller.ReplyInteractRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziDetailsBean;
import com.dalnetra.platform.ui.helper.TieBaHelper;
import com.dalnetra.platform.utils.arouter.ARouterUtils;
import com.dalnetra.platform.vo.LQCommentBean;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;

/**
 * 贴子详情
 **/
@Route(path = "/controllers/TieziDetails")
public class TieziDetailsActivity extends PageActivity<LQCommentBean, InteractDetailRq> implements TieBaHelper.TieziOptionListener {


    /**
     * Launch modes read from the injected type field; only TYPE_MORE adds the more button to the
     * top bar.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_MORE = 1;

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.emptyView)
    THDEmptyView _emptyView;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView _mRecyclerView;
    @BindView(R.id.thd_head_frame)
    THDPtrFrameLayout _thdHeadFrame;
    @BindView(R.id.layoutInput)
    LinearLayout _layoutInput;
    @BindView(R.id.editComment)
    EditText _editComment;
    @BindView(R.id.commit)
    AlphaTextView _commit;

    @Autowired
    protected int type = TYPE_NORMAL;
    /**
     * Picks which menu resource the more popup inflates: tiezi_details_more_up when true,
     * tiezi_details_more otherwise.
     */
    @Autowired
    protected boolean isUp = false;


    private THDDialog _editDialog;
    /**
     * Draft text from the reply dialog, saved when it is dismissed and cleared to null once a
     * comment passes checkArgs.
     */
    private String commentContextTemp;

    @Override
    protected void initOthersData(Bundle savedInstanceState) {
        initTopBar(_topbar, "贴子详情");
        // With the default TYPE_NORMAL the top bar has no right-hand button, so the renew and
        // delete menu cannot be opened from it.
        if (type == TYPE_MORE) {
            addRightSingleImageButton(_topbar, R.mipmap.tzxq_icon_gd);
        }
        // Registers _commit for onRxClick, whose R.id.commit branch posts the text typed in the
        // inline input.
        addRxClick(_commit);
    }

    /**
     * Adapter for the post header section, built with no data and filled only from the first page
     * of a response in adjustList.
     */
    private DelegateRecAdapter mRecAdapter;


    @Override
    protected void initBeforeAdapter(DelegateAdapter adapter) {
        // Added in initBeforeAdapter, so the header section sits ahead of the comment list
        // adapter.
        adapter.addAdapter(mRecAdapter = TieBaHelper.tieziDetails(null, this));
    }

    @Override
    protected void initAfterAdapter() {
        _mRecyclerView.setOffset(10, 1);
    }


    @Override
    protected THDEmptyView getEmptyView() {
        return _emptyView;
    }

    @Override
    protected EmptyRecyclerView getRecyclerView() {
        return _mRecyclerView;
    }

    @Override
    protected PtrFrameLayout getPtrFrameLayout() {
        return _thdHeadFrame;
    }


    @Override
    protected DelegateAdapterItem createAdapter() {
        return new CommentsAdapter(this);
    }

    @Override
    protected LayoutHelper createAdapterLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Top margin of 20 AutoSize mm, converted to pixels for the current screen.
        linearLayoutHelper.setMarginTop(AutoSizeUtils.mm2px(BaseApp.getInstance(), 20));
        return linearLayoutHelper;
    }

    @Override
    protected List<LQCommentBean> adjustList(BasicsResponse response, int pageindex) {
        // Stays null if parsing throws, and the method then returns null instead of a list.
        TieziDetailsBean detailsBean = null;
        try {
            detailsBean = response.getBean(TieziDetailsBean.class, true);
            // Only page 1 replaces the header, so loading later pages appends comments without
            // redrawing the post.
            if (pageindex == 1) {
                mRecAdapter.setData(detailsBean.data);
                mRecAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On success the raw infocommentlist is passed through TieBaHelper.adjustCommentList
        // before paging uses it.
        return detailsBean != null ? TieBaHelper.adjustCommentList(detailsBean.data.infocommentlist) : null;
    }

    @Override
    protected InteractDetailRq createRequest(int nextPage) {
        InteractDetailRq interactDetailRq = new InteractDetailRq(ids);
        interactDetailRq.setPagesize(nextPage);
        return interactDetailRq;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tiezi_details;
    }


    @Override
    protected boolean useARouterInject() {
        return true;
    }

    /**
     * Post id used for the details, delete, comment, collect and like requests and passed on to
     * the renew list; replies use the comment's own tieziId instead.
     */
    @Autowired
    protected String ids;
    @Autowired
    protected String title;

    public void onTitleRigthClick(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        // isUp switches between the two menu resources; both are handled by the same renew and
        // delete item ids below.
        popup.getMenuInflater().inflate(isUp ? R.menu.tiezi_details_more_up : R.menu.tiezi_details_more, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.renew) {
                    // Opens the renew list for this same post, carrying ids and title as extras.
                    ARouterUtils.navigation("/controllers/TieziRenewList", new ARouterUtils.Builder()
                            .put("ids", ids)
                            .put("title", title)
                            .build());
                } else if (item.getItemId() == R.id.delete) {
                    THDDialogUtils.createMessageNegativeDialog("温馨提示！", "确认删除该贴子吗？", "确认", new OnCommitListener() {
                        @Override
                        public void onCommit(int id, Object data) {
                            // Request code 16 is the delete case in callback, which closes this
                            // screen on success.
                            mPresenter.get(new DeleteInteractRq(ids), true, 16);
                        }
                    }).show();
                }
                return false;
            }
        });
        popup.show();
    }

    @Override
    public void onRxClick(View view) {
        if (view.getId()== viewIds){
            ArmsUtils.snackbarText("ye");
        }else if (view.getId() == R.id.commit) {

            // Builds the comment from the inline input text for this post's ids.
            LeaveMsgInteractRq leaveMsgInteractRq=new LeaveMsgInteractRq(ids,_editComment.getText().toString());
            String eMsg;
            // checkArgs returns null when the request is valid, otherwise a message that is shown
            // as a toast and nothing is sent.
            if ((eMsg = leaveMsgInteractRq.checkArgs()) == null) {
                // The input is cleared and hidden before the request goes out, so the typed text
                // is gone even if the request later fails.
                hideResetEdit();
                // Code 128 makes callback reload the details once the server reports success.
                mPresenter.get(leaveMsgInteractRq, true, 128, leaveMsgInteractRq);
            } else {
                ToastUtils.showShort(eMsg);
            }
        }


    }

    @Override
    public void callback(BasicsResponse response, int requestCode, Object entity) {
        // The base class handles the response first, so its paging logic still sees every request
        // code.
        super.callback(response, requestCode, entity);
        if (requestCode == 16) {
            if (response.isSucceed()) {
                ToastUtils.showShort(response.getMsg());
                // Posts the refresh_mine_tiezi event so TieziMineActivity reloads its list without
                // the deleted post.
                EventBusUtils.post(BaseEvent.CommonEvent.REFRESH, "refresh_mine_tiezi");
                finish();
            }
        } else if (requestCode == 128 || requestCode == 1024 || requestCode == 8192) {
            if (response.isSucceed()) {
                refresh(true);
                ToastUtils.showShort(response.getMsg());
            }
        }
    }

    @Override
    public void onComment() {
        // commentContextTemp restores text left unsent in the dialog the last time it closed.
        THDDialog.EditTextDialogBuilder editDialogBuilder = THDDialogUtils.createEditDialogBuilder("回复贴子", "说的什么...", commentContextTemp, "回复", 1, new OnCommitListener() {
            @Override
            public void onCommit(int id, Object data) {
                // data carries the dialog's text, which is checked the same way as the inline
                // input.
                LeaveMsgInteractRq leaveMsgInteractRq=new LeaveMsgInteractRq(ids,data.toString());
                String eMsg;
                if ((eMsg = leaveMsgInteractRq.checkArgs()) == null) {
                    hideResetEdit();
                    commentContextTemp = null;
                    mPresenter.get(leaveMsgInteractRq, true, 128, leaveMsgInteractRq);
                } else {
                    ToastUtils.showShort(eMsg);
                }
            }
        });
        THDDialog dialog = editDialogBuilder.create();
        dialog.addOnDismissBeforeListener(new THDDialog.OnDismissBeforeListener() {
            @Override
            public void onDismissBefore() {
                // Saves whatever is in the edit box on every dismissal, so the next onComment
                // dialog opens with that text.
                commentContextTemp = editDialogBuilder.getEditText().getText().toString();
            }
        });
        dialog.show();
    }

    @Override
    public void onCollect() {
        // Collect request for this post; code 8192 reloads the details once the server reports
        // success.
        mPresenter.request(new AddCollectRq(ids, "3"), true, 8192);
    }

    @Override
    public void onGiveUp() {
        // Like uses code 128, the same as a comment, so it triggers the same reload.
        mPresenter.get(new GiveUpRq(ids), true, 128);
    }

    /**
     * Reply dialog for a top-level comment, showing its author, text, floor and time above an
     * input.
     */
    @Override
    public void onRpComment(final LQCommentBean mBean) {
        THDDialog dialog = THDDialogUtils.createCustomDialog(R.layout.dialog_comment_rp, new THDDialogUtils.OnCreateContentListener() {
            @Override
            public void OnCreateContent(THDDialog dialog, final ViewGroup parent) {
                ((VerticalCommentWidget) parent.findViewById(R.id.verticalWidget)).setVisibility(mBean.comments.size() > 0 ? View.VISIBLE : View.GONE);
                ((TextView) parent.findViewById(R.id.name)).setText(MyStringUtils.checkNull(mBean.userName, "未知"));
                ((TextView) parent.findViewById(R.id.content)).setText(MyStringUtils.checkNull(mBean.content, ""));
                ((TextView) parent.findViewById(R.id.time)).setText(String.format("%s  |  %s", MyStringUtils.checkNull(mBean.floor, String.format("第%s楼", String.valueOf(mBean.position + 2))), MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong(mBean.time, "yyyy-MM-dd HH:mm:ss")))));
                // The time line labels the floor with mBean.floor, falling back to 第(position+2)楼,
                // so position 0 shows 第2楼, then appends the formatted time after "  |  ".
                ImageUtils.loadImg(((THDRadiusImageView) parent.findViewById(R.id.portrait)), mBean.userUrl);
                ((EditText) parent.findViewById(R.id.editComment)).setHint(String.format("回复%s...", mBean.userName));
                ((AlphaTextView) parent.findViewById(R.id.commit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = ((EditText) parent.findViewById(R.id.editComment)).getText().toString();
                        // A null second argument replies to the comment itself rather than to a
                        // user within it.
                        ReplyInteractRq replyInteractRq=new ReplyInteractRq(mBean.tieziId,null,text);
                        String eMsg;
                        if ((eMsg = replyInteractRq.checkArgs()) == null) {
                            // The dialog closes only after a valid request is sent; invalid text
                            // leaves it open with a toast.
                            mPresenter.get(replyInteractRq, true, 1024);
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort(eMsg);
                        }
                    }
                });
            }
        });
        // Hides the soft keyboard before the dialog goes away, whether or not a reply was sent.
        dialog.addOnDismissBeforeListener(() -> KeyboardUtils.hideSoftInput(getActivity()));
        dialog.show();
    }

    @Override
    public void onRpComment(final LQCommentBean mBean, final LQCommentBean.Comments bean) {
        THDDialog dialog = THDDialogUtils.createCustomDialog(R.layout.dialog_comment_rp, new THDDialogUtils.OnCreateContentListener() {
            @Override
            public void OnCreateContent(THDDialog dialog, final ViewGroup parent) {
                ((VerticalCommentWidget) parent.findViewById(R.id.verticalWidget)).setVisibility(mBean.comments.size() > 0 ? View.VISIBLE : View.GONE);
                ((VerticalCommentWidget) parent.findViewById(R.id.verticalWidget)).addComments(Arrays.asList(bean));
                ((TextView) parent.findViewById(R.id.name)).setText(MyStringUtils.checkNull(mBean.userName, "未知"));
                ((TextView) parent.findViewById(R.id.content)).setText(MyStringUtils.checkNull(mBean.content, ""));
                ((TextView) parent.findViewById(R.id.time)).setText(String.format("%s  |  %s", MyStringUtils.checkNull(mBean.floor, String.format("第%s楼", String.valueOf(mBean.position + 2))), MyStringUtils.checkNull(DateUtils.convertTimeToFormat(DateUtils.stringToLong(mBean.time, "yyyy-MM-dd HH:mm:ss")))));
                ImageUtils.loadImg(((THDRadiusImageView) parent.findViewById(R.id.portrait)), mBean.userUrl);
                ((EditText) parent.findViewById(R.id.editComment)).setHint(String.format("回复%s...", bean.parentUser()));
                ((AlphaTextView) parent.findViewById(R.id.commit)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = ((EditText) parent.findViewById(R.id.editComment)).getText().toString();
                        // Unlike the top-level overload, this passes bean.parentUserId() so the
                        // reply is addressed to that user.
                        ReplyInteractRq replyInteractRq=new ReplyInteractRq (mBean.tieziId,bean.parentUserId(),text);
                        String eMsg;
                        if ((eMsg = replyInteractRq.checkArgs()) == null) {
                            mPresenter.get(replyInteractRq, true, 1024);
                            dialog.dismiss();
                        } else {
                            ToastUtils.showShort(eMsg);
                        }
                    }
                });
            }
        });
        dialog.addOnDismissBeforeListener(() -> KeyboardUtils.hideSoftInput(getActivity()));
        dialog.show();
    }

    private boolean isShowInput = false;

    /* 隐藏编辑回复布局 */
    private void hideResetEdit() {
        isShowInput = false;
        // 隐藏键盘
        KeyboardUtils.hideSoftInput(_editComment);
        _editComment.setText("");
        _layoutInput.setVisibility(View.GONE);
        _editDialog = null;
    }

    /**
     * Placeholder row shown in the list when a page has no comments, so the post header stays
     * visible.
     */
    private DelegateRecAdapter emptyItem;

    @Override
    protected boolean onPageNotDataCallback() {
        // Created and added only once; later empty pages reuse it.
        if (emptyItem == null) {
            emptyItem = RecyclerViewHelper.createItem(null, new RecyclerViewHelper.OnItemCreate() {
                @Override
                public DelegateAdapterItem createItem() {
                    return new CommonEmptyItem();
                }

                @Override
                public LayoutHelper createLayoutHelper() {
                    return new SingleLayoutHelper();
                }

                @Override
                public int getItemType() {
                    return 5556;
                }
            });
            getDelegateAdapter().addAdapter(emptyItem);
        }
        // The full-page empty view is hidden so the header and placeholder row show instead.
        _emptyView.hide();
        _mRecyclerView.getAdapter().notifyDataSetChanged();
        return false;
    }

    @Override
    protected boolean onPageHasDataCallback() {
        if (emptyItem != null) {
            // Removes the placeholder once comments arrive and nulls it, so a later empty page
            // creates a fresh one.
            getDelegateAdapter().removeAdapter(emptyItem);
            emptyItem = null;
            _mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        return true;
    }


    @Override
    public void onBackPressedSupport() {
        // Back first closes the inline input if it is open, and only leaves the screen when it is
        // already hidden.
        if (_layoutInput.getVisibility() == View.VISIBLE) {
            _layoutInput.setVisibility(View.GONE);
        } else {
            super.onBackPressedSupport();
        }
    }

    private int viewIds = View.generateViewId();

}
