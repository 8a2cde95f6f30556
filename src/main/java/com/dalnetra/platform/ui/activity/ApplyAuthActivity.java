/*
 * Runs the screen where a user fills in and submits a merchant application. Startup is a chain:
 * initData shows the loading view and requests the rules (code 2). On success, callback requests
 * the saved application (code 890), which prefills the form and hides the loading view. Tapping an
 * image slot opens the gallery with that slot's code, onActivityResult uploads the pick with the
 * code as tag, and callback case 32 stores the result in pictureArray. storeTypeId, pictureArray
 * and currentPoi are filled by the picker, uploads, location event and saved application, and are
 * read back when commit builds the submit request (code 8).
 */
package com.dalnetra.platform.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.lormerix.base.BaseApp;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.ClearEditText;
import com.lormerix.library.common.widget.LabelView;
import com.lormerix.library.common.widget.THDEmptyView;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.lormerix.utils.THDDialogUtils;
import com.lormerix.widget.OnCommitListener;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.common_controller.FindServiceMobileRq;
import com.dalnetra.platform.http.common_controller.GetBusinessRuleRq;
import com.dalnetra.platform.http.common_controller.bean.BusinessRuleBean;
import com.dalnetra.platform.http.common_controller.bean.MobileListBean;
import com.dalnetra.platform.http.member_controller.Bean.ApplyBusinessBean;
import com.dalnetra.platform.http.member_controller.BecomeBusinessDataRq;
import com.dalnetra.platform.http.member_controller.GetBusinessDataRq;
import com.dalnetra.platform.http.store_controller.FindCategoryListRq;
import com.dalnetra.platform.http.store_controller.bean.CategoryBean;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Registered under the route path /controllers/ApplyAuth. Views registered with addRxClick are
 * handled in onRxClick, and each mPresenter request comes back to callback with the int code
 * passed as its last argument.
 */
@Route(path = "/controllers/ApplyAuth")
public class ApplyAuthActivity extends BasicsImplActivity {
    /**
     * Gallery request codes. Each code is also passed as the upload tag and compared again in
     * callback case 32. RX goes to pictureArray slot 0, GH to 1, SHOP to 2, BUSLICENCE to 3,
     * LICENCE to 4.
     */
    private static final int IMG_CODE_RX=3;
    private static final int IMG_CODE_GH=5;
    private static final int IMG_CODE_SHOP=8;
    private static final int IMG_CODE_LICENCE=16;
    /**
     * These five values are case labels in both onActivityResult and callback case 32, so they
     * must stay distinct; a duplicate would not compile.
     */
    private static final int IMG_CODE_BUSLICENCE=18;
    @BindView(R.id.topbar)
    THDTopBar _topbar;
    @BindView(R.id.companyName)
    ClearEditText _companyName;
    @BindView(R.id.companyNo)
    ClearEditText _companyNo;
    @BindView(R.id.companyBoss)
    ClearEditText _companyBoss;
    @BindView(R.id.mobile)
    ClearEditText _mobile;
    @BindView(R.id.bossNumber)
    ClearEditText _bossNumber;
    @BindView(R.id.shopName)
    ClearEditText _shopName;
    @BindView(R.id.shopAddress)
    ClearEditText _shopAddress;
    @BindView(R.id.remark)
    ClearEditText _remark;
    /**
     * Shows only the category name; the id sent on commit is kept in storeTypeId.
     */
    @BindView(R.id.shopType)
    TextView _shopType;
    @BindView(R.id.scrx)
    ImageView _scrx;
    @BindView(R.id.scgh)
    ImageView _scgh;
    @BindView(R.id.shopPic)
    ImageView _shopPic;
    @BindView(R.id.buslicense)
    ImageView _buslicense;
    @BindView(R.id.licence)
    ImageView _licence;
    /**
     * Covers the form while the rules and the saved application load, and becomes the retry view
     * if either of them fails.
     */
    @BindView(R.id.emptyView)
    THDEmptyView emptyView;
    @BindView(R.id.rule)
    TextView _rule;
    /**
     * Stays as laid out until a saved application is loaded, then shows its review state.
     */
    @BindView(R.id.textTip)
    LabelView _textTip;
    @BindView(R.id.callService)
    LabelView _callService;
    /**
     * Its text is sent as storeaddress on commit, so the location event and setViewData both write
     * here.
     */
    @BindView(R.id.shopArea)
    TextView _shopArea;
    /**
     * setViewData changes its enabled state only when a saved application exists; otherwise the
     * layout's state is kept.
     */
    @BindView(R.id.commit)
    AlphaTextView _commit;
    
