/*
 * Lets the user write a post with a type, a title, a body and up to nine images, then submits it
 * and opens a payment screen with the returned order id. initData builds a three-column image grid
 * over mlocalMedia. The gallery result adds to that list and onCommit removes from it, and each
 * change is followed by notifyDataSetChanged. Publishing is a chain of presenter calls whose
 * integer tag comes back in callback: images are uploaded under tag 32, and that result is put on
 * the post request, which is sent under tag 256. The 256 reply triggers navigation, and the type
 * picker loaded under tag 4 sets the type that publishing checks.
 */
package com.dalnetra.platform.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.lormerix.adapter.DelegateAdapterItem;
import com.lormerix.adapter.DelegateRecAdapter;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.widget.OnCommitListener;
import com.lormerix.widget.RecyclerViewHelper;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.tieba.ReleaseImageItem;
import com.dalnetra.platform.http.interact_controller.AddInteractRq;
import com.dalnetra.platform.http.interact_controller.FindInteractTypeListRq;
import com.dalnetra.platform.http.interact_controller.bean.TieziTypeBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

/**
 * Other screens open this activity through ARouter by this path.
 */
@Route(path = "/controllers/TieziRelease")
public class TieziReleaseActivity extends BasicsImplActivity implements OnCommitListener {
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.picture)
    ImageView _picture;
    @BindView(R.id.camera)
    ImageView _camera;
    @BindView(R.id.bottomPanel)
    RelativeLayout _bottomPanel;
    @BindView(R.id.tieziType)
    TextView _tieziType;
    @BindView(R.id.title)
    ClearEditText _title;
    @BindView(R.id.content)
    ClearEditText _content;

    /**
     * Created in initData, so onActivityResult and onCommit depend on initData having run first.
     */
    private DelegateRecAdapter listAdapter;

    /**
     * Picked images in display and upload order; new picks are appended at the end, and the grid
     * adapter is built over this list and refreshed after each change.
     */
    private LinkedList<LocalMedia> mlocalMedia = new LinkedList<>();
    /**
     * Id of the chosen post type, null until a picker option is selected; it goes to checkArgs
     * with the title and body before publishing.
     */
    private String type = null;

    /**
     * Lets another screen dismiss this one by posting CLOSE with this tag; any other event value
     * is ignored.
     */
    @Subscriber(tag = "close_tiezi_release")
    public void setData(BaseEvent.CommonEvent commonEvent) {
        if (commonEvent == BaseEvent.CommonEvent.CLOSE) {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_release;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "发表贴子");
        // Clicks on this right-side text button arrive in onTitleRigthClick.
        addRightTextButton(_topbar, "发表");
        _recyclerView.setHasFixedSize(true);
        DelegateAdapter delegateAdapter = RecyclerViewHelper.initVirtualLayoutManager(getActivity(), _recyclerView, false);
        listAdapter = RecyclerViewHelper.createListAdapter(mlocalMedia, new RecyclerViewHelper.OnItemCreate() {
            @Override
            public DelegateAdapterItem createItem() {
                return new ReleaseImageItem(TieziReleaseActivity.this);
            }

            @Override
            public LayoutHelper createLayoutHelper() {
                // Three images per row, with margins and gaps converted from mm units; auto-expand
                // is off so cells in a partly filled row are not stretched.
                GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
                gridLayoutHelper.setMarginLeft(AutoSizeUtils.mm2px(getActivity(), 20));
                gridLayoutHelper.setMarginRight(AutoSizeUtils.mm2px(getActivity(), 20));
                gridLayoutHelper.setAutoExpand(false);
                gridLayoutHelper.setHGap(AutoSizeUtils.mm2px(getActivity(), 30));
                gridLayoutHelper.setGap(AutoSizeUtils.mm2px(getActivity(), 20));
                return gridLayoutHelper;
            }

            @Override
            public int getItemType() {
                // Every image cell uses this single view type.
                return 0;
            }
        });
        delegateAdapter.addAdapter(listAdapter);
        _recyclerView.setAdapter(delegateAdapter);
        // Both areas route their clicks through onRxClick, which switches on the view id.
        addRxClick(_bottomPanel);
        addRxClick(_tieziType);
    }

    @Override
    public void onTitleRigthClick(View v) {
        super.onTitleRigthClick(v);
        String title = _title.getText().toString();
        String content = _content.getText().toString();
        // With images, they are uploaded first because the post request needs the upload result in
        // its images field; with none, the post is sent directly with images left null.
        if (MyStringUtils.checkArgs(type, title, content)) {
            if (mlocalMedia.size() > 0) {
                List<String> list = new ArrayList<>();
                for (LocalMedia localMedia : mlocalMedia) {
                    // The compressed path is uploaded, not getPath.
                    list.add(localMedia.getCompressPath());
                }
                AddInteractRq rq = new AddInteractRq(type, title, content, null);
                // The post request rides along with the upload so callback case 32 can receive it
                // as object, fill in its images and send it on.
                mPresenter.uploads("interact", list, true, 32, rq);
            } else {
                AddInteractRq rq = new AddInteractRq(type, title, content, null);
                mPresenter.request(rq, true, 256);
            }
        } else {
            ToastUtils.showShort("写点什么再发呗..");
        }
    }

    @Override
    public void callback(BasicsResponse response, int tag, Object object) {
        // A null response ends handling, so no later step of the chain runs.
        if (response == null) {
            return;
        }
        // An exception in any case, such as a failed cast or an index outside the picker data, is
        // only printed and the screen stays as it is.
        try {
            switch (tag) {
                case 4: {
                    final TieziTypeBean bean = response.getBean(TieziTypeBean.class, true);
                    OptionsPickerView typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is the row index in bean.data, the same list given to
                            // setPicker, so the label and the id come from one entry.
                            String text = bean.data.get(options1).getPickerViewText();
                            type = bean.data.get(options1).id;
                            _tieziType.setText(text);
                        }
                    }).build();

                    typePicker.setPicker(bean.data);
                    typePicker.show();
                    break;
                }
                case 32: {
                    AddInteractRq addInteractRq = (AddInteractRq) object;
                    // The upload result becomes the post's images, and the post is sent under the
                    // same tag as the no-image path, so both paths end in case 256.
                    addInteractRq.images = response.getData();
                    mPresenter.request(addInteractRq, true, 256);
                    break;
                }
                case 256: {
                    // The post reply's data is used as the order id for the payment screen.
                    String orderId = response.getData();
                    ARouterUtils.navigation("/controllers/TieziPay", new ARouterUtils.Builder().put("orderId", orderId).build());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRxClick(View v) {
        switch (v.getId()) {
            case R.id.tieziType:
                // The type list is fetched on every tap, and callback case 4 builds a new picker
                // each time.
                mPresenter.get(new FindInteractTypeListRq(), true, 4);
                break;
            case R.id.bottomPanel:
                // Asks only for the slots left under the 9-image cap; for example, with 4 already
                // picked it asks for up to 5. The request code must match onActivityResult.
                ImageUtils.startGalleryForResult(this, 9 - mlocalMedia.size(), PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            Logger.e(localMedia.getPath() + "\n" + localMedia.getCompressPath());
                            // Appended after existing picks, so the grid shows images in the order
                            // they were picked.
                            mlocalMedia.addLast(localMedia);
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCommit(int what, Object data) {
        switch (what) {
            // Message 2 carries the LocalMedia to drop. LinkedList.remove matches by equals and
            // removes only the first match, and data of another type fails the cast and is caught
            // below.
            case 2:
                try {
                    LocalMedia localMedia = (LocalMedia) data;
                    mlocalMedia.remove(localMedia);
                    listAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
