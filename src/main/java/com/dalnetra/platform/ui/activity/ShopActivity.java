/*
 * Shows a store page with a collapsing header image, a two-tab pager for store details and goods,
 * and buttons for back, search, customer service and ordering. ids and shopBean come from the
 * route's intent extras, while detailsBean arrives later through the refresh_shopDetails event and
 * gates the order button. Other screens talk to this one over the event bus by tag: goto_apply
 * triggers an order, and request_store_id is answered on call_back_store_id. The service button
 * requests the store's service accounts, and callback lists them in a bottom sheet whose items
 * open a chat.
 */
package com.dalnetra.platform.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.db.UserCacheManager;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.THDTabSegment;
import com.lormerix.library.common.widget.THDTabSelectedListenerImpl;
import com.lormerix.library.common.widget.alpha.AlphaTextView;
import com.lormerix.library.common.widget.dialog.THDBottomSheet;
import com.lormerix.library.utils.CommonUtils;
import com.lormerix.library.utils.EventBusUtils;
import com.lormerix.utils.ImageUtils;
import com.lormerix.utils.MyStringUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.http.home_controller.vo.HomeBean;
import com.dalnetra.platform.http.member_controller.Bean.ServerBean;
import com.dalnetra.platform.http.member_controller.FindServerListRq;
import com.dalnetra.platform.http.store_controller.bean.StoreDetailsBean;
import com.dalnetra.platform.ui.helper.ShopHelper;
import com.dalnetra.platform.utils.AppBarStateChangeListener;
import com.dalnetra.platform.utils.arouter.ARouterUtils;

import org.simple.eventbus.Subscriber;

@Route(path = "/controllers/Shop")
public class ShopActivity extends BasicsImplActivity {

  @BindView(R.id.back)
  ImageView _back;
  @BindView(R.id.search)
  ImageView _search;

  @BindView(R.id.toolbar)
  Toolbar _toolbar;
  @BindView(R.id.toolbar_layout_topic)
  CollapsingToolbarLayout toolbarLayoutTopic;
  @BindView(R.id.tab)
  THDTabSegment _tab;
  @BindView(R.id.app_bar_topic)
  AppBarLayout appBarTopic;
  @BindView(R.id.viewpager)
  ViewPager _mViewPager;
  @BindView(R.id.img)
  ImageView _img;
  @BindView(R.id.service)
  AlphaTextView _service;
  @BindView(R.id.orderConfirm)
  AlphaTextView _orderConfirm;

  /**
   * Store id from the intent extra of the same name; it goes to both tabs, the search screen,
   * order confirmation and the service list request.
   */
  @Autowired
  String ids;
  @Autowired
  HomeBean.DataBean.StoreInfoBean shopBean;

  /**
   * Null until a refresh_shopDetails event carries the details; while null, the order button does
   * nothing.
   */
  private StoreDetailsBean.DataBean detailsBean = null;

  @Subscriber(tag = "refresh_shopDetails")
  public void setData(BaseEvent.CommonEvent event) {
    // Only REFRESH with a non-null object is used; the object is cast to
    // StoreDetailsBean.DataBean, and its storeadimg is loaded into the header image.
    if (event == BaseEvent.CommonEvent.REFRESH) {
      if (event.getObject() != null) {
        detailsBean = (StoreDetailsBean.DataBean) event.getObject();
        ImageUtils.loadImg(_img, MyStringUtils.checkNull(detailsBean.storeadimg));
      }

    }
  }

  @Subscriber(tag = "goto_apply")
  public void gotoApply(BaseEvent.ActionEvent event) {
    if (event == BaseEvent.ActionEvent.NEW_ACTIVITY) {
      // Performs a click on the order button instead of navigating directly, so the detailsBean
      // check still applies.
      _orderConfirm.performClick();
    }
  }