    /**
     * Category id from the picker (or the saved application), not its display name. It stays null
     * until a category is picked or an application is loaded.
     */
    private String storeTypeId;
    /**
     * Five uploaded image results, filled by callback case 32. The slot order must match the
     * builder in onRxClick: 0 idcardz, 1 idcardf, 2 storeimg, 3 buslicense, 4 licence. A slot
     * stays null until its upload returns non-empty data or a saved application fills it.
     */
    private String[] pictureArray=new String[5];
    /**
     * Set by the "set_location" event or from the saved application. When it is null, commit
     * sends longitude and latitude as 0.
     */
    private PoiItem currentPoi;

    /**
     * Receives events posted under the tag "set_location" and reacts only to REFRESH with a
     * non-null object. The object is cast to PoiItem, and any other type throws here. The area
     * text is province + city + district + snippet joined with no separator, and that string is
     * what commit sends as storeaddress.
     */
    @Subscriber(tag = "set_location")
    public  void setData(BaseEvent.CommonEvent commonEvent){
        if( commonEvent == BaseEvent.CommonEvent.REFRESH){
            if(commonEvent.getObject()!=null){
                currentPoi= (PoiItem) commonEvent.getObject();
                _shopArea.setText(currentPoi.getProvinceName()+currentPoi.getCityName()+currentPoi.getAdName()+currentPoi.getSnippet());
            }
        }
    }


