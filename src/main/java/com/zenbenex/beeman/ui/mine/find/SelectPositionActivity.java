/*
 * Lets the user pick a nearby place and returns it to the caller as JSON. Once location permission
 * is held, one high-accuracy fix centres the map at zoom 16 and starts a POI search within 1000
 * metres, using the "name" intent extra as the keyword; each later camera move reruns that search
 * around the new map centre. Results replace the contents of poiItems, the list the adapter
 * displays, after entries with an empty snippet are dropped. Tapping a row puts the chosen PoiItem
 * under "location" with RESULT_OK and finishes, and MapView lifecycle calls are forwarded from the
 * matching activity callbacks.
 */
package com.zenbenex.beeman.ui.mine.find;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.databinding.ActivitySelectPositionBinding;
import com.zenbenex.beeman.ui.mine.find.adapter.PoiSearchAdapter;
import com.zenbenex.beeman.utils.DensityUtils;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.zenbenex.beeman.widget.LineItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SelectPositionActivity extends BaseActivity<ActivitySelectPositionBinding, FindViewModel> implements
        EasyPermissions.PermissionCallbacks, AMapLocationListener, PoiSearch.OnPoiSearchListener,
        OnItemClickListener, AMap.OnCameraChangeListener, View.OnClickListener {
    //地图
    private AMap aMap;
    /**
     * Keyword from the "name" extra; when it is null or empty the search runs with an empty
     * keyword.
     */
    private String intputName;//检索关键字
    private String cityCode;//城市cityCode
    /**
     * Built once per location fix; onPoiSearched compares each result's query against it.
     */
    private PoiSearch.Query query;//poi查询条件类
    private PoiSearch poiSearch;//poi 搜索
    /**
     * The same list instance the adapter was given, so it is changed in place and never
     * reassigned.
     */
    private List<PoiItem> poiItems = new ArrayList<>();//poi数据
    private PoiResult poiResult;//poi返回的结果
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    private PoiSearchAdapter mAdapter;
    /**
     * Request code passed to EasyPermissions for the location permission prompt.
     */
    public final static int REQUEST_CODE = 100;
    public final static int RESULT_CODE = 101;
    public final static String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    @Override
    protected int initLayout() {
        return R.layout.activity_select_position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive onCreate with the saved state; the later lifecycle overrides
        // forward the remaining callbacks in the same way.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        // Camera moves call onCameraChange, which re-searches once poiSearch exists.
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        //沉浸式 MarginTop
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                binding.rlTitleBar.getLayoutParams();
        // The full-screen layout draws under the status bar, so the title bar is pushed down by
        // the status bar height.
        layoutParams.topMargin = DensityUtils.getStatusBarHeight(this);
        binding.rlTitleBar.setLayoutParams(layoutParams);
        binding.ivBack.setOnClickListener(this);
        //初始化搜索关键字
        intputName = getIntent().getStringExtra("name");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.addItemDecoration(new LineItemDecoration());
        mAdapter = new PoiSearchAdapter(R.layout.item_poi_search, poiItems);
        binding.rv.setAdapter(mAdapter);
        //item 点击事件
        mAdapter.setOnItemClickListener(this);
        //检查位置定位权限
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            requestLocation();
        } else {
            //没有权限则去请求权限
            EasyPermissions.requestPermissions(this, "获取位置权限以便获取精准的定位信息", REQUEST_CODE, PERMISSIONS);
        }
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
    }

    /**
     * 跳转发现门店页面
     */
    public void find_shop(View view) {
        startActivity(new Intent(this, FindShopActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // mlocationClient is only created in requestLocation, so it is null when location was
        // never started.
        if (null != mlocationClient) {
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions maps the system result onto this activity's onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        requestLocation();
    }

    //启动定位
    private void requestLocation() {
        // Any exception is printed and told to the user. In that case no location callback arrives
        // and the list stays empty.
        try {
            mlocationClient = new AMapLocationClient(this);
            aMapLocationClientOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // The client delivers a single result, so the search below is set up from one fix
            // only.
            aMapLocationClientOption.setOnceLocation(true);//获取一次定位结果

            aMapLocationClientOption.setNeedAddress(true);//逆地址解析
            // Disables the cache so the fix reflects the current position rather than a stored
            // one.
            aMapLocationClientOption.setLocationCacheEnable(false); //不缓存定位

            //设置定位参数
            mlocationClient.setLocationOption(aMapLocationClientOption);

            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            RxToast.info("定位失败，请重试");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        RxToast.info("权限获取失败，请重试");
        // Without location there is no centre to search around, so the screen closes.
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix is ignored: no camera move, no search and no message.
        if (null != aMapLocation && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            cityCode = aMapLocation.getCityCode();
            // If this move triggers onCameraChange, poiSearch is still null on the first fix, so
            // that callback does nothing and the search started below is the first one.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
            if (!TextUtils.isEmpty(intputName)) {
                query = new PoiSearch.Query(intputName, "", cityCode);
            } else
                query = new PoiSearch.Query("", "", cityCode);
            // Requests the first page of up to 30 places; later pages are never requested.
            query.setPageSize(30);
            query.setPageNum(0);
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }
            poiSearch.setOnPoiSearchListener(this);
            LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // Limits results to a 1000 metre circle around the fix, and the true argument asks for
            // them sorted by distance.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Results belonging to any query other than the current query object are dropped.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    // The list is cleared only when the new page has entries, so an empty page
                    // keeps the previously shown places.
                    if (null != poiResult.getPois() && poiResult.getPois().size() > 0) poiItems.clear();
                    poiItems.addAll(poiResult.getPois());
                    // Iterator.remove is used because removing through the list during iteration
                    // would throw ConcurrentModificationException; places with no snippet are
                    // dropped.
                    for (Iterator<PoiItem> iterator = poiItems.iterator(); iterator.hasNext(); ) {
                        PoiItem poiItem = iterator.next();
                        if (TextUtils.isEmpty(poiItem.getSnippet())) {
                            iterator.remove();
                        }
                    }
                    // A toast replaces the adapter refresh when nothing remains after filtering.
                    if (null != poiItems && poiItems.size() > 0) {
                        mAdapter.notifyDataSetChanged();
                    } else
                        RxToast.info("没有查询到数据");
                }
            } else
                RxToast.info("没有查询到数据");
        } else
            RxToast.info("没有查询到数据");
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes poiItems directly, which is valid because the adapter shows that same
        // list.
        intent.putExtra("location", GsonUtils.beanToJson(poiItems.get(position)));
        // The caller receives the JSON under the key "location".
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        //定位完成前还没有搜索对象
        if (poiSearch == null) return;
        // Re-centres the existing search on the new map target with the same keyword, radius and
        // page settings; results pass through onPoiSearched like the first search.
        LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000, true));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.iv_back) finish();
    }
}