  @Subscriber(tag = "request_store_id")
  public void requestStoreId(BaseEvent.CommonEvent event) {
    if (event == BaseEvent.CommonEvent.REQUEST) {
      // The same event object goes back with the id inside it; a listener on call_back_store_id
      // reads the id from getObject.
      event.setObject(ids);
      EventBusUtils.post(event, "call_back_store_id");
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The first status bar setup is saved under the tag ShopActivity, so the expanded and middle
    // states can restore it later.
    mImmersionBar.titleBar(_toolbar).statusBarDarkFont(false, 0.2f)
        .addTag("ShopActivity").init();

    MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
    _mViewPager.setAdapter(adapter);
    ShopHelper.initTabSegment(_tab, _mViewPager, new THDTabSelectedListenerImpl() {
      @Override
      public void onTabSelected(int index) {
      }
    });

    appBarTopic.addOnOffsetChangedListener(new AppBarStateChangeListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Expanded and middle states restore the saved bar and keep the toolbar transparent over
        // the image; only the fully collapsed state gives a gray_400 status bar and a white
        // toolbar.
        if (state == State.EXPANDED) {
          //展开状态
          mImmersionBar.getTag("ShopActivity").init();
          _toolbar.setBackgroundColor(Color.TRANSPARENT);
        } else if (state == State.COLLAPSED) {
          // 折叠状态
          mImmersionBar.statusBarColor(R.color.gray_400).init();
          _toolbar.setBackgroundColor(Color.WHITE);
        } else {
          //中间状态
          mImmersionBar.getTag("ShopActivity").init();
          _toolbar.setBackgroundColor(Color.TRANSPARENT);
        }
      }
    });

    addRxClick(_back);
    addRxClick(_search);
    addRxClick(_service);
    addRxClick(_orderConfirm);

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_ss;
  }

  @Override
  protected boolean useARouterInject() {
    return true;
  }

  @Override
  public void onRxClick(View v) {
    switch (v.getId()) {
      case R.id.service:
        // Tag 1024 sends the reply to callback, which builds the service sheet.
        mPresenter.get(new FindServerListRq(ids), true, 1024);
        break;
      case R.id.orderConfirm:
        // Details are not loaded yet, so the tap is ignored.
        if (detailsBean == null) {
          return;
        }
        ARouterUtils.navigation("/controllers/OrderConfirm", new ARouterUtils.Builder()//
            .put("ids", ids)//
            .put("shopDetailsBean", detailsBean)//
            .put("shopBean", shopBean)//
            .build());
        break;
      case R.id.back:
        finish();
        break;
      case R.id.search:
        ARouterUtils.navigation("/controllers/SearchGoods", new ARouterUtils.Builder()//
            .put("storeId", ids)
            .build());
        break;
    }
  }

  @Override
  public void callback(BasicsResponse response, int type, Object obj) {
    try {
      switch (type) {
        case 1024:
          if (response.isSucceed()) {
            final ServerBean bean = response.getBean(ServerBean.class, true);
            // An empty account list shows no sheet.
            if (CommonUtils.transform(bean.data).size() <= 0) {
              return;
            }
            THDBottomSheet.BottomListSheetBuilder mBuilder = new THDBottomSheet.BottomListSheetBuilder(getActivity());
            for (ServerBean.DataBean dataBean : CommonUtils.transform(bean.data)) {
              // Each account's chat user name, store name and image are saved in UserCacheManager
              // before the sheet opens.
              UserCacheManager.save(dataBean.hxuser, dataBean.storename, dataBean.storeimg);
              mBuilder.addItem(dataBean.storename);
            }

            mBuilder.setOnSheetItemClickListener(new THDBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
              @Override
              public void onClick(THDBottomSheet dialog, View itemView, int position, String tag) {
                // Sheet positions follow the order in which items were added, so position indexes
                // bean.data directly.
                ServerBean.DataBean dataBean = bean.data.get(position);
                Intent intent = new Intent(ShopActivity.this.getActivity(), ChatActivity.class);
                // The chat user id is lowercased before it goes to ChatActivity.
                intent.putExtra("userId", MyStringUtils.checkNull(dataBean.hxuser).toLowerCase());
                startActivity(intent);
                dialog.dismiss();
              }
            }).build().show();

          }
          break;
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  /**
   * Two fixed pages: position 0 is the store details with ids and shopBean, and any other position
   * is the goods list with ids only.
   */
  private class MyAdapter extends FragmentPagerAdapter {
    public MyAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      if (position == 0) {
        return ARouterUtils.navigationWhitFragment("/Fragment/ShopDetails", new ARouterUtils.Builder()//
            .put("ids", ids)//
            .put("shopBean", shopBean)//
            .build());
      }
      //商品
      return ARouterUtils.navigationWhitFragment("/Fragment/ShopGoods", new ARouterUtils.Builder()//
          .put("ids", ids)//
          .build());
    }

    @Override
    public int getCount() {
      // Must stay in step with getItem, which builds only these two pages.
      return 2;
    }

  }

}
