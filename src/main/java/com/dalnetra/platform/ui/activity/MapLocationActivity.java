/*
 * Lets the user pick a place on an AMap 2D map and return it to the caller. A fix from
 * LocationUtils centres the camera, draws a blue marker and runs a keyword-less POI search within
 * 10 km, and the results fill mList and the RecyclerView. When the camera stops after a user move,
 * the code searches again around the new centre. Tapping a row moves the camera to that place and
 * shows a red marker. The isSearchData flag keeps the camera moves the code starts itself from
 * searching again. Confirm posts the chosen PoiItem under the event bus tag "set_location" and
 * closes the screen.
 */
package com.dalnetra.platform.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lormerix.base.BaseEvent;
import com.lormerix.base.BasicsImplActivity;
import com.lormerix.http.BasicsResponse;
import com.lormerix.library.common.widget.topbar.THDTopBar;
import com.lormerix.library.utils.EventBusUtils;
import com.dalnetra.platform.R;
import com.dalnetra.platform.adapter.common.AddressAdapter;
import com.dalnetra.platform.utils.DataConversionUtils;
import com.dalnetra.platform.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 地图位置选择
 */
@Route(path = "/controllers/MapLocation")
public class MapLocationActivity extends BasicsImplActivity implements LocationUtils.OnLQLocationListener {

    @BindView(R.id.topbar)
    THDTopBar _topbar;
    /**
     * The MapView only works if this Activity passes its lifecycle calls on to it, as onResume,
     * onPause, onSaveInstanceState and onDestroy below do.
     */
    @BindView(R.id.map)
    MapView _mMapView;
    //图标
    @BindView(R.id.iv_center_location)
    ImageView _ivCenterLocation;
    /**
     * Recentre button: its icon turns green when pressed, and black again after the camera stops
     * following a search or after a list pick.
     */
    @BindView(R.id.iv_location)
    ImageView _ivLocation;
    @BindView(R.id.recyclerview)
    RecyclerView _mRecyclerView;
    //地图控制器
    private AMap mAMap;
    private UiSettings mUiSettings;
    /******************* 地图显示的Marker标志 ****************************/
    //镜头移动结束时是否重新搜索周边
    private boolean isSearchData = false;
    /**
     * Zoom used by moveMapCamera; it is replaced by the zoom of each camera stop that triggers a
     * search, so list picks and recentring keep the user's zoom.
     */
    private float zoom = 14;

    /**
     * Blue marker for the last location fix, created on first use and only moved afterwards.
     */
    private Marker mLocationGpsMarker;
    /**
     * Red marker for the row picked in the list; it is hidden again when the user recentres or the
     * map triggers a new search.
     */
    private Marker mSelectByListMarker;
    /**
     * Bounces _ivCenterLocation each time a camera stop triggers a search.
     */
    private ObjectAnimator mTransAnimator;

