/*
 * Shows one place, passed in as LocationMessage JSON, as a marker on an AMap view and lets the
 * user hand it to an external navigation app. onCreate decodes the extra and closes the screen
 * when decoding yields null; otherwise it marks the spot and animates the camera to it. Each
 * MapView lifecycle call is forwarded from the matching activity callback. Tapping the navigation
 * text opens a NavigationDialog, whose chosen row comes back through onclick, which reads the same
 * locationMessage.
 */
package com.zenbenex.beeman.ui.map;

import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.LocationMessage;
import com.zenbenex.beeman.databinding.ActivityNavigationBinding;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.NavigationUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.widget.dialog.NavigationDialog;
import com.zenbenex.beeman.widget.dialog.OnDialogClickListener;

public class NavigationActivity extends BaseActivity<ActivityNavigationBinding, NavigationViewModel> implements View.OnClickListener, OnDialogClickListener {
    private LocationMessage locationMessage;
    /**
     * Taken from the MapView only after mapView.onCreate has run; it is used just for the marker
     * and the camera move.
     */
    private AMap aMap;

    @Override
    protected int initLayout() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);
        binding.tvDaohang.setOnClickListener(this);
    }

    @Override
    protected Class<NavigationViewModel> initViewModel() {
        return NavigationViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        binding.mapView.onCreate(savedInstanceState);
        // The "location" extra holds LocationMessage JSON. onclick reads locationMessage
        // again, so it has to be set here before the dialog can be opened.
        locationMessage = GsonUtils.jsonToBean(getIntent().getStringExtra("location"), LocationMessage.class);
        // A message without a place has nothing to show.
        if (locationMessage == null) {
            finish();
            return;
        }
        // AMap's LatLng takes latitude first, then longitude.
        LatLng location = new LatLng(locationMessage.getLatitude(), locationMessage.getLongitude());
        // Dragging the marker only moves the drawn pin; locationMessage keeps the original
        // coordinates, and those are what onclick sends.
        MarkerOptions markerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location))
                .position(location)
                .draggable(true);
        aMap = binding.mapView.getMap();
        aMap.addMarker(markerOption);
        // newLatLngZoom centres on the marker and sets zoom 16 in one update, and animateCamera
        // plays that update as an animation instead of jumping.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(location, 16);
        aMap.animateCamera(update);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        binding.mapView.onPause();
    }

    /**
     * This also runs after the early finish in onCreate, because mapView.onCreate was already
     * called before the null check, so the map's create and destroy calls stay paired.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding.mapView.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Only the navigation text is registered with this listener in initData, so any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_daohang:
                // The activity is both the dialog's context and its OnDialogClickListener, which
                // is how the chosen row reaches onclick.
                new NavigationDialog(this, this).show();
                break;
        }
    }

    //处理导航
    @Override
    public void onclick(int position) {
        // Positions 0, 1 and 2 each send the same latitude, longitude and address to a different
        // NavigationUtils helper; any other position is ignored.
        if (position == 0) {
            //高德地图
            NavigationUtils.goToGaodeMap(this, locationMessage.getLatitude(), locationMessage.getLongitude(), locationMessage.getAddress());
        } else if (position == 1) {
            //百度地图
            NavigationUtils.goToBaiduMap(this, locationMessage.getLatitude(), locationMessage.getLongitude(), locationMessage.getAddress());
        } else if (position == 2) {
            //腾讯地图
            NavigationUtils.goToTencentMap(this, locationMessage.getLatitude(), locationMessage.getLongitude(), locationMessage.getAddress());
        }
    }
}
