/*
 * Lets the user pick a place on a map and returns it to the caller as JSON. After location
 * permission is granted, a single high-accuracy fix centres the map and fills the shared
 * locationBean, either from the fix's own address or through a reverse-geocode. Every camera
 * change reverse-geocodes the map centre, and onRegeocodeSearched then overwrites locationBean and
 * the address label, so the bean holds whichever result arrived last. The confirm button hands the
 * bean back with RESULT_OK once it has a latitude. A denied permission or a GeocodeSearch that
 * cannot be built closes the screen.
 */
package com.zenbenex.beeman.ui.poi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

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
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.LocationBean;
import com.zenbenex.beeman.databinding.ActivityLocationBinding;
import com.zenbenex.beeman.ui.mine.find.FindViewModel;
import com.zenbenex.beeman.utils.DensityUtils;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LocationActivity extends BaseActivity<ActivityLocationBinding, FindViewModel> implements EasyPermissions.PermissionCallbacks,
        AMapLocationListener, AMap.OnCameraChangeListener, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;

    /**
     * Fine and coarse location must both be held before requestLocation runs, because
     * hasPermissions checks them together.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption aMapLocationClientOption;
    private GeocodeSearch geocodeSearch;

    /**
     * Single result holder written by both onLocationChanged and onRegeocodeSearched. Its latitude
     * stays empty until one of them succeeds, and onClick uses that to refuse confirming.
     */
    private LocationBean locationBean = new LocationBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs each activity lifecycle call forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the same.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        // From here on, every camera move starts a reverse-geocode through onCameraChange.
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        // Moves the title bar down by the status bar height so the status bar does not cover it in
        // full-screen mode.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlTitleBar.getLayoutParams();
        params.topMargin = DensityUtils.getStatusBarHeight(this);
        binding.rlTitleBar.setLayoutParams(params);

        binding.ivBack.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);

        // Both the location and camera callbacks call geocodeSearch, so it must be built first. If
        // it cannot be built, the screen shows an error and closes, and the return skips the
        // permission step.
        try {
            geocodeSearch=new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            RxToast.error("地址解析失败，请重试");
            finish();
            return;
        }

        geocodeSearch.setOnGeocodeSearchListener(this);

        // With permissions already held, the fix starts at once. Otherwise the answer arrives
        // under REQUEST_CODE through onRequestPermissionsResult and the EasyPermissions callbacks
        // below.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) {
            requestLocation();
        } else {
            EasyPermissions.requestPermissions(this, "获取位置权限以便获取精准的定位信息", REQUEST_CODE, PERMISSIONS);
        }
    }

    @Override
    protected Class<FindViewModel> initViewModel() {
        return FindViewModel.class;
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
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // The client is null when permission was never granted or its construction threw, so it is
        // only torn down when it exists.
        if (mlocationClient != null) {
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Called with only part of the permissions too; the denied rest closes the screen.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS)) requestLocation();
    }

    /**
     * Starts one location request; the fix arrives in onLocationChanged.
     */
    private void requestLocation() {
        try {
            mlocationClient = new AMapLocationClient(this);
            aMapLocationClientOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for one fix only, with its address filled in and no cached position, so the
            // client stops after the first result.
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClientOption.setNeedAddress(true);
            aMapLocationClientOption.setLocationCacheEnable(false);
            mlocationClient.setLocationOption(aMapLocationClientOption);
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        RxToast.info("权限获取失败，请重试");
        // Any denied permission closes the screen without a result.
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix is ignored and leaves the map and the bean untouched.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // A fix without address text is resolved by a reverse-geocode within 100 metres, and
            // onRegeocodeSearched fills the bean from its result.
            if (TextUtils.isEmpty(aMapLocation.getAddress())) {
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(aMapLocation.getLatitude(),aMapLocation.getLongitude()), 100f, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                locationBean.setProvince(aMapLocation.getProvince());
                locationBean.setCity(aMapLocation.getCity());
                locationBean.setDistrict(aMapLocation.getDistrict());
                // Strips the province, city and district names so only the street part remains.
                // For example, with province Zhejiang, city Hangzhou and district Xihu, the
                // address ZhejiangHangzhouXihu1 Road becomes 1 Road.
                String address = aMapLocation.getAddress().replace(aMapLocation.getProvince(), "").replace(aMapLocation.getCity(), "").replace(aMapLocation.getDistrict(), "");
                locationBean.setAddress(address);
                locationBean.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                locationBean.setLongitude(String.valueOf(aMapLocation.getLongitude()));
            }

            LogUtils.e("---" + aMapLocation.getAddress() + "---" + aMapLocation.getStreet());
            LogUtils.e("=====" + aMapLocation.getLatitude() + "=====" + aMapLocation.getLongitude() + "," + aMapLocation.getProvider() + "," + aMapLocation.getLocationType() + "," + aMapLocation.getLocationDetail());

            binding.tvLoc.setText(aMapLocation.getAddress());

            // Centres the map on the fix at zoom level 16.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
        }
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * Fires as the camera moves, so each change of position queries the address of the map centre,
     * and the last reply to arrive decides the bean.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(cameraPosition.target.latitude,cameraPosition.target.longitude), 100f, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_sure:
                // Latitude is set only by a successful fix or reverse-geocode, so an empty value
                // means no place has been found yet.
                if(locationBean == null || TextUtils.isEmpty(locationBean.getLatitude())){
                    RxToast.error("位置获取失败，请退出重试");
                    return;
                }

                Intent intent = new Intent();
                // The caller receives the bean as a JSON string under the location key.
                intent.putExtra("location", GsonUtils.beanToJson(locationBean));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        if(resultCode == AMapException.CODE_AMAP_SUCCESS){
            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
            LogUtils.e("***" + regeocodeAddress.getFormatAddress() + "***" +regeocodeAddress.getTownship() + "***邻居" +regeocodeAddress.getNeighborhood() + "****"+ regeocodeAddress.getBuilding());
            binding.tvLoc.setText(regeocodeAddress.getFormatAddress());

            locationBean.setProvince(regeocodeAddress.getProvince());
            locationBean.setCity(regeocodeAddress.getCity());
            locationBean.setDistrict(regeocodeAddress.getDistrict());
            // Strips the formatted address the same way as onLocationChanged does.
            String address = regeocodeAddress.getFormatAddress().replace(regeocodeAddress.getProvince(), "").replace(regeocodeAddress.getCity(), "").replace(regeocodeAddress.getDistrict(), "");
            locationBean.setAddress(address);
            // Coordinates come from the query point, which is the map centre or the fix that was
            // looked up, not from the returned address.
            locationBean.setLatitude(String.valueOf(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()));
            locationBean.setLongitude(String.valueOf(regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()));
        } else {
            // A failed reverse-geocode keeps the last place found; the user can move the map on.
            RxToast.error("地址解析失败，请重试");
        }
    }
}