    @Override
    protected void initBeforeBar(ImmersionBar immersionBar) {
        super.initBeforeBar(immersionBar);
        // Lets ImmersionBar adjust the layout when the soft keyboard opens, so the lower input
        // fields stay reachable.
        immersionBar.keyboardEnable(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "成为商家");
        // Each id handled in onRxClick must be registered here, or its taps never reach the
        // switch.
        addRxClick(_scrx);
        addRxClick(_scgh);
        addRxClick(_shopPic);
        addRxClick(_buslicense);
        addRxClick(_licence);
        addRxClick(_shopType);
        addRxClick(_shopArea);
        addRxClick(_callService);
        addRxClick(_commit);
        // Shows the loading state, which stays up until case 890 hides it or a failure in 2 or 890
        // turns it into the retry view.
        emptyView.show(true);
        // Only the first link of the chain is started here; case 2 requests the saved application
        // after the rules succeed.
        mPresenter.get(new GetBusinessRuleRq(),false,2);
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()){
            case R.id.buslicense:
                // The picked image returns through onActivityResult under IMG_CODE_BUSLICENCE,
                // which then lands in pictureArray slot 3.
                ImageUtils.startGalleryForResult(getActivity(),1,IMG_CODE_BUSLICENCE);
                break;
            case R.id.callService:
                // The numbers arrive in callback case 65536 and are shown as a bottom sheet.
                mPresenter.get(new FindServiceMobileRq(),true,65536);
                break;
            case R.id.commit:
                // Text is read as typed, with no trimming. Image slots that were never uploaded
                // are sent as null. Without a chosen location, both coordinates are 0.
                BecomeBusinessDataRq buildBecomeBusinessRq = new BecomeBusinessDataRq
                        .Builder()
                        .companyname(_companyName.getText().toString())
                        .creditcode(_companyNo.getText().toString())
                        .representative(_companyBoss.getText().toString())
                        .contact(_mobile.getText().toString())
                        .idcardno(_bossNumber.getText().toString())
                        .idcardz(pictureArray[0])
                        .idcardf(pictureArray[1])
                        .storeimg(pictureArray[2])
                        .storename(_shopName.getText().toString())
                        .storetypeid(storeTypeId)
                        .storeaddress(_shopArea.getText().toString())
                        .fulladdress(_shopAddress.getText().toString())
                        .buslicense(pictureArray[3])
                        .longitude(currentPoi!=null?currentPoi.getLatLonPoint().getLongitude():0)
                        .latitude(currentPoi!=null?currentPoi.getLatLonPoint().getLatitude():0)
                        .licence(pictureArray[4])
                        .remark(_remark.getText().toString()).build();
                // checkArgs returns null when the request is valid and a message otherwise; on
                // failure it is called a second time to get the toast text.
                if(buildBecomeBusinessRq.checkArgs()==null){
                    // The submit result is handled in callback case 8.
                    mPresenter.request(buildBecomeBusinessRq,true,8);
                }else {
                    ToastUtils.showShort(buildBecomeBusinessRq.checkArgs());
                }
                break;
            case R.id.licence:
                ImageUtils.startGalleryForResult(getActivity(),1,IMG_CODE_LICENCE);
                break;
            case R.id.scgh:
                ImageUtils.startGalleryForResult(getActivity(),1,IMG_CODE_GH);
                break;
            case R.id.scrx:
                ImageUtils.startGalleryForResult(getActivity(),1,IMG_CODE_RX);
                break;
            case R.id.shopArea:
                // The chosen location is not returned as an activity result; it arrives through
                // the "set_location" subscriber.
                ARouterUtils.navigation("/controllers/MapLocation",null);
                break;
            case R.id.shopPic:
                ImageUtils.startGalleryForResult(getActivity(),1,IMG_CODE_SHOP);
                break;
            case R.id.shopType:
                // Categories are fetched again on every tap, and each response builds a fresh
                // picker in case 4.
                mPresenter.get(new FindCategoryListRq(),true,4);
                break;
        }
    }

    /**
     * Request codes: 2 rules, 890 saved application, 4 categories, 8 submit, 32 image upload,
     * 65536 service phone numbers. Any exception is swallowed; for codes 2 and 890 a missing or
     * failed response turns into the retry view, which starts the chain again.
     */
    @Override
    public void callback(final BasicsResponse response, int requestcode, Object tag) {
        try {
            switch (requestcode){
                case 4:
                    // bean.data feeds both the picker items and the selection lookup below.
                    final CategoryBean bean = response.getBean(CategoryBean.class, true);

                    OptionsPickerView picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View view) {
                            // options1 indexes bean.data, the same list handed to setPicker, so the
                            // two must stay the same list.
                            String pickerViewText = bean.data.get(options1).getPickerViewText();
                            storeTypeId = bean.data.get(options1).id;
                            _shopType.setText(pickerViewText);
                        }
                    }).build();
                    // The rows show each item's getPickerViewText.
                    picker.setPicker(bean.data);
                    picker.show();
                    break;
                case 2:
                    // The saved application is requested only from here, so it loads only after
                    // the rules succeed.
                    if(response.isSucceed()){
                        BusinessRuleBean ruleBean = response.getBean(BusinessRuleBean.class, true);
                        _rule.setText(MyStringUtils.checkNull(ruleBean.data.content));
                        mPresenter.get(new GetBusinessDataRq(),false,890);
                    }else {
                        // Throwing sends control to the catch block, which shows the retry view
                        // for this code.
                        throw new IllegalStateException(response.getMsg());
                    }
                    break;
                case 890:
                    if(response.isSucceed()){
                        // setViewData returns early when there is no saved application, but the
                        // loading view is hidden either way, leaving an empty form.
                        setViewData(response.getBean(ApplyBusinessBean.class, true));
                        emptyView.hide();
                    }else {
                        throw new IllegalStateException(response.getMsg());
                    }
                    break;
                case 8:
                    // On failure nothing happens here and the form stays open for another try.
                    if(response.isSucceed()){
                        ToastUtils.showShort(response.getMsg());
                        finish();
                    }
                    break;
                case 32:
                    // An empty upload result returns early, keeping the slot's previous value and
                    // image.
                    if(TextUtils.isEmpty(response.getData()))return;
                    // The tag is the gallery request code passed to upload in onActivityResult.
                    // Casting it unboxes an Integer; any other type throws and is only logged by
                    // the catch.
                    int code=(int)tag;
                    switch (code){
                        case IMG_CODE_BUSLICENCE:
                            pictureArray[3]=response.getData();
                            ImageUtils.loadImg(_buslicense,pictureArray[3]);
                            break;
                        case IMG_CODE_LICENCE:
                            pictureArray[4]=response.getData();
                            ImageUtils.loadImg(_licence,pictureArray[4]);
                            break;
                        case IMG_CODE_SHOP:
                            pictureArray[2]=response.getData();
                            ImageUtils.loadImg(_shopPic,pictureArray[2]);
                            break;
                        case IMG_CODE_GH:
                            pictureArray[1]=response.getData();
                            ImageUtils.loadImg(_scgh,pictureArray[1]);
                            break;
                        case IMG_CODE_RX:
                            pictureArray[0]=response.getData();
                            ImageUtils.loadImg(_scrx,pictureArray[0]);
                            break;
                        default:
                            break;
                    }
                    break;
                case 65536:
                    if(response.isSucceed()){
                        MobileListBean mobileListBean = response.getBean(MobileListBean.class,true);
                        // The sheet lists the numbers in the order of the response data.
                        showMobileList(CommonUtils.transform(mobileListBean.data));
                    }
                    break;
                default:
                    break;
            }
        }catch (Exception e) {
            e.printStackTrace();
            // The retry view appears only for codes 2 and 890, and only when the response is
            // missing or unsuccessful. For example, a successful 890 whose parsing throws only
            // prints the trace and leaves the loading view showing.
            if((requestcode == 2||requestcode == 890)&&(response == null||!response.isSucceed())){
                emptyView.setIconRes(R.mipmap.ic_empty_n);
                emptyView.show(false, "好像网络有些问题", "重新试一试吧", "重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyView.show(true);
                        // Retry restarts the chain from the rules, not from the saved application.
                        mPresenter.get(new GetBusinessRuleRq(),false,2);
                    }
                });
            }

        }
    }

    /**
     * Item positions follow the order of mobiles, so the click handler can index the list
     * directly.
     */
    private void showMobileList(final List<MobileListBean.DataBean> mobiles) {
        THDBottomSheet.BottomListSheetBuilder builder = new THDBottomSheet.BottomListSheetBuilder(getActivity());
        for(MobileListBean.DataBean bean:mobiles){
            // Items are added in list order, which is what lets the click handler use position as
            // an index.
            builder.addItem(bean.mobile);
        }
        builder.setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(THDBottomSheet dialog, View itemView, int position, String tag) {
                callMobile(mobiles.get(position).mobile);
                // The sheet is dismissed after the call is started; callMobile ignores an empty
                // number.
                dialog.dismiss();
            }
        }).build().show();
    }

    private void setViewData(ApplyBusinessBean bean) {
        // With no saved application, the form, pictureArray, storeTypeId, currentPoi, the tip and
        // the commit state all keep their current values.
        if(bean==null||bean.data==null)return;
        _companyName.setText(MyStringUtils.checkNull(bean.data.companyname));
        _companyNo.setText(MyStringUtils.checkNull(bean.data.creditcode));
        _companyBoss.setText(MyStringUtils.checkNull(bean.data.representative));
        _mobile.setText(MyStringUtils.checkNull(bean.data.contact));
        _bossNumber.setText(MyStringUtils.checkNull(bean.data.idcardno));
        _shopName.setText(MyStringUtils.checkNull(bean.data.storename));
        _shopArea.setText(MyStringUtils.checkNull(bean.data.storeaddress));
        _shopAddress.setText(MyStringUtils.checkNull(bean.data.fulladdress));
        _remark.setText(MyStringUtils.checkNull(bean.data.remark));
        _shopType.setText(MyStringUtils.checkNull(bean.data.storetypename));
        // Images load straight from the saved URLs; checkNull is used only for the text fields.
        ImageUtils.loadImg(_scrx,bean.data.idcardz);
        ImageUtils.loadImg(_scgh,bean.data.idcardf);
        ImageUtils.loadImg(_shopPic,bean.data.storeimg);
        ImageUtils.loadImg(_buslicense,bean.data.buslicense);
        ImageUtils.loadImg(_licence,bean.data.licence);
        // Replaces the whole array, so uploads made before this response are dropped. The slot
        // order matches the commit builder: idcardz, idcardf, storeimg, buslicense, licence.
        pictureArray = new String[]{bean.data.idcardz, bean.data.idcardf, bean.data.storeimg, bean.data.buslicense, bean.data.licence};
        storeTypeId = bean.data.storetypeid;
        // LatLonPoint takes latitude first. Commit reads the point back through getLongitude and
        // getLatitude, so the saved coordinates are resubmitted unchanged unless a new location
        // event replaces currentPoi.
        currentPoi = new PoiItem(bean.data.id, new LatLonPoint(bean.data.latitude, bean.data.longitude), bean.data.storename, bean.data.storeaddress);
        _textTip.setVisibility(View.VISIBLE);
        // Commit is enabled only for state "2"; "0", "1" or any other value disables it.
        _commit.setEnabled(TextUtils.equals("2",MyStringUtils.checkNull(bean.data.state)));
        // States "0" and "1" each get a fixed label. Any other value shows the fixed prefix
        // followed by verifyinfo.
        _textTip.setText(TextUtils.equals("0",MyStringUtils.checkNull(bean.data.state))?"审核中":
                TextUtils.equals("1",MyStringUtils.checkNull(bean.data.state))?"审核通过":
                        "不通过原因:"+MyStringUtils.checkNull(bean.data.verifyinfo));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves all slots untouched.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case IMG_CODE_RX:
                case IMG_CODE_LICENCE:
                case IMG_CODE_BUSLICENCE:
                case IMG_CODE_GH:
                case IMG_CODE_SHOP:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias.size() > 0) {
                        // Only the first picked item is uploaded, by its compressed path. The
                        // request code goes along as the tag so that callback case 32 can pick the
                        // slot, and the same "ID_CARD" type is sent for all five slots.
                        LocalMedia localMedia = localMedias.get(0);
                        // 依据code进行判断
                        mPresenter.upload("ID_CARD",localMedia.getCompressPath(), true, 32,requestCode);
                    }
                    break;
            }
        }

    }


    /**
     * Does nothing for an empty number. Otherwise it asks for CALL_PHONE and dials once the
     * permission is granted.
     */
    private void callMobile(final String telephone){
        if(TextUtils.isEmpty(telephone))return;
        // Uses the RxPermissions of whichever activity the app manager reports as current, cast to
        // BasicsImplActivity; that activity must extend it or the cast throws.
        BasicsImplActivity implActivity = (BasicsImplActivity) ArmsUtils.obtainAppComponentFromContext(BaseApp.getInstance()).appManager().getCurrentActivity();
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @SuppressLint("MissingPermission")
            @Override
            public void onRequestPermissionSuccess() {
                // Reached only after CALL_PHONE is granted, so PhoneUtils.call can dial directly.
                PhoneUtils.call(MyStringUtils.checkNull(telephone));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                THDDialogUtils.createMsgNegativeDialogSingleButton("提示！", "发起通话需要这些权限哦", "好的", new OnCommitListener() {
                    @Override
                    public void onCommit(int tag, Object data) {
                        // Tapping the dialog's button runs the whole request again, so the user is
                        // asked each time until they grant or choose never-ask-again.
                        callMobile(telephone);
                    }
                }).show();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After never-ask-again, the refusal is only logged and no dialog or call follows.
                Logger.e("获取权限永久失败");
            }
        }, implActivity.getPresenter().getRxPermissions(), ArmsUtils. obtainAppComponentFromContext(BaseApp.getInstance()).rxErrorHandler(), Manifest.permission.CALL_PHONE);
    }
}