    /******************* 地图显示的结果 ****************************/
    private List<PoiItem> mList;
    private AddressAdapter mAddressAdapter;
    public AMapLocation location;
    /**
     * Comes from the location fix, and is then replaced by the first POI of a refreshed search or
     * by a reverse-geocoded address.
     */
    private PoiItem userSelectPoiItem;
    /*********************************  搜索 **********************************/
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    private onPoiSearchLintener mOnPoiSearchListener;
    /**
     * Page count of the last successful result; it starts at 0, so only page 0 can be requested
     * before the first result.
     */
    private int searchAllPageNum;
    private int searchNowPageNum;
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;
    private Marker mMarker;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map_location;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar(_topbar, "位置");
        addRightTextButton(_topbar, "确认");
        _mMapView.onCreate(savedInstanceState);
        mAMap = _mMapView.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);
        mUiSettings.setScaleControlsEnabled(true);
        mAMap.setMyLocationEnabled(false);
        mList = new ArrayList<>();
        mAddressAdapter = new AddressAdapter(this, mList);
        _mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        _mRecyclerView.setAdapter(mAddressAdapter);
        // The pin rises 80 px and drops back (0 → -80 → 0) over 800 ms.
        mTransAnimator = ObjectAnimator.ofFloat(_ivCenterLocation, "translationY", 0, -80, 0);
        mTransAnimator.setDuration(800);
        // This must run before LocationUtils.start, because a fix leads to doSearchQuery, which
        // uses mOnPoiSearchListener created here.
        initListener();
        addRxClick(_ivLocation);
        LocationUtils.addLQLocationListener(this);
        LocationUtils.start();
    }

    @Override
    public void callback(BasicsResponse basicsResponse, int requestCode, Object o) {

    }

    @Override
    public void onTitleRigthClick(View v) {
        if (mList != null && mList.size() > 0) {
            if (mAddressAdapter != null) {
                int selectPositon = mAddressAdapter.getSelectPositon();
                if (selectPositon < 0) {
                    selectPositon = 0;
                } else if (selectPositon >= mList.size()) {
                    selectPositon = mList.size() - 1;
                }
                PoiItem poiItem = mList.get(selectPositon);
                BaseEvent.CommonEvent event = BaseEvent.CommonEvent.REFRESH;
                event.setObject(poiItem);
                EventBusUtils.post(event, "set_location");
                finish();
            }
        }
    }

    @Override
    public void onRxClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                _ivLocation.setImageResource(R.mipmap.location_gps_green);//定位标志
                if (mSelectByListMarker != null) {
                    mSelectByListMarker.setVisible(false);
                }
                if (location == null) {
                    LocationUtils.start();
                } else {
                    doWhenLocationSucess();
                }
                break;
        }
    }

    private void initListener() {
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (cameraPosition != null && isSearchData) {
                    _ivLocation.setImageResource(R.mipmap.location_gps_black);//定位标志
                    // Keeps the user's zoom so later moves made by the code do not reset it.
                    zoom = cameraPosition.zoom;
                    //根据拖动状态设置可视化GONE
                    if (mSelectByListMarker != null) {
                        mSelectByListMarker.setVisible(false);
                    }
                    // Searches around the new camera centre with an empty keyword, using the city
                    // of the last fix (no city before the first fix).
                    doSearchQuery(true, "", location == null ? "" : location.getCity(), new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
                    startTransAnimator();
                }

                // Re-arms searching after every camera stop, so only the single stop that follows
                // a move started by the code is skipped.
                if (!isSearchData) {
                    isSearchData = true;
                }
            }
        });
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                isSearchData = true;
            }
        });
        mOnPoiSearchListener = new onPoiSearchLintener();

        //geocoding回调
        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // Only rCode 1000 is handled; any other code leaves the list as it is.
                if (rCode == 1000) {
                    if (result != null) {
                        // Puts the reverse-geocoded address in row 0, ahead of the nearby POIs
                        // from the same result.
                        userSelectPoiItem = DataConversionUtils.changeToPoiItem(result);//记住选中的，避免删掉
                        if (mList != null) {
                            mList.clear();
                        }
                        mList.addAll(result.getRegeocodeAddress().getPois());
                        if (userSelectPoiItem != null) {
                            //如果有选中的就显示在第一位
                            mList.add(0, userSelectPoiItem);
                        }

                        mAddressAdapter.setList(mList);
                        _mRecyclerView.smoothScrollToPosition(0);
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        };
        // Clearing isSearchData keeps the camera move to the tapped row from starting a search
        // that would replace the list being chosen from. An error while reading the row or its
        // point is caught and printed.
        mAddressAdapter.setOnItemClickLisenter((position, item) -> {
            try {
                isSearchData = false;
                _ivLocation.setImageResource(R.mipmap.location_gps_black);//定位标志
                moveMapCamera(mList.get(position).getLatLonPoint().getLatitude(), mList.get(position).getLatLonPoint().getLongitude());
                refleshSelectByListMark(mList.get(position).getLatLonPoint().getLatitude(), mList.get(position).getLatLonPoint().getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /*********************************  加入生命周期 **********************************/
    @Override
    public void onResume() {
        super.onResume();
        _mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        _mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        _mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        _mMapView.onDestroy();
        LocationUtils.removeLQLocationListener(this);
        super.onDestroy();
    }
    /*********************************  定位回调 **********************************/

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    this.location = amapLocation;
                    doWhenLocationSucess();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*********************************  绘制标志 **********************************/
    private void refleshSelectByListMark(double latitude, double longitude) {
        if (mSelectByListMarker == null) {
            mSelectByListMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.location_red)))
                    .draggable(true));
        }
        mSelectByListMarker.setPosition(new LatLng(latitude, longitude));
        if (!mSelectByListMarker.isVisible()) {
            mSelectByListMarker.setVisible(true);
        }
        mAMap.invalidate();
    }

    private void refleshLocationMark(double latitude, double longitude) {
        if (mLocationGpsMarker == null) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.mipmap.location_blue)))
                    .draggable(true));
        }
        mLocationGpsMarker.setPosition(new LatLng(latitude, longitude));
        mAMap.invalidate();
    }

    /*********************************  根据定位 **********************************/

    private void doWhenLocationSucess() {
        isSearchData = false;
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);//记住选中的，避免删掉
        doSearchQuery(true, "", location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
        moveMapCamera(location.getLatitude(), location.getLongitude());
        refleshLocationMark(location.getLatitude(), location.getLongitude());
    }

    /******************** 搜索关键字 ************************/
    protected void doSearchQuery(boolean isRefresh, String keyword, String city, LatLonPoint latLonPoint) {
        mQuery = new PoiSearch.Query(keyword, "", city);
        mQuery.setPageSize(30);
        if (isRefresh) {
            searchNowPageNum = 0;
        } else {
            searchNowPageNum++;
        }
        if (searchNowPageNum > searchAllPageNum) {
            return;
        }
        mQuery.setPageNum(searchNowPageNum);
        mPoiSearch = new PoiSearch(this, mQuery);
        // Tells the shared listener whether to clear mList before it adds this result.
        mOnPoiSearchListener.IsReflsh(isRefresh);//回调区分刷新
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        //设置搜索范围
        if (latLonPoint != null) {
            // Limits results to a 10 × 1000 = 10000 m radius around the point, sorted by distance.
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10 * 1000, true));
        }
        mPoiSearch.searchPOIAsyn();
    }

    /*********************************  地图显示的结果 **********************************/
    /**
     * 启动显示图标动画
     */
    private void startTransAnimator() {
        // An animation that is already running is not restarted, so closely spaced camera stops do
        // not cut a bounce short.
        if (mTransAnimator != null && !mTransAnimator.isRunning()) {
            mTransAnimator.start();
        }
    }

    /**
     * 根据经纬度移动地图位置
     *
     * @param lat
     * @param lng
     */
    private void moveMapCamera(double lat, double lng) {
        if (mAMap != null) {
            // Animates to the point at the stored zoom. It does nothing if the map is null.
            CameraUpdate updata = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom);
            mAMap.animateCamera(updata);
        }
    }

    /**
     * 经纬度获取地名
     */
    private void getAddressInfoByLatLong(double lat, double lng) {
        GeocodeSearch geocoderSearch;
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);//用这个把经纬度传进去
        geocoderSearch = new GeocodeSearch(this);
        // Reverse-geocodes within 3000 m using the "autonavi" coordinate type, and the result goes
        // to mOnGeocodeSearchListener.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 3000, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);
        geocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }

    /**
     * One instance serves every search, so isReflsh always holds the flag from the most recent
     * doSearchQuery call.
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {
        private boolean isReflsh;

        public void IsReflsh(boolean isReflsh) {
            this.isReflsh = isReflsh;
        }

        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            // Takes the page count from any successful result, but only adds POIs when the
            // result's query equals mQuery. On a refresh it clears mList first, and the first POI,
            // if there is one, becomes userSelectPoiItem.
            if (rCode == 1000) {

                if (poiResult != null && poiResult.getQuery() != null) {
                    searchAllPageNum = poiResult.getPageCount();// 获取页总数
                    if (poiResult.getQuery().equals(mQuery)) {// 是否是同一条
                        if (isReflsh && mList != null) {//如果是刷新状态下
                            mList.clear();
                            if (poiResult.getPois().size() > 0) {//获取成功下清楚原始由本地poi变成高德poi
                                userSelectPoiItem = poiResult.getPois().get(0);
                            }
                        }
                        mList.addAll(poiResult.getPois());
                        if (mAddressAdapter != null) {
                            mAddressAdapter.setList(mList);
                            _mRecyclerView.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int rCode) {

        }
    }


}
